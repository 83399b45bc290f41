/*
 * Returns a lazy-list item lambda for the title section. It passes the selection and action
 * callbacks through and turns the title's scroll request into a coroutine launched on the given
 * scope.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lambda captures every argument. The scroll callback ignores its own parameter, so listState
 * alone decides which list is moved.
 */
fun TitleItemContent(
    itemInfo: DetailItemResponseItemInfo,
    title: String,
    viewModel: NewItemDetailViewModel,
    onSelect: (String) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState,
    onAction: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    ItemDetailTitleUI(
        itemInfo,
        title,
        viewModel,
        { onSelect(it) },
        // Scrolls the list to the seller info item (the only scroll target the title sends)
        { _ -> scope.launch { with(ScrollToItemCoroutine2(listState)) { invoke() } } },
        onAction
    )
}
