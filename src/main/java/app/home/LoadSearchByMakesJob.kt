/*
 * Coroutine job that gets the request language code from the view model, then loads the makes list
 * with it and passes each emission to TopMakersCollector.
 */
package app.home

import app.callback.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the makes for the search-by-makes section in the device language.
 */
class LoadSearchByMakesJob(
    private val viewModel: NewHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read on every run, so each load uses the code current at that moment.
        val requestDeviceLangCode = viewModel.getRequestDeviceLangCode();
        viewModel.searchByMakesUseCase.invoke(requestDeviceLangCode, BestSellerLambda(viewModel, 13), UseCaseCallback(13), UseCaseCallback(14)).collect(TopMakersCollector(viewModel));
    }
}
