/*
 * Builds the truck search tab: recommended keywords, a header text, then a lazy list of truck
 * makes. Each make is drawn by a freshly built SearchBrandItemContent, which shares the current
 * request, response and callbacks. Taps on a make flow to clickBrandsEvent and moveCalnoToEvent
 * through that class.
 */
package app.search.truck

import app.buyer.compose.dpToSp
import app.compose.module.robotoFontFamily
import app.theme.color_92979B
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel
import com.example.domain.model.searchfilter.FilterResInfo
import search.tab.RecommendedKeywordUI

@Composable
fun SearchTabTruckUI(
    model: NewSearchViewModel,
    onClickRecommendedKeyword: (String) -> Unit,
    moveCalnoToEvent: (FilterResInfo) -> Unit,
    clickBrandsEvent: () -> Unit) {

    // remember with no keys keeps these first holders from model while this composable stays in
    // composition, so a different model passed later would not replace them.
    val recommended = remember { model.recommendedItems}
    val info = remember { model.truckResponseInfo}
    val request = remember { model.truckRequestInfo}

    Column(
        modifier = Modifier.padding(horizontal = 15.dp).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** 추천 키워드 UI**/
        RecommendedKeywordUI(
            recommended, { onClickRecommendedKeyword(it) }
        )

        // The header sits 25dp below the keyword row, in grey 16-size Roboto.
        Text(
            text = stringResource(id = R.string.str_173),
            modifier = Modifier.padding(top = 25.dp),
            style = TextStyle(
                color = color_92979B,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            )
        )

        // The row count is makes.size, so with 3 makes the rows get indices 0, 1 and 2. Each row
        // builds a new SearchBrandItemContent from the current values of makes, request and
        // response.
        LazyColumn(
            modifier = Modifier.padding(top = 15.dp).fillMaxWidth(),
            content = {
                val makes = info.value.truckMake
                items(makes.size) { SearchBrandItemContent(makes, request.value, info.value, clickBrandsEvent, model, moveCalnoToEvent)(this, it) }
            })
    }
}
