/*
 * Fetches the car list for the current currency, rate and filter. Each value is read once, when
 * the function is called.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel

// Coroutine body: invoke carListUseCase, collect with SearchDataCollector
suspend fun collectCarListCoroutine(
    viewModel: NewSearchCarViewModel,
    pageNum: Int
) {
    val currencyStr = viewModel.currency.value
    val rateVal = viewModel.rate.value
    val filterData = viewModel.filterCarInfo.value
    // Action types 0 and 1 both show the no-data state and refresh the app bar title from
    // totalCount.
    val listFlow = viewModel.carListUseCase.invoke(
        currencyStr, rateVal, filterData,
        SearchCarCallback(viewModel, 3),
        FilterUpdateAction(viewModel, 0),
        FilterUpdateAction(viewModel, 1)
    )
    // pageNum goes only to the collector and is not part of the use case request.
    listFlow.collect(SearchDataCollector(viewModel, pageNum))
}
