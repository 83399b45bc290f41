/*
 * Draws the screen shown once a temporary password has been requested: a title, a multi-styled
 * description, an image and a confirm button stacked in one column. While the screen is composed,
 * it collects the view model's effect stream and turns each effect into one of the caller's
 * callbacks, so navigation stays with the caller. The confirm button only sends ClickBackEvent to
 * the view model; any screen change that follows comes back through that effect stream.
 */
package app.ui.findpassword

import findpassword.ClickBackEffect
import findpassword.ClickBackEvent
import findpassword.LoadingVisibilityEvent
import findpassword.ShowSuccessEffect
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel

/**
 * Result description UI
 */
@Composable
fun FindPasswordResultDescriptionUI() {
    // Every span below uses one of these two colors and the one font size, so the spans differ
    // only in color and weight; only the "send to the email" span takes the green color.
    val color1C1C1F = AppColors.color_1c1c1f
    val good00B24A = AppColors.color_15b373
    val orderNameFontSize = dpToSp(15.dp)

    // The sentence is built as one annotated string rather than several Text calls, so the mixed
    // bold and colored runs wrap together as a single paragraph.
    Text(
        text =
            buildAnnotatedString {
                withStyle(SpanStyle(color = color1C1C1F, fontSize = orderNameFontSize)) {
                    append("The ")
                }
                withStyle(
                    SpanStyle(
                        color = color1C1C1F,
                        fontSize = orderNameFontSize,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append("temporary password ")
                }
                withStyle(SpanStyle(color = color1C1C1F, fontSize = orderNameFontSize)) {
                    append("has been ")
                }
                // Newlines are appended outside any style block and split the sentence into three
                // lines.
                append("\n")
                withStyle(
                    SpanStyle(
                        color = good00B24A,
                        fontSize = orderNameFontSize,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append("send to the email ")
                }

                withStyle(SpanStyle(color = color1C1C1F, fontSize = orderNameFontSize)) {
                    append("you entered")
                }
                append("\n")
                withStyle(SpanStyle(color = color1C1C1F, fontSize = orderNameFontSize)) {
                    append("when you registered at marketplace.example")
                }
            },
        modifier =
            Modifier.padding(
                start = 0.dp,
                top = 25.dp,
                end = 0.dp,
                bottom = 25.dp,
            ),
    )
}

/**
 * Overall UI
 */
@Composable
fun FindPasswordResultScreen(
    viewModel: FindPasswordScreenViewModel,
    setIsLoadingVisible: (isVisible: Boolean) -> Unit,
    backEvent: () -> Unit,
    moveSignInEvent: () -> Unit,
) {
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves; recompositions do not restart it, so it keeps calling the callbacks captured
    // at first composition even if the caller later passes new ones.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier effect when a new one arrives, but each
        // branch here calls a callback without suspending, so none is cut short.
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                ClickBackEffect -> backEvent()
                // Here a success effect leads to the sign-in callback, whereas
                // FindPasswordEffectHandler sends the same effect to backEvent; effects not listed
                // fall through to the empty else.
                ShowSuccessEffect -> moveSignInEvent()
                is LoadingVisibilityEvent -> setIsLoadingVisible(effect.visible)
                else -> {}
            }
        }
    }
    // The 16.dp padding applies on all four sides, inside the full-screen size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title UI
        Text(
            text = stringResource(R.string.str_find_password_result_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 25.dp),
            color = AppColors.color_333333,
            fontSize = dpToSp(24.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
        )

        // Description UI
        FindPasswordResultDescriptionUI()

        // The weighted Spacer takes all leftover height, so the image and confirm button sit at
        // the bottom of the screen however tall the text above is.
        Spacer(modifier = Modifier.weight(1f))

        // Image UI
        Image(
            painter = painterResource(id = R.drawable.ic_eclipse_red),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 59.dp),
            alignment = Alignment.Center,
        )

        // Confirm button
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = AppColors.color_15b373,
            borderColor = AppColors.color_15b373,
            text = stringResource(R.string.str_ok),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            contentPadding = PaddingValues(5.dp),
            fontWeight = FontWeight.Normal,
            onClicked = remember(viewModel) { { viewModel.setEvent(ClickBackEvent) } },
        )
    }
}
