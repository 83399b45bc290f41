/*
 * Renders one related-part card in a lazy list. The object is itself a composable function of
 * (LazyItemScope, Int), so the list can call it with each index, and it looks that entry up in
 * relatedParts. The card stacks a cropped image, the name, an optional struck-through price and
 * the total price, and a tap passes the entry's detailPath to onClick. Both prices are formatted
 * with the shared currency and the entry's own rate.
 */
package app.itemdetail2

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.compose.module.SearchStringUtils
import util.PriceFormatter
import app.theme.AppColors
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.itemdetail.RelatedPartsInfo

/**
 * Because the list and callbacks are fields, one instance serves every index. relatedParts must
 * cover every index the list asks for, or the lookup throws IndexOutOfBoundsException.
 */
class RelatedPartsItem(
    val relatedParts: List<RelatedPartsInfo>,
    val onClick: (String) -> Unit,
    val imageBaseUrl: String,
    val currency: String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val item = relatedParts[i]

        // with(CustomModifier) puts its removeEffectClickable extension in scope on Modifier. The
        // card has a fixed size of 190 by 260 dp with a 10 dp gap after it. The same 16 dp shape
        // is used three times: background and border draw it, and clip keeps the cropped image's
        // corners inside it.
        val modifier = with(CustomModifier) {
            Modifier
                .padding(end = 10.dp)
                .width(190.dp)
                .height(260.dp)
                .background(AppColors.color_white, RoundedCornerShape(16.dp))
                .border(1.dp, AppColors.color_d8dde1, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .removeEffectClickable {
                    // Clicking reports the item's detail page path, not its index.
                    onClick(item.detailPath)
                }
        }

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Log.d("hsh", "item.imageUrl : ${item.imageUrl}")
            // The model and requestBuilderTransform both load this same URL, which is built from
            // the entry's imageUrl and imageBaseUrl.
            val glideUrl = SearchStringUtils.getGlideUrl(item.imageUrl, imageBaseUrl)
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            GlideImage(
                model = glideUrl,
                modifier = Modifier.height(130.dp),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                requestBuilderTransform = { it.load(glideUrl) },
            )
            // weight(1f) gives the name whatever height the 260 dp card has left after the 130 dp
            // image and the price rows. This pushes the prices to the bottom, and names longer
            // than three lines end in an ellipsis.
            Text(
                modifier = Modifier
                    .padding(
                        start = 15.dp, top = 15.dp, end = 15.dp, bottom = 5.dp
                    )
                    .fillMaxWidth()
                    .weight(1f),
                textAlign = TextAlign.Start,
                text = item.name,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                color = AppColors.color_45484b,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            // The row appears only when discountByPromotion is positive, so zero or a negative
            // value shows just the total. The row shows item.price, struck through in grey, above
            // the total.
            if (item.discountByPromotion > 0) {
                val discountPrice = PriceFormatter.getFormatPrice(currency, item.price, item.rate)
                Text(
                    text = discountPrice,
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.End,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.LineThrough,
                    color = AppColors.color_92979B,
                )
            }
            // The total is always shown. It is end-aligned like the struck price but set larger,
            // at 17 instead of 15, and in a different colour.
            val totalPrice = PriceFormatter.getFormatPrice(currency, item.totalPrice, item.rate)
            Text(
                text = totalPrice,
                modifier = Modifier
                    .padding(
                        start = 15.dp, end = 15.dp, bottom = 15.dp
                    )
                    .fillMaxWidth(),
                textAlign = TextAlign.End,
                fontSize = dpToSp(17.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                color = AppColors.color_00348e,
            )
        }
    }
}
