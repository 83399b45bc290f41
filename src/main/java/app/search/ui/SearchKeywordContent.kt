/*
 * Lays out the keyword search screen as overlapping Box children: the filter and result list, a
 * bottom section placed after a weighted spacer, an optional scroll-to-top button in the
 * bottom-end corner, and a centered loading indicator. The indicator is the last child, so it is
 * drawn above the rest. Click handlers are wrapped in remember keyed on the fragment or the scroll
 * inputs, so the same callback objects are reused across recompositions until those inputs change.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import compose.common.CommonCompose

import ui.search.common.TopIconUI

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SearchKeywordContent(
    fragment: SearchKeywordFragment,
    showTopIcon: Boolean,
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    isLoading: Boolean,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            searchKeywordFilterUI()
            val onItemClick = remember(fragment) { SearchKeywordCallback(fragment, 1) }
            // Code 2 falls into SearchKeywordCallback's else branch, which opens auction detail.
            val onAuctionItemClick = remember(fragment) { SearchKeywordCallback(fragment, 2) }
            // Built with the same action code 1 as onItemClick, but through a different callback
            // class.
            val onAction = remember(fragment) { NewSearchKeywordAction(fragment, 1) }
            searchKeywordUI(
                listState,
                onItemClick = onItemClick,
                onAuctionItemClick = onAuctionItemClick,
                onAction = onAction,
            )
        }
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.weight(1.0f))
            SearchKeywordBottomContent()
        }
        if (showTopIcon) {
            // Recreated only when the scope or the list state changes.
            val onTopIconClick = remember(coroutineScope, listState) { SearchLaunchAction(coroutineScope, listState) }
            TopIconUI(Modifier.align(Alignment.BottomEnd), onTopIconClick)
        }
        CommonCompose.CircularLoadingUI(Modifier.align(Alignment.Center), isLoading)
    }
}
