/*
 * Turns a tap into a selection change: "Other" is ignored, the current value clears it to empty,
 * and anything else selects it.
 */
package app.ui.depositcharge

class SelectedItemCallback(
    val currentValue: String,
    val onSelect: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(selectedItem: String) {
        when (selectedItem) {
            "Other" -> {
                // do nothing
            }
            currentValue -> {
                onSelect("")
            }
            else -> {
                onSelect(selectedItem)
            }
        }
    }
}
