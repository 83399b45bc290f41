/*
 * Lays out the equipment search tab from top to bottom: recommended keywords, a most-popular
 * heading and a lazy list with one maker row per equipment make. View-model state feeds the rows.
 * A row tap calls clickBrandsEvent and then moveRenbeNorEvent with that make, and keyword taps go
 * to onClickRecommendedKeyword.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import androidx.compose.material3.Text
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import search.tab.RecommendedKeywordUI
import androidx.compose.ui.res.stringResource

@Composable
fun SearchTabEquipUI(
    mViewModel: NewSearchViewModel,
    onClickRecommendedKeyword: (String) -> Unit,
    moveRenbeNorEvent: (FilterResInfo) -> Unit,
    clickBrandsEvent: () -> Unit,
) {
    // remember without keys reads recommendedItems once, on first composition, and later
    // recompositions reuse that same object.
    val recommendedKeywordItems = remember { mViewModel.recommendedItems }

    // The state holders are remembered once, but the by delegation reads their values on each
    // recomposition, so a new response or request redraws the list and its selection.
    val equipResInfo by remember { mViewModel.equipResponseInfo }
    val equipReqInfo by remember { mViewModel.equipRequestInfo }

    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 추천 키워드
        RecommendedKeywordUI(recommendedKeywordItems, onClickRecommendedKeyword)

        Text(
            text = stringResource(id = R.string.most_popular),
            modifier = Modifier.padding(top = 25.dp),
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = 16.dp.dpToSp(),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            )
        )

        // The list sits 15dp below the heading and fills the width, and the column around it
        // handles the horizontal padding.
        LazyColumn(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            content = {
                // One row per equipment make, keyed by position.
                val makes = equipResInfo.equipmentMake
                items(makes.size) { index ->
                    BrandMakerItemContent(makes, equipReqInfo, clickBrandsEvent, moveRenbeNorEvent)(this, index)
                }
            },
        )
    }
}
