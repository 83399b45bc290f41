/*
 * Loads the country list using the request object held by the item detail view model.
 */
package app.coroutines

import app.common.CommonCallbackLambda
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel

class CountryListLoader(private val viewModel: ItemDetailActViewModel) {
    suspend operator fun invoke() {
        // Each result goes to a collector bound to the same view model.
        viewModel.countryListUseCase(viewModel.getCountryListRequest, HomeCallbackLambda(viewModel, 0), CommonCallbackLambda(14), CommonCallbackLambda(14)).collect(ItemDetailCountryListCollector(viewModel))
    }
}
