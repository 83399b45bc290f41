/*
 * Handles picking a shipping option as a no-argument click handler: each call reports false, logs
 * whether the pick is unchanged and updates the view model only on a change.
 */
package app.itemdetail2

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.shipping.ShippingOption

/**
 * Reports `false` to [onSelected] and applies [newOption] when it differs from [selectedOption].
 */
class SelectSizeAction(
    onSelected: (Boolean) -> Unit,
    selectedOption: ShippingOption,
    newOption: ShippingOption,
    viewModel: NewItemDetailViewModel,
) : () -> Unit {
    val onSelected: (Boolean) -> Unit = onSelected
    val selectedOption: ShippingOption = selectedOption
    val newOption: ShippingOption = newOption
    val viewModel: NewItemDetailViewModel = viewModel

    override fun invoke() {
        select()
    }

    private fun select() {
        // Runs even when nothing changes.
        onSelected(false)
        Log.d("hsh", "selectedItem == item : " + (selectedOption == newOption))
        // Compared with equals, so an equal but distinct option counts as unchanged.
        if (selectedOption == newOption) return
        viewModel.setSelectedSize(newOption)
    }
}
