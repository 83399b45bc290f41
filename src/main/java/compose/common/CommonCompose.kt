/*
 * Shared Compose pieces for loading indicators, small coloured dots and circles, and a vehicle
 * alert dialog. Loading comes in two forms: a plain spinner, and a full-screen tinted overlay that
 * plays an animated GIF and swallows taps, which InitLoadingUI shows only when its flag is set.
 * The alert dialog wraps a private card body in a platform Dialog. The card hands its text section
 * to VehicleAlertsDialogContentUI, which shows each of title, message and caption only when it is
 * non-null. The composables share no state: callers pass in flags and callbacks and decide whether
 * the dialog stays open.
 */
package compose.common

import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size

object CommonCompose {

    @Composable
    fun CircularLoadingUI(
        modifier: Modifier = Modifier,
        show: Boolean,
        strokeWidth: Dp = 4.dp,
        color: Color = AppColors.color_00AB68
    ) {
        // When show is false the function returns before emitting anything, so the spinner takes
        // no layout space; callers can toggle it without changing the surrounding layout.
        if (!show) return
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner is always 40dp; only its colour and stroke width vary, while the
                // caller's modifier sizes and places the outer Box the spinner is centred in.
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = color,
                    strokeWidth = strokeWidth
                )
            }
        }
    }

    @Composable
    fun LoadingUI() {
        val context = LocalContext.current
        // The decoder is chosen by API level: from Android P (API 28) on, the ImageDecoder-based
        // factory is added, and below that Coil's GifDecoder, so the GIF animates on both instead
        // of showing a single frame.
        val imageLoader = ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
        // The Column fills the screen and sits above whatever it overlays; the empty clickable
        // with a null indication blocks taps from reaching content underneath without drawing a
        // ripple.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.color_92979B_33)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Consumes clicks while the loading overlay is shown
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Size.ORIGINAL makes Coil decode the GIF at its intrinsic pixel size rather than
            // scaling it to the layout constraints; the null contentDescription keeps it out of
            // accessibility announcements.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(R.drawable.gif_loading)
                        .size(Size.ORIGINAL)
                        .build(), imageLoader = imageLoader
                ),
                contentDescription = null
            )
        }
    }

    @Composable
    fun InitLoadingUI(
        show: Boolean
    ) {
        // Same gating as CircularLoadingUI: with show false nothing is composed, including the
        // tap-blocking overlay.
        if (!show) return
        LoadingUI()
    }

    @Composable
    fun DotUI(color: Color, size: Dp) {
        // The 5dp padding on each side is added outside the dot, so a size of 8dp yields a slot
        // 18dp wide and 8dp tall.
        Box(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .size(size),
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // With no radius or centre given, drawCircle uses half the canvas's smaller
                // dimension and its centre, so the circle exactly fills the size-by-size square.
                drawCircle(color = color)
            }
        }
    }

    @Composable
    fun CircleUI(modifier: Modifier, color: Color, padding: Dp) {
        // Background is applied before padding, so the circle covers the padded area. With no size
        // in the modifier and no content, padding alone sets the size: padding 4dp gives an 8dp
        // circle.
        Box(
            modifier = modifier
                .background(
                    color,
                    shape = CircleShape
                )
                .padding(padding)
        )
    }

    @Composable
    fun VehicleAlertsDialogUI(
        title: String?,
        message: String?,
        caption: String?,
        dismissible: Boolean,
        onCancelClick: () -> Unit,
        onOkClick: () -> Unit
    ) {
        // Dismissing the dialog from outside or with back calls onCancelClick only when
        // dismissible is true.
        Dialog(onDismissRequest = { if (dismissible) onCancelClick() }) {
            // The body gets the same callbacks, so Cancel, OK and an outside dismissal all go
            // through the caller, who must drop the dialog from composition to close it.
            VehicleAlertsDialogBody(
                title = title,
                message = message,
                caption = caption,
                dismissible = dismissible,
                onCancelClick = onCancelClick,
                onOkClick = onOkClick
            )
        }
    }

    /**
     * The alert's card: title, message and caption, then Cancel (only when dismissible) and OK,
     * each calling its callback; closing the dialog is up to the caller.
     */
    @Composable
    private fun VehicleAlertsDialogBody(
        title: String?,
        message: String?,
        caption: String?,
        dismissible: Boolean,
        onCancelClick: () -> Unit,
        onOkClick: () -> Unit
    ) {
        // The rounded white card is the only visible frame; Dialog supplies no surface of its own
        // here.
        Column(modifier = Modifier.background(AppColors.color_white, RoundedCornerShape(10.dp))) {
            VehicleAlertsDialogContentUI(title, message, caption)
            // Both buttons have weight 1f, so each takes half the row when Cancel is present and
            // OK spans the full width when dismissible is false.
            Row(modifier = Modifier.fillMaxWidth()) {
                if (dismissible) {
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier.weight(1f).clickable { onCancelClick() }.padding(15.dp),
                        color = AppColors.color_707578,
                        fontSize = dpToSp(16.dp),
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
                // clickable comes before padding, so the whole 15dp padded area is the tap target,
                // not just the text.
                Text(
                    text = stringResource(R.string.ok),
                    modifier = Modifier.weight(1f).clickable { onOkClick() }.padding(15.dp),
                    color = AppColors.color_15b373,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    fun VehicleAlertsDialogContentUI(title: String?, message: String?, caption: String?) {
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The app logo is tied to the title: a null title hides both, while an empty string
            // still shows the logo and an empty text line.
            title?.let {
                Image(
                    painter = painterResource(id = R.drawable.icon_app_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(18.dp),
                    fontStyle = null,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            message?.let {
                // Unlike the title, message and caption set no textAlign, so they use the default
                // start alignment across the full width.
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(14.dp),
                    fontStyle = null,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            }

            caption?.let {
                // The caption has no bottom padding; the column's 24dp vertical padding supplies
                // the space below the last line.
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(14.dp),
                    fontStyle = null,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            }
        }
    }
}
