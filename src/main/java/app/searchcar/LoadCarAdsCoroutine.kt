/*
 * Requests ads in currencyCode and passes the same adList to both ad callbacks and to the
 * collector.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import shared.IndexedCallback

// Coroutine body: invoke carAdUseCase, collect with CarListCollector
suspend fun loadCarAdsCoroutine(
    viewModel: NewSearchCarViewModel,
    currencyCode: String,
    adList: List<Any>
) {
    val adFlow = viewModel.carAdUseCase.invoke(
        currencyCode,
        IndexedCallback(21),
        CarAdCallback(viewModel, adList, 0),
        CarAdCallback(viewModel, adList, 1)
    )
    // Suspends until the ad flow completes.
    adFlow.collect(CarListCollector(viewModel, adList))
}
