/*
 * Requests filter data once, using the filter state as it is when called. Collecting suspends this
 * coroutine until the use case flow completes.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel

// Coroutine body: invoke carFilterUseCase, collect with CarFilterCollector
suspend fun collectCarFilterCoroutine(
    viewModel: NewSearchCarViewModel
) {
    val filterData = viewModel.filterCarInfo.value
    val filterFlow = viewModel.carFilterUseCase.invoke(
        filterData,
        SearchCarCallback(viewModel, 4),
        SimpleCallback(1),
        SimpleCallback(2)
    )
    filterFlow.collect(CarFilterCollector(viewModel))
}
