/*
 * Click handler usable as a plain () -> Unit that reports items[index] to onSelect; mode decides
 * what captured must hold.
 */
package app.search.filter

import android.content.Context
import androidx.compose.runtime.MutableState
import ui.search.common.getSortCode

class DropdownItemClick(
    private val onSelect: (Any?) -> Unit,
    private val items: List<Any>,
    private val index: Int,
    private val captured: Any,
    private val mode: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Mode 0 expects captured to be a MutableState<Boolean> and sets it false after selecting;
        // other modes expect a String item and a Context for getSortCode.
        when (mode) {
            0 -> {
                onSelect(items[index])
                this.captured as MutableState<Boolean>
                captured.value = false
            }
            else -> {
                val selectedOption = items[index] as String
                onSelect(getSortCode(selectedOption, this.captured as Context))
            }
        }
    }
}
