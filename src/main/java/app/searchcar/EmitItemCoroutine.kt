/*
 * Publishes one search item to wishItemCompleteSource. The calling coroutine stays suspended for
 * as long as that emit suspends.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

// Coroutine body: wishItemCompleteSource.emit(item)
suspend fun emitItemCoroutine(
    viewModel: NewSearchCarViewModel,
    item: NewSearchCarDataItems
) {
    viewModel.wishItemCompleteSource.emit(item)
}
