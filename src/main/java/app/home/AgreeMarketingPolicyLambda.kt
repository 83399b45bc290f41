/*
 * Shows the loading indicator, then runs the marketing-policy agreement use case and collects its
 * flow into TermsOfUseUpdateCollector, all inside one coroutine body.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class AgreeMarketingPolicyLambda(private val viewModel: NewHomeViewModel):suspend CoroutineScope.()-> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Raised before the request starts; nothing in this class clears it again.
        viewModel.loadingIsVisible.value = true

        viewModel.postAgreeMarketingUsePolicyUseCase.invoke(
            onLoading = BestSellerLambda(viewModel, 20),
            onError = HomeErrorCallback(viewModel,7)
        ).collect(TermsOfUseUpdateCollector(viewModel))
    }
}
