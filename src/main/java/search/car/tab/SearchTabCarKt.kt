/*
 * Builds the car tab of the search screen: recommended keywords, a brand-list label, then one
 * maker row per entry in the view model's car response. Row data comes from the view model's car
 * response and current car request, read during composition. Maker and sub-model taps write the
 * choice back into the view model's request and also call clickBrandsEvent. Model taps only hand
 * the item to moveSearchCarEvent.
 */
package search.car.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import util.PriceFormatter
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import search.tab.RecommendedKeywordUI
import search.tab.SearchTabBrandMakerUI
import app.search.category.CarCategoryHolder

@Composable
fun SearchTabCarUI(
    model: NewSearchViewModel,
    onClickRecommendedKeyword: (keyWord:String) -> Unit,
    moveSearchCarEvent: (item: FilterResInfo) -> Unit,
    clickBrandsEvent: () -> Unit
) {
    // remember keeps the same holder objects across recompositions, while the .value reads below
    // happen on every recomposition, so rows use the holders' current contents.
    val recommendedKeywords = remember { model.recommendedItems }
    val carResponseInfo = remember { model.carResponseInfo }.value
    val requestInfo = remember { model.carRequestInfo }.value

    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 추천 검색어
        RecommendedKeywordUI(recommendedKeywords, onClickRecommendedKeyword::invoke)

        // Heading for the maker list below, with fixed grey colour and a 16dp size converted to
        // sp.
        Text(
            text = stringResource(id = R.string.search_brand_list),
            modifier = Modifier.padding(top = 25.dp),
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            ),
        )

        // Only visible maker rows are composed, so long maker lists stay cheap to lay out.
        LazyColumn(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
        ) {
            // A row counts as selected only when the request has a make whose code equals the
            // row's code. For example, with make code "A", only the row with code "A" is marked.
            // With no make, every row is unselected.
            items(carResponseInfo.carMake) { item ->
                val isMakeSelected =  if (requestInfo.make != null) (requestInfo.make?.code ?: "") == item.code else false

                // Every row is expanded and receives the full sub-model and model lists. A maker
                // tap stores the maker before calling clickBrandsEvent, while a sub-model tap
                // calls clickBrandsEvent first and stores afterwards.
                SearchTabBrandMakerUI(
                    isSelected = isMakeSelected,
                    isExpanded = true,
                    makerCode = item.code,
                    makerName = item.name,
                    count = PriceFormatter.getNumberFormatComma(item.count),
                    info =  requestInfo.subModel,
                    subModels = carResponseInfo.carSubModel,
                    models = carResponseInfo.carModel,
                    onClickMaker = {
                        model.setRequestMaker(CarCategoryHolder.category, item)
                        clickBrandsEvent()
                    },
                    onClickSubModel = {
                        clickBrandsEvent()
                        model.setRequestCarSubModel(it)
                    },
                    onClickModel =  {
                        clickBrandsEvent()
                        moveSearchCarEvent(it)
                    }
                )
            }
        }
    }
}
