/*
 * Shows a dialog that lists special feature entries, each as a bold name over a lighter
 * description, followed by a divider and a centered close label. FeaturedInfoDialogUI only wraps
 * DialogContentUI in a Compose Dialog and passes the list and close callback straight through. All
 * layout and the close handling live in DialogContentUI.
 */
package app.ui.consolidationdialog

import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacerPadding
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.example.domain.model.itemdetail.DetailItemSpecialFeatureInfo

@Composable
fun FeaturedInfoDialogUI(list : List<DetailItemSpecialFeatureInfo>, onCloseEvent: () -> Unit) {
    // onDismissRequest is empty, so back presses or taps outside call nothing. The dialog stays on
    // screen for as long as the caller keeps composing it, and onCloseEvent fires only from the
    // close label.
    Dialog(
        onDismissRequest = {},
        content = {
            DialogContentUI(list, onCloseEvent)
        }
    )

}

@Composable
fun DialogContentUI(specialFeatureInfoList : List<DetailItemSpecialFeatureInfo>, onClickDialogCloseIcon: () -> Unit) {
    // The white rounded background is applied before verticalScroll, so it covers the whole box,
    // while the 10dp vertical padding sits inside the scrolling content. A long list scrolls
    // within the dialog instead of overflowing it.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppColors.color_white, RoundedCornerShape(16.dp))
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // An empty list emits no entries, leaving only the divider and the close label.
            specialFeatureInfoList.forEachIndexed { index, dpsSpecialFeatureInfo ->
                Column(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    horizontalAlignment = Alignment.Start

                ) {
                    // The name and description are read straight from each item with no null or
                    // blank check.
                    Text(
                        text = dpsSpecialFeatureInfo.specialFeatureName,
                        color = AppColors.color_0c0d0e,
                        fontWeight = FontWeight.Bold,
                        fontSize = dpToSp(20.dp),
                        fontFamily = AppFonts.robotoFontFamily
                    )
                    Text(
                        text = dpsSpecialFeatureInfo.specialFeatureText,
                        modifier = Modifier
                            .padding(top = 5.dp),
                        style = TextStyle(
                            color = AppColors.color_707578,
                            fontSize = dpToSp(14.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            lineHeight = dpToSp(15.dp)
                        )
                    )
                    // Draws a separator only between entries. With 3 items, indexes 0 and 1 get
                    // one and the last (index 2) does not, since the Divider below already
                    // separates it from the close label.
                    if (index < specialFeatureInfoList.size - 1) {
                        heightSpacerPadding(
                            Modifier.padding(top = 10.dp),
                            1.dp,
                            AppColors.color_dddddd
                        )
                    }

                }
            }

            // This divider sits between the entries and the close label and is shown even when the
            // list is empty.
            Divider(
                modifier = Modifier.padding(top = 20.dp),
                color = AppColors.color_F4F7FA,
                thickness = 1.dp
            )

            // The click handler is attached through removeEffectClickable, which is given a
            // fillMaxWidth modifier. The 20dp top and 10dp bottom padding are chained after it.
            MaterialText(
                // Close button label
                text = stringResource(2131886511),
                modifier = CustomModifier
                    .removeEffectClickable(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClickEvent = { onClickDialogCloseIcon() }
                    )
                    .padding(
                        top = 20.dp,
                        bottom = 10.dp
                    ),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )

        }

    }
}
