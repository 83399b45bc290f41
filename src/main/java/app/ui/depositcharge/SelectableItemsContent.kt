/*
 * Draws one row of a lazy list of string options. The row is marked selected when its value equals
 * selected, and taps go through SelectedItemCallback.
 */
package app.ui.depositcharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.color_white

class SelectableItemsContent (
    val items: List<String>,
    val selected: String,
    val onItemSelected: (String) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // The callback is remembered per selected value and handler, so it is rebuilt only when
        // either one changes.
        depositChargeItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(color_white)
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 15.dp),
            item = item,
            selected = item == selected,
            onItemSelected = remember(selected, onItemSelected) { SelectedItemCallback(selected, onItemSelected) }
        )
    }
}
