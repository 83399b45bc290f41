/*
 * Composable root of the fragment's screen. It fills the available space, aligns its content to
 * the top center, and passes the fragment's view model and the shared list scroll state to
 * TruckUI.
 */
package app.calnoto

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import search.truck.list.TruckUI

@Composable
fun CalnoToContent(
    fragment: CalnoToFragment,
    state: LazyListState
) {
    Box(Modifier.fillMaxSize(), Alignment.TopCenter) {
        TruckUI(fragment.calnoToViewModel,state)
    }
}
