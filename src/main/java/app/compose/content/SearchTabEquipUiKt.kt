package app.compose.content

import B.LazyColumn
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
import c0.Text
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import g1.k0_2
import j1.Z_2
import search.tab.RecommendedKeywordUI
import androidx.compose.ui.res.stringResource

@Composable
fun SearchTabEquipUI(
    mViewModel: NewSearchViewModel,
    onClickRecommendedKeyword: (String) -> Unit,
    moveRenbeNorEvent: (FilterResInfo) -> Unit,
    clickBrandsEvent: () -> Unit,
) {
    // remember with no keys captures these view model values once. A new view model passed in
    // later is not picked up here.
    val recommendedKeywordItems = remember { mViewModel.recommendedItems }

    // Reading through by subscribes to the state values, so a change in response or request info
    // recomposes this UI.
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
            style = k0_2(
                color = AppColors.color_92979B,
                fontSize = 16.dp.dpToSp(),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = Z_2.Normal,
            )
        )

        LazyColumn(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth(),
            content = remember(
                equipResInfo,
                equipReqInfo,
                clickBrandsEvent,
                moveRenbeNorEvent
            ) {
                // The trailing 0 picks which content variant the dispatcher builds for this list.
                ComposeLambdaDispatcher(
                    equipResInfo,
                    equipReqInfo,
                    clickBrandsEvent,
                    moveRenbeNorEvent,
                    0
                )
            },
        )
    }
}
