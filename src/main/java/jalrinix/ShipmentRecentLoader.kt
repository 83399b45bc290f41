/*
 * Loads the recent shipment with all callbacks ignored, stores each non-null result on the view
 * model and clears its refresh flag. A null result changes nothing.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.example.domain.model.common.CommonRequestBody

class ShipmentRecentLoader(
    private val viewModel: MyInfoViewModel,
    private val body: CommonRequestBody
) {
    suspend fun load() {
        viewModel.shipmentRecentUseCase(
            body,
            {},
            {},
            {}
        ).collect { model ->
            if (model == null) return@collect

            viewModel.apply {
                shipmentRecent = null
                shipmentRecent = model
                isRefresh = false
            }
        }
    }
}
