/*
 * Stores the view mode before changing viewModeType, so if the use case throws, the state stays as
 * it was.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel

// Coroutine body: putListTypeUseCase(viewModeType), set viewModeType
suspend fun saveViewModeCoroutine(
    viewModel: NewSearchCarViewModel,
    viewModeType: String
) {
    viewModel.putListTypeUseCase.invoke(viewModeType)
    viewModel.viewModeType.value = viewModeType
}
