/*
 * Scrolls one of two lazy lists with animation to the index carried by a scroll effect, choosing
 * the list by the effect's UI type.
 */
package app.calnoto

import androidx.compose.foundation.lazy.LazyListState
import app.event.MoveScrollEvent as MoveScrollEffect
import app.event.SearchFilterUiEffect
import com.example.domain.model.search.route.UiType

suspend fun scrollToItem(
    effect: SearchFilterUiEffect,
    searchListState: LazyListState,
    filterListState: LazyListState
) {
    // Any effect that is not a MoveScrollEvent throws here.
    val ev = effect as MoveScrollEffect
    when (ev.type) {
        UiType.SEARCH -> {
            searchListState.animateScrollToItem(ev.index)
        }
        UiType.SEARCH_FILTER -> {
            filterListState.animateScrollToItem(ev.index)
        }
    }
}
