/*
 * Watches the menu list's scroll state through snapshotFlow and writes each emitted value into an
 * Int state.
 */
package menu

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.compose.module.FirstVisibleIndexFunction

class SnapshotCollector(
    private val menuState: LazyListState,
    private val state: MutableState<Int>,
) {
    /**
     * Never returns on its own because snapshotFlow does not complete, so cancelling the calling
     * coroutine is what stops it.
     */
    suspend fun collectFirstVisibleIndex() {
        FirstVisibleIndexFunction(
            lazyListState = menuState,
            minVisibleIndex = 1
        ).let { sn ->
            snapshotFlow(sn).collect(ComposeStateCollector(state))
        }

    }
}
