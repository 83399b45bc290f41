/*
 * Builds lazy-list and lazy-grid entries for `ReviewListSimpleBean` items. Each scope extension
 * turns every element of a `SnapshotStateList` into one card composable. The list version lays out
 * image and text in a row, and the grid version stacks them. Both pass the same `reOrderId` to
 * every card's image and forward taps with the tapped item. Text fields are chosen per language:
 * `"en"` picks the English fields, and any other value picks the default ones.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.module.CustomModifier.removeEffectClickable
import app.compose.module.openSansSemiBold
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

/**
 * Called inside a lazy list's content block and emits one row card per element. Because the list
 * is a snapshot state list, adding or removing elements updates the list contents.
 */
fun LazyListScope.LazyListDynamicNoPreview(
    list: SnapshotStateList<ReviewListSimpleBean>,
    reOrderId: String,
    onClick: (item: ReviewListSimpleBean) -> Unit
){
    items(list){ item ->
        LazyListStaggeredItemViewNoPreview(item,reOrderId,onClick)
    }

}

/**
 * Renders one rounded, full-width card with the image on the left and the text to its right.
 * Tapping anywhere on it calls `onClick` with this item.
 */
@Composable
fun LazyListStaggeredItemViewNoPreview(
    item: ReviewListSimpleBean,
    reOrderId: String,
    onClick: (item: ReviewListSimpleBean) -> Unit
){

    // Only the exact value `"en"` selects English text; for example `"zh"` or an empty value falls
    // back to `desc`.
    val lang = getCurrentLang()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(AppColors.light_white)
            .removeEffectClickable { onClick(item) }
    ) {
        // `reOrderId` is the same for every card in the list, so every image gets the same `word`
        // value.
        ImageUiView(url = item.image,word = reOrderId)

        // `weight(1f, true)` makes the text column fill the row width left over after the image.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .wrapContentHeight()
                .padding(start = 5.dp)) {
            // A null name renders as empty text rather than being skipped, so the layout keeps its
            // shape.
            Text(text = item.name ?: "", style = TextStyle(color = AppColors.color_black, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily))
            // With lang `"en"` and a null `enDesc`, the result is an empty string; it does not
            // fall back to `desc`. Long descriptions stop at three lines and end with an ellipsis.
            Text(text = if (lang =="en") item.enDesc ?: "" else item.desc ?: "", style = TextStyle(
                color = AppColors.color_black,
                fontWeight = FontWeight.Normal,
                fontSize = 15.dp.dpToSp(),
                fontFamily = robotoFontFamily,
                ),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }
}

/**
 * Grid counterpart of the list extension. The number of columns comes from the caller's grid.
 */
fun LazyGridScope.LazyListGridDynamicReviewListNoPreview(
    list: SnapshotStateList<ReviewListSimpleBean>,
    reOrderId: String,
    onClick: (item: ReviewListSimpleBean) -> Unit
){
    items(list){ item ->
        GridItemViewNoPreview(item,reOrderId,onClick)
    }
}

/**
 * 网格
 */
@Composable
fun GridItemViewNoPreview(
    item: ReviewListSimpleBean,
    reOrderId: String,
    onClick: (item: ReviewListSimpleBean) -> Unit
){
    // Uses the same language rule as the list card, so both layouts pick their text fields in the
    // same way.
    val lang = getCurrentLang()
    // The card has no `fillMaxWidth`, so its width comes from the grid cell it is placed in.
    Column(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(AppColors.light_white)
                    .removeEffectClickable { onClick(item) }
            ) {

                ImageUiView(url = item.image,word = reOrderId)

                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .wrapContentHeight()
                        .padding(5.dp)
                ) {
                    Text(text = item.name ?: "", style = TextStyle(color = AppColors.color_0c0d0e, fontSize = 16.dp.dpToSp(), fontWeight = FontWeight.Bold,
                        fontFamily = robotoFontFamily))
                    // Shows a fixed source label, then the language-specific name, on one
                    // vertically centred line.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(R.string.common_grid_source), style = TextStyle(
                            color = AppColors.color_777,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.dp.dpToSp(),
                            fontFamily = robotoFontFamily,
                        ))
                        // `"en"` picks `enName` and any other value picks `cnName`, with null
                        // shown as empty. The separate `fontFamily` argument is applied on top of
                        // the style, so this name uses `openSansSemiBold`.
                        Text(text = if (lang=="en") item.enName ?:"" else item.cnName ?:"",
                            fontFamily = openSansSemiBold,
                            style = TextStyle(color = AppColors.color_343435, fontSize = 16.dp.dpToSp()),
                            maxLines = 1, overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(start = 3.dp)
                        )
                    }
                    // Same language choice and three-line ellipsis as the list card, but in
                    // smaller grey text.
                    Text(text = if (lang =="en") item.enDesc ?: "" else item.desc ?: "", style = TextStyle(
                        color = AppColors.color_777,
                        fontWeight = FontWeight.Normal,
                        fontSize = 13.dp.dpToSp(),
                        fontFamily = robotoFontFamily,
                    ),
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(top = 5.dp),
                        maxLines = 3
                    )
                }
            }
}
