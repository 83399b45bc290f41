/*
 * Lays out the bus search screen as one full-size box, top-centred, that holds BusUI.
 */
package app.search.bus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.search.event.SearchBusUiState
import app.ui.searchbus.BusUI

/**
 * Ui 상태에 맞춰 검색 화면에 대한 UI를 구현합니다
 */
@Composable
fun SearchBusContent(uiState: SearchBusUiState, fragment: SearchBusFragment, listState: LazyListState) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Only the currency is read from uiState; the fragment's view model and the shared list
        // state are passed on unchanged.
        BusUI(uiState.currency, fragment.searchBusViewModel, listState)
    }
}
