/*
 * Draws a rounded card on the home screen with a header and three tappable guide rows, each row
 * showing an icon beside a dark title and a grey description. HomeBuyInfoUI builds the card and
 * sends every tap out through one callback as a Router value, so the caller chooses where to
 * navigate. HomeBuyInfoItemUI lays out a single row and runs its onClick lambda when the row is
 * tapped.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e as Color_0c0d0e
import app.theme.color_92979b as Color_92979b
import app.theme.color_f1f5f6 as Color_f1f5f6
import ui.home.common.HomeTitleUI
import com.cyrabex.buyer.R

@Composable
fun HomeBuyInfoItemUI(iconResId: Int, title: String, content: String, onClick: () -> Unit) {
    Row (
        modifier = with(CustomModifier) {
            // Padding comes before the click modifier, so the 15dp side margins and the 22dp top
            // margin fall outside the tap area. The with block brings CustomModifier's
            // removeEffectClickable extension into scope.
            Modifier.padding(start = 15.dp, top = 22.dp, end = 15.dp).removeEffectClickable { onClick() }
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The null description marks the icon as decorative, because the title text next to it
        // already carries the meaning.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(52.dp)
        )
        // The 15dp start padding spaces the text column away from the 52dp icon.
        Column (
            modifier = Modifier.padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = title,
                style = TextStyle(
                    color = Color_0c0d0e,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily
                )
            )
            Text(
                text = content,
                style = TextStyle(
                    color = Color_92979b,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily
                )
            )
        }
    }
}

@Composable
fun HomeBuyInfoUI(onClickContent: (router: String) -> Unit) {
    // Modifier order matters here: the first padding (14dp sides, 40dp top) sits outside the grey
    // background, and the second padding (10dp by 21dp) insets the content inside it.
    Column(
        modifier = Modifier
            .padding(start = 14.dp, top = 40.dp, end = 14.dp)
            .background(Color_f1f5f6, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val titleStr = stringResource(R.string.Notice_text)
        HomeTitleUI(
            title = titleStr,
            showMore = true,
        ) {
            onClickContent(Router.BUYER_SHOP_CART)
        }
        // The arguments are passed by position: icon, title, description, then the click lambda,
        // which forwards a fixed Router value.
        HomeBuyInfoItemUI(
            R.drawable.common_icon_course,
            stringResource(R.string.sell_product_text),
            stringResource(R.string.post_product_guide_text),
            { onClickContent(Router.NoticeSellProduct) })
        HomeBuyInfoItemUI(
            R.drawable.common_icon_buy_notice,
            stringResource(R.string.picture_upload_guide_text),
            stringResource(R.string.picture_upload_guide_desc_text),
            { onClickContent(Router.NoticePicture) })
        HomeBuyInfoItemUI(
            R.drawable.common_icon_post,
            stringResource(R.string.post_product_good_title_bad_desc), 
            stringResource(R.string.post_product_good_title_bad_desc_guide),
            { onClickContent(Router.NoticePost) })
    }
}
