/*
 * Shows the applied search filters as a horizontal, scrollable row of chips, and each chip reports
 * its own removal through deleteFilterInfoEvent.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.domain.model.car.filter.SearchFilterInfo

@Composable
fun SelectedFilterUI(modifier: Modifier, filterInfo: List<SearchFilterInfo>,deleteFilterInfoEvent: (String,String)->Unit) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full width and does
    // not replace it.
    Column(modifier = Modifier.fillMaxWidth().then(modifier), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Chips sit 5 dp apart inside 10 dp side padding, and the row scrolls when they overflow.
        // A null type or tag reaches the delete event as an empty string.
        LazyRow(modifier = Modifier.padding(horizontal = 10.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically ){
            // One removable chip per filter; a tap hands the tag's type and value to the delete
            // event.
            searchFilterTagItems(filterInfo) { type, tag -> deleteFilterInfoEvent(type.orEmpty(), tag.orEmpty()) }
        }

    }
}
