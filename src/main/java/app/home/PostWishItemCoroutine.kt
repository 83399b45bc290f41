/*
 * Posts a wish for a listing and sends the result to WishCountCollector2.
 */
package app.home

import app.common.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.car.NewSearchCarDataItems

class PostWishItemCoroutine(
    private val viewModel: NewHomeViewModel,
    private val item: NewSearchCarDataItems,
    private val source: String,
) {
    suspend operator fun invoke() {
        // Only listingId goes to the use case; the source and the whole item go to the collector
        // along with the result.
        viewModel.postWishItemUseCase
            .invoke(item.listingId, BestSellerLambda(viewModel, 21), UseCaseCallback(13))
            .collect(WishCountCollector2(viewModel, source, item))
    }
}
