/*
 * Turns a tap on a dropdown row into a selection: the adapter's item at the tapped position goes
 * to the owner's selectOption together with the adapter and select rendering.
 */
package form.field

import android.view.View
import android.widget.AdapterView

class DropdownItemClickListener(
    private val adapter: FieldInputAdapter,
    private val rendering: SelectRendering,
    private val owner: FieldInputView
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        owner.selectOption(
            adapter.getItem(position),
            adapter,
            rendering
        )
    }
}
