/*
 * Shows the county banner in a lazy list item when the search state holds a non-empty banner URL,
 * and nothing otherwise.
 */
package app.ui.searchbus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.search.event.SearchBusUiState

class BusCountyBannerItem(private val state: SearchBusUiState) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (state.countyBannerUrl.isNotEmpty()) {
            CountyBannerUI(state.countyBannerUrl)
        }
    }
}
