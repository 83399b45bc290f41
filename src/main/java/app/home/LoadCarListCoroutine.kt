/*
 * Loads a filtered car list in the saved currency and hands each emitted page to a
 * CarListCollector, which files the items under the given category.
 */
package app.home

import actions.ClearActionWrapper
import callbacks.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.car.filter.FilterCarRequest

class LoadCarListCoroutine(
    private val viewModel: NewHomeViewModel,
    private val filterRequest: FilterCarRequest,
    private val category: String,
) {
    suspend operator fun invoke() {
        // Collecting suspends until the flow finishes, and each page is appended to the view model
        // list, so repeated calls add items instead of replacing them.
        viewModel.carListUseCase(
            viewModel.getCurrencyUseCase(),
            null,
            filterRequest,
            ClearActionWrapper(14),
            UseCaseCallback(18),
            UseCaseCallback(19)
        ).collect(CarListCollector(viewModel, category))
    }
}
