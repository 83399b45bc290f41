/*
 * Saves one listing to the wish list by collecting the status flow from postWishItemUseCase, with
 * the view model as receiver. The saveCount callback updates the wish count for a page. Loading
 * does nothing, Success with non-blank data updates the count and emits an effect chosen by
 * wishByUser, and Error shows its message as a toast. invoke suspends until the flow finishes.
 */
package app.search.truck2

import app.navigation.runtime.SearchEffect

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.NewCalnoToItems

class WishItemSaveRoutine(
    private val viewModel: CalnoToViewModel,
    private val items: NewCalnoToItems
) {

    suspend operator fun invoke() {
        viewModel.run {
            postWishItemUseCase.invoke(
                item = items.listingId,
                saveCount = { page ->
                    setState { WishByUserCountSet(page, items.listingId) }
                },
                onFinished = {}
            ).collect { status ->
                when (status) {
                    is SavedStatus.Loading -> {}
                    is SavedStatus.Success -> {
                        // Blank data counts as no result, so neither state nor effects change.
                        if (status.data.isNotBlank()) {
                            setState { WishByUserCountSet(status.data) }
                            // A wished item gets UnSavedItemEffect; otherwise the data string goes
                            // into SetUnMarkUnSavedItemEffect.
                            if (items.wishByUser) effect(SearchEffect.UnSavedItemEffect)
                            else effect(SearchEffect.SetUnMarkUnSavedItemEffect(status.data))
                        }
                    }
                    is SavedStatus.Error -> {
                        showToast(status.message)
                    }
                }
            }
        }
    }

}
