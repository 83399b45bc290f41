/*
 * Removes one listing from the wish list through the view model's use case and, for each count the
 * resulting flow emits, marks that listing as not wished, stores the count and clears the loading
 * state on the main thread.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.NewCalnoToItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import calnoto.ViewModelLambda

internal class WishItemDeletionJob(
    private val viewModel: CalnoToViewModel,
    private val truckItems: NewCalnoToItems
) {
    suspend operator fun invoke() {
        viewModel.deleteWishItemUseCase.invoke(
            listOf(truckItems.listingId),
            ViewModelLambda(viewModel, 11),
            { }
        ).collect { newCount ->
            val newPageList = viewModel.uiState.value.pageInfo.listOfTruckPage.map { filteredListing ->
                if (filteredListing.listingId == truckItems.listingId) {
                    // For listing 7 and an emitted count of 4, that entry gets wishListing false
                    // and wishCount 4, and realTimeUpdateCount becomes 4.
                    filteredListing.copy(wishListing = false, wishCount = newCount)
                } else {
                    filteredListing
                }
            }

            // The page list is built before switching to Main, while the surrounding state is read
            // again on Main.
            withContext(Dispatchers.Main) {
                viewModel.setUiState(
                    viewModel.uiState.value.copy(
                        pageInfo = viewModel.uiState.value.pageInfo.copy(
                            listOfTruckPage = newPageList,
                            realTimeUpdateCount = newCount
                        )
                    )
                )
                viewModel.setLoadingState(LoadingType.NONE)
            }
        }
    }
}
