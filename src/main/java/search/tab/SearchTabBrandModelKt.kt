/*
 * Draws one tappable entry of the brand and model search list: the item name on the left, its
 * count on the right, and a thin divider underneath. The whole row reports taps through
 * onClickModel using CustomModifier.removeEffectClickable, and startPadding lets callers set the
 * indent of the name.
 */
package search.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.example.domain.model.searchfilter.FilterResInfo
import app.buyer.compose.dpToSp
import util.PriceFormatter

/**
 * 검색 브랜드, 모델 항목
 * @param item 모델 데이터
 * @param startPadding 모델 이름 왼쪽 여백
 * @param onClickModel 모델 선택 시 실행 로직
 */
@Composable
fun SearchTabBrandModelUI(
    item: FilterResInfo,
    startPadding: Dp,
    onClickModel: () -> Unit
) {
    // Stacks the clickable row above its divider so each entry carries its own separator.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable modifier comes before padding, so the 10dp vertical padding falls inside
        // the tap area and makes the target taller than the text.
        Row(
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier.fillMaxWidth(),
                onClickEvent = onClickModel
            )
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1.0f) gives the name all width left after the count is measured, keeping the
            // count pinned to the right edge even for long names.
            Text(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(start = startPadding, top = 5.dp, end = 10.dp, bottom = 5.dp),
                text = item.name,
                style = TextStyle(
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    color = AppColors.color_0c0d0e
                )
            )
            // The count has no weight, so it keeps its natural width and is shown as formatted by
            // PriceFormatter.getNumberFormatComma.
            Text(
                text = PriceFormatter.getNumberFormatComma(item.count),
                style = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontSize = 16.dp.dpToSp(),
                    color = AppColors.color_aaaaaa
                )
            )
        }
        // The divider ignores startPadding and always spans the full width below the row.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.color_aaaaaa,
            thickness = 0.5.dp
        )
    }
}
