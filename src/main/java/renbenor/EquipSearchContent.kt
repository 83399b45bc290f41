/*
 * Composable that fills all available space and places EquipUI at the top center, handing it the
 * fragment's renbeNorViewModel and the list state for the filter list.
 */
package renbenor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import search_list.EquipUI

@Composable
fun EquipSearchContent(
    fragment: RenbeNorFragment,
    filterListState: LazyListState
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        EquipUI(
            fragment.renbeNorViewModel,
            filterListState
        )
    }
}
