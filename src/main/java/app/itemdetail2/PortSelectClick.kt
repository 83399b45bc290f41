/*
 * Handles a tap on a port. It always calls onSelect with false first, then asks the view model to
 * select the port only if it differs from oldPort.
 */
package app.itemdetail2

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemPortInfo

class PortSelectClick(
    val onSelect: (Boolean) -> Unit,
    val oldPort: DetailItemPortInfo,
    val port: DetailItemPortInfo,
    val viewModel: NewItemDetailViewModel,
) : () -> Unit {

    override fun invoke() {
        onSelect.invoke(false)
        if (oldPort == port) return
        viewModel.setSelectedPort(port)
    }
}
