/*
 * Renders the fresh-stock home section as a title and a horizontal row of items, or nothing when
 * the list is empty. Tapping an item reports one combined string code.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.home.common.HomeTitleUI
import com.example.domain.model.home.NewFreshStockItem
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeFreshStockUI(model: NewHomeViewModel, onClickTitle:()-> Unit, onItemClickEvent: (code : String )-> Unit){
    // Both values are kept from the first composition. Currency is a holder whose .value keys the
    // row content.
    val freshStockItems = remember { model.freshStockItems }
    val currency = remember { model.currency }
    if (freshStockItems.isEmpty()){
        return
    }

    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeTitleUI(stringResource(R.string.main_home_view_first_section_title),null,true,onClickTitle)
        // The row content is rebuilt only when the items, currency value, model or click callback
        // change.
        val lazyRowContent = remember(freshStockItems,currency.value,model,onItemClickEvent) {
            // The code is listingId and detailUrl joined by a pipe, e.g. 42 and /p/42 give
            // "42|/p/42". A clicked item that is not a NewFreshStockItem throws
            // ClassCastException.
            LazyRowContent(freshStockItems,currency.value,model,{ (it as NewFreshStockItem).let { item -> onItemClickEvent("${item.listingId}|${item.detailUrl}") } },1)
        }
        LazyRow (contentPadding = PaddingValues(horizontal = 15.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),content = lazyRowContent,modifier = Modifier.padding(top = 15.dp))

    }
}
