/*
 * Shows a tappable promotional card for the inspection service: a title and description inside a
 * thick bordered row, with a 100dp arrow image overlapping its top-right corner. The outer Box is
 * 100dp tall and takes the click, so a tap anywhere on the card, including on the image, calls
 * onClickEvent. The bordered Row is pushed 10dp down from the Box top, while the image is aligned
 * to the Box's top end. Because the image is declared after the Row, it draws over the border.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.AppColors

@Composable
fun ItemDetailInspectionServiceUI(
    onClickEvent: () -> Unit
) {
    Box(
        Modifier
            .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
            .fillMaxWidth()
            .height(height = 100.dp)
            .removeEffectClickable { onClickEvent() },
        contentAlignment = Alignment.TopStart
    ) {
        // The border modifier draws 10dp inside the Row bounds without insetting the content, so
        // the children overlap the border stroke.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxSize()
                .border(
                    10.dp,
                    AppColors.color_3d596e
                )
                .align(Alignment.TopStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 15dp start padding keeps the text 5dp clear of the 10dp border. Weight 2f
            // against the Spacer's 1f gives this column two thirds of the row, so a 300dp row
            // yields 200dp for the text.
            Column(
                Modifier
                    .weight(2f)
                    .padding(start = 15.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.detail_value_title_inspection_service),
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                    )
                )
                // The description sits 5dp below the title in smaller, normal-weight text using
                // the color_cc_white colour.
                Text(
                    modifier = Modifier.padding(
                        top = 5.dp,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    text = stringResource(id = R.string.detail_value_title_inspection_service_dec),
                    style = TextStyle(
                        color = AppColors.color_cc_white,
                        fontSize = 12.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                    )
                )
            }

            // The Spacer keeps the right third of the row free of text, where the overlapping
            // image sits.
            Spacer(modifier = Modifier.weight(1f))
        }
        // Sized 100dp to match the Box height, the image spans the full card height from the Box
        // top, rising 10dp above the bordered Row.
        Image(
            painter = painterResource(id = R.drawable.ic_next_1),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.TopEnd)
        )
    }
}
