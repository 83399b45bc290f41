/*
 * Draws a full screen no-network state on a white background, with a title, a description, a
 * bordered reload button and a help center link stacked and centered. User actions leave the
 * screen only through the single onClickEvent callback. It receives an ItemDetailConstant code
 * that tells the caller whether reload or help center was tapped. Every click is attached through
 * CustomModifier.instance.removeEffectClickable, which takes a base modifier and a handler, and
 * the outer column is given an empty handler.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.AppColors

@Composable
fun ItemDetailReloadUI(onClickEvent: (String) -> Unit) {
    // Background click handler that does nothing, so taps on the screen are swallowed
    val clearAction: () -> Unit = remember { {} }

    Column(
        CustomModifier.instance.removeEffectClickable(
            Modifier
                .fillMaxSize()
                .background(color = AppColors.color_white)
                .padding(horizontal = 15.dp),
            clearAction
        ),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {

        // These styles are plain values rebuilt on each recomposition. The title, description and
        // help text set center alignment, while the reload label does not need it because its row
        // centers its children.
        val noNetworkTitleStyle = TextStyle(
            fontSize = dpToSp(18.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.color_45484b,
            textAlign = TextAlign.Center
        )
        val noNetworkDescriptionStyle = TextStyle(
            fontSize = dpToSp(14.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.color_92979b,
            textAlign = TextAlign.Center
        )

        val reloadButtonStyle = TextStyle(
            fontSize = dpToSp(14.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.color_15b373
        )

        val helpCenterTextStyle = TextStyle(
            fontSize = dpToSp(14.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.color_2473FF,
            textAlign = TextAlign.Center
        )

        Text(
            stringResource(R.string.no_network_reload),
            style = noNetworkTitleStyle,
        )
        Text(
            stringResource(R.string.no_network_reload_desc),
            style = noNetworkDescriptionStyle,
            modifier = Modifier.padding(top = 20.dp)
        )
        // Modifier order decides the layout here. The top padding sits outside the border, and the
        // border wraps a full width box 50 dp tall. The horizontal padding added after
        // removeEffectClickable keeps the icon and label 15 dp inside the border.
        Row(
            CustomModifier.instance.removeEffectClickable(
                Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(1.dp, AppColors.color_15b373, RoundedCornerShape(5)),
                remember(onClickEvent) { { onClickEvent(ItemDetailConstant.BTN_RELOAD_CLICK_CODE) } }
            ).padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {

            // The icon is decorative because contentDescription is null, so the label beside it
            // carries the meaning for accessibility.
            Image(
                painter = painterResource(com.cyrabex.buyer.R.drawable.ic_reload_black),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            Text(
                stringResource(R.string.no_network_reload_btn),
                style = reloadButtonStyle,
                modifier = Modifier.padding(
                    start = 20.dp
                )
            )
        }
        // The help link is its own clickable Text 80 dp below the button and sends
        // HELP_CENTER_CLICK_CODE through the same callback, so the caller tells the two taps apart
        // only by the code.
        Text(
            text = stringResource(R.string.no_network_reload_help_center),
            style = helpCenterTextStyle,
            modifier = CustomModifier.instance.removeEffectClickable(
                Modifier.padding(top = 80.dp),
                remember(onClickEvent) { { onClickEvent(ItemDetailConstant.HELP_CENTER_CLICK_CODE) } }
            )
        )
    }
}
