/*
 * Adds one pill-shaped tag row to a lazy list for each filter entry, showing the entry's title and
 * a trailing close icon. Tapping the pill splits the entry's tag string and hands its first two
 * parts to the caller's callback. The list of entries itself is not changed here.
 */
package app.search.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.example.domain.model.car.filter.SearchFilterInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

/**
 * As an extension on LazyListScope, this is called inside a lazy list's content block. It emits
 * exactly one item per element of filterInfos, so an empty list adds nothing.
 */
fun LazyListScope.searchFilterTagItems(
    filterInfos: List<SearchFilterInfo>,
    onTagClick: (String?, String?) -> Unit
) {
    items(filterInfos) { item ->
        // The tag holds comma-separated values handed to onTagClick
        val tags = item.tag?.split(",") ?: emptyList()
        Row(
            modifier = with(CustomModifier) {
                // The border and the clip use the same 40 dp rounded shape, and the clip comes
                // before the background, so the fill stays inside the rounded outline instead of
                // showing square corners.
                Modifier
                    .border(1.dp, AppColors.color_c1c6c9, shape = RoundedCornerShape(40.dp))
                    .clip(RoundedCornerShape(40.dp))
                    .background(AppColors.color_f4f7fa)
                    .padding(
                        horizontal = 13.dp,
                        vertical = 8.dp
                    )
                    .removeEffectClickable {
                        // A null tag gives an empty list, so both arguments are null. "a" gives
                        // ("a", null). "a,b,c" gives ("a", "b"), and every part after the second
                        // is dropped.
                        onTagClick.invoke(tags.getOrNull(0), tags.getOrNull(1))
                    }
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = item.title.toString(),
                style = TextStyle(
                    fontSize = 13.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    color = AppColors.color_45484b,
                    textAlign = TextAlign.Start,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
            // The close icon has no click handler of its own, so a tap on it is handled by the row
            // like a tap on the title.
            Image(
                painter = painterResource(id = R.drawable.filter_close_color),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(18.dp)
            )
        }
    }

}
