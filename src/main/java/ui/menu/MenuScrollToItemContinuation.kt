/*
 * Consumes a scroll target held in shared state; it suspends, so it must run from a coroutine.
 */
package ui.menu

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * 要求されたインデックスまでリストをスクロールし、要求をクリアする
 */
internal suspend fun MenuScrollToItemContinuation(
    targetIndexState: MutableState<Number?>,
    listState: LazyListState,
    scrollFlagState: MutableState<Boolean>
) {
    // Does nothing when no target is pending. Otherwise the target is clamped to the last index: a
    // target of 12 with 8 items gives 7, and an empty list gives 0.
    targetIndexState.value?.let { targetIndex ->
        val safe = targetIndex.toInt().coerceAtMost(
            if (listState.layoutInfo.totalItemsCount > 0) listState.layoutInfo.totalItemsCount - 1 else 0
        )
        scrollFlagState.value = true
        if (safe != listState.firstVisibleItemIndex) {
            listState.animateScrollToItem(safe)
        }
        targetIndexState.value = null
    }
}
