/*
 * Builds the search screen's Compose content: a full-size box with the car list aligned at top
 * center, wired to the fragment's item click handling.
 */
package app.searchcar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SearchCarComposeContent(
    private val listState: LazyListState,
    private val fragment: NewSearchCarFragment
) {
    @Composable
    fun Content() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Kind 1 selects the item-opening branch of the handler, and remember keyed on the
            // fragment keeps one handler across recompositions.
            val onClickItem = remember(fragment) { SearchItemClickHandler(fragment, 1) }
            CarUI(listState, onItemClick = onClickItem)
        }
    }
}
