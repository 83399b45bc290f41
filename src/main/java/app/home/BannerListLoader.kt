/*
 * Coroutine body that requests banners for the view model's device language code and passes every
 * emitted response to BannerListCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class BannerListLoader(private val viewModel: NewHomeViewModel):suspend CoroutineScope.()-> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Read once, before the request, so later changes do not affect this load.
        val deviceLang = viewModel.requestDeviceLangCode
        viewModel.bannerListUseCase.invoke(
            deviceLang, BestSellerLambda(viewModel, 0), HomeErrorCallback(viewModel,1)
        ).collect(BannerListCollector(viewModel))
    }
}
