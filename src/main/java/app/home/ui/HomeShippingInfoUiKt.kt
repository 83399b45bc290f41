/*
 * Builds a shipping-information section: a title followed by a horizontally scrolling row of four
 * fixed cards. HomeShippingInfoUI resolves each card's title and three bullet strings from string
 * resources, then passes each set with a background drawable to ShippingInfoItemUI. Each card
 * stacks its title and one dot-and-text row per string over a full-size background image inside a
 * fixed-size, rounded box. Nothing is loaded or stored, so the content changes only with the
 * string and drawable resources.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.color_99d3ff
import app.theme.color_white
import compose.common.CommonCompose
import ui.home.common.HomeTitleUI

@Composable
fun HomeShippingInfoUI() {

    // Each card gets exactly three bullet strings, and the order of the list is the order in which
    // the rows appear in the card.
    val chinaPoint1 = stringResource(R.string.home_shipping_info_china_point_1)
    val chinaPoint2 = stringResource(R.string.home_shipping_info_china_point_2)
    val chinaPoint3 = stringResource(R.string.home_shipping_info_china_point_3)
    val chinaPoints = listOf(chinaPoint1, chinaPoint2, chinaPoint3)

    val receivePoint1 = stringResource(R.string.home_shipping_info_receive_point_1)
    val receivePoint2 = stringResource(R.string.home_shipping_info_receive_point_2)
    val receivePoint3 = stringResource(R.string.home_shipping_info_receive_point_3)
    val receivePoints = listOf(receivePoint1, receivePoint2, receivePoint3)

    val cnsPoint1 = stringResource(R.string.home_shipping_info_cns_point_1)
    val cnsPoint2 = stringResource(R.string.home_shipping_info_cns_point_2)
    val cnsPoint3 = stringResource(R.string.home_shipping_info_cns_point_3)
    val cnsPoints = listOf(cnsPoint1, cnsPoint2, cnsPoint3)

    val cscPoint1 = stringResource(R.string.home_shipping_info_csc_point_1)
    val cscPoint2 = stringResource(R.string.home_shipping_info_csc_point_2)
    val cscPoint3 = stringResource(R.string.home_shipping_info_csc_point_3)
    val cscPoints = listOf(cscPoint1, cscPoint2, cscPoint3)


    // The 40 dp top padding separates this section from the content composed above it.
    Column(
        modifier = Modifier
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top, // Aligns children vertically from the top
        horizontalAlignment = Alignment.Start // Aligns children horizontally from the start
    ) {

        // The title shows no badge, and its click handler is empty, so tapping it has no effect.
        HomeTitleUI(
            title = stringResource(id = R.string.home_shipping_info_title),
            showBadge = false,
            onClickTitle = {}
        )

        // spacedBy puts 4 dp between neighbouring cards but adds none before the first card or
        // after the last.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            item {
                ShippingInfoItemUI(
                    imageRes = R.drawable.ic_home_shipping_info_cn_bg,
                    title = stringResource(R.string.home_shipping_info_china_title),
                    info = chinaPoints
                )
            }
            item {
                ShippingInfoItemUI(
                    imageRes = R.drawable.ic_home_shipping_info_receive_bg,
                    title = stringResource(R.string.home_shipping_info_receive_title),
                    info = receivePoints
                )
            }
            item {
                ShippingInfoItemUI(
                    imageRes = R.drawable.ic_home_shipping_info_cns_bg,
                    title = stringResource(R.string.home_shipping_info_cns_title),
                    info = cnsPoints
                )
            }
            item {
                ShippingInfoItemUI(
                    imageRes = R.drawable.ic_home_shipping_info_csc_bg,
                    title = stringResource(R.string.home_shipping_info_csc_title),
                    info = cscPoints
                )
            }
        }
    }
}

/**
 * Draws one card with a fixed size of 278 by 353 dp: the drawable as background, then the title,
 * then one bullet row per entry in info, in list order. An empty list leaves only the title. The
 * card does not grow for a longer list, because its size is fixed.
 */
@Composable
fun ShippingInfoItemUI(
    imageRes: Int,
    title: String,
    info: List<String>
) {
    // Modifier order matters here: the clip comes before the padding, so the rounded corners shape
    // the full 278 by 353 dp area. The 16 dp vertical padding then shrinks the area that the image
    // and text are laid out in.
    Box(
        modifier = Modifier
            .width(278.dp)
            .height(353.dp)
            .clip(RoundedCornerShape(10.dp))
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart // Align children at top-start
    ) {

        // Drawn first, so it sits beneath the Column. It fills the padded area of 278 by 353 − 2 ×
        // 16 = 321 dp, and its null description keeps accessibility services from announcing it.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize() // Image fills the Box
        )

        // Starts the text 22 dp from the left edge and 28 dp below the padded top. The 10 dp end
        // padding here adds to the title's own end padding.
        Column(
            modifier = Modifier
                .padding(start = 22.dp, top = 28.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top, // Aligns children vertically from the top
            horizontalAlignment = Alignment.Start // Aligns children horizontally from the start
        ) {

            // Padding is applied before fillMaxWidth, so the title wraps within 278 − 22 − 10 − 10
            // = 236 dp.
            Text(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .fillMaxWidth(),
                text = title,
                style = TextStyle(
                    color = color_99d3ff,
                    fontSize = 20.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily
                )
            )

            // Each string becomes a row of a 3 dp white dot followed by its text. The two are
            // centred vertically against each other, and each row sits 10 dp below the one before
            // it.
            info.forEach { point ->
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CommonCompose.DotUI(
                        color = color_white,
                        size = 3.dp
                    )

                    // The horizontal padding puts 10 dp between dot and text. fillMaxWidth then
                    // takes what is left of the row, 246 − 3 − 20 = 223 dp, so long text wraps
                    // inside the card.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth(),
                        text = point,
                        style = TextStyle(
                            color = color_white,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = robotoFontFamily
                        ),
                    )
                }
            }
        }
    }
}
