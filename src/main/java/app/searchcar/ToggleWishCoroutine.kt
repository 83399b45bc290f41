/*
 * Wish toggling requires a login. A logged-out user only triggers the login signal, and the item
 * is left unchanged.
 */
package app.searchcar

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

// Coroutine body: emit to goToLoginSource when logged out, else unSavedItem/savedItem
suspend fun toggleWishCoroutine(
    viewModel: NewSearchCarViewModel,
    item: NewSearchCarDataItems
) {
    if (!viewModel.getIsLogin()) {
        viewModel.goToLoginSource.emit(Unit)
        return
    }
    // wishByUser sets the direction: true removes the saved state, false saves the item.
    if (item.wishByUser) {
        viewModel.unSavedItem(item)
    } else {
        viewModel.savedItem(item)
    }
}
