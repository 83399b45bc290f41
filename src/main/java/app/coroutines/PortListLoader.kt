/*
 * Loads the port list with the request held by the item detail view model and feeds results to a
 * port list collector.
 */
package app.coroutines

import app.common.CommonCallbackLambda
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel

class PortListLoader(private val viewModel: ItemDetailActViewModel) {
    suspend operator fun invoke() {
        viewModel.portListUseCase(viewModel.getPortListRequest, HomeCallbackLambda(viewModel, 1), CommonCallbackLambda(14), CommonCallbackLambda(14)).collect(ItemDetailPortListCollector(viewModel))
    }
}
