/*
 * Runs zendeskTokenUseCase and collects into ZendeskTokenCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal class ZendeskTokenLoader(
    private val viewModel: NewHomeViewModel,
) {
    internal suspend operator fun invoke() {
        // Unlike the other loaders, the first callback is empty and the second forwards to
        // loadZendeskToken.
        viewModel.zendeskTokenUseCase.invoke({ }, { viewModel.loadZendeskToken(it) }).collect(
            ZendeskTokenCollector(viewModel),
        )
    }
}
