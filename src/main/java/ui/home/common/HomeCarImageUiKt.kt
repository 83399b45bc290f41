/*
 * Draws a 4:3 car photo tile with rounded corners and can lay a rank-change card and a badge over
 * it. The composition's context is resolved to an activity, and that activity supplies the app
 * version that goes into SearchStringUtils.getGlideUrl together with imageUrl. Glide first shows a
 * small thumbnail of that URL, then the full image. A non-null difference adds a top-start card
 * with the one-based rank, an icon chosen by the sign of difference and, when it is non-zero, its
 * size. showBadge adds an image at the bottom-start corner.
 */
package ui.home.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.SearchStringUtils
import app.theme.AppColors
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlin.math.abs

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomeCarImageUI(imageUrl: String?, showBadge: Boolean, difference: Int?, index: Int) {

    // findActivity is an extension brought into scope by with(SearchStringUtils); the activity is
    // used only to look up the app version for the image URL.
    val activity = with(SearchStringUtils) { LocalContext.current.findActivity() }
    // Runs again on every recomposition; a null imageUrl is passed on unchanged, and the photo and
    // thumbnail requests both use the resulting value.
    val glideUrl = SearchStringUtils.getGlideUrl(imageUrl, AppVersionProvider.getAppVersion(activity))

    // Box draws its children in declaration order, so the card and badge sit on top of the photo;
    // the clip rounds all three. With aspectRatio(4 / 3f), a 360dp-wide tile is 270dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4 / 3f)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {

        // Crop fills the whole 4:3 box and trims any overflow. The trailing lambda clones the
        // configured request and loads the same URL with override(46), which asks for a 46x46
        // pixel version that is shown until the full image arrives.
        GlideImage(
            model = glideUrl,
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
        ) { request ->
            request.thumbnail(request.clone().load(glideUrl).override(46))
        }

        // The card is skipped only when difference is null; a difference of 0 still shows the rank
        // and the line_btn_normal icon.
        difference?.let {
            // Modifiers apply in order: the outer padding offsets the card from the corner, then
            // shadow and white background, then inner horizontal padding. Card elevation is 0dp,
            // so any shadow comes from the modifier alone.
            Card(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp)
                    .align(Alignment.TopStart)
                    .shadow(elevation = 20.dp).background(AppColors.color_white)
                    .padding(horizontal = 8.dp),
                shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)), // 둥근 각
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                )
            ) {

                Row(
                    modifier = Modifier.background(AppColors.color_white),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // index is zero-based, so index 0 is shown as "1".
                    Text(
                        text = "${index + 1}",
                        modifier = Modifier.padding(end = 5.dp),
                        color = AppColors.color_45484b,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )

                    // Picks the icon by sign: negative gives down_btn_blue, positive gives
                    // up_btn_red, zero gives line_btn_normal, all at 25dp.
                    when {
                        it < 0 -> {
                            Image(
                                painter = painterResource(id = R.drawable.down_btn_blue),
                                modifier = Modifier
                                    .size(25.dp),
                                contentDescription = null
                            )
                        }

                        it > 0 -> {
                            Image(
                                painter = painterResource(id = R.drawable.up_btn_red),
                                modifier = Modifier
                                    .size(25.dp),
                                contentDescription = null
                            )
                        }

                        else -> {
                            Image(
                                painter = painterResource(id = R.drawable.line_btn_normal),
                                modifier = Modifier
                                    .size(25.dp),
                                contentDescription = null
                            )
                        }
                    }


                    // The number is shown as its absolute value because the icon already carries
                    // the direction; for example, -3 shows "3" in color_0000ff and 4 shows "4" in
                    // color_cc0000.
                    if (it != 0) {
                        Text(
                            text = "${abs(it)}",
                            color = when {
                                it < 0 -> {
                                    AppColors.color_0000ff
                                }

                                it > 0 -> {
                                    AppColors.color_cc0000
                                }

                                else -> {
                                    AppColors.color_1c1c1f
                                }
                            },
                            fontSize = dpToSp(13.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    }
                }
            }
        }

        // The badge is 30dp wide, and the 4:3 ratio makes it 22.5dp tall, aligned to the
        // bottom-start corner above the photo.
        if (showBadge) {
            Image(
                painter = painterResource(id = R.drawable.ic_search_barnd_new),
                modifier = Modifier
                    .padding(start = 5.dp, bottom = 8.dp)
                    .width(30.dp)
                    .aspectRatio(4 / 3f)
                    .align(Alignment.BottomStart),
                contentDescription = null
            )
        }
    }

}
