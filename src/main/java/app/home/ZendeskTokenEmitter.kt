/*
 * Suspends while emitting a ZendeskTokenResponse built with its default arguments into the view
 * model's zendeskTokenResponseSource.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.zendesk.ZendeskTokenResponse

internal class ZendeskTokenEmitter(
    private val viewModel: NewHomeViewModel,
) {
    internal suspend operator fun invoke() {
        viewModel.zendeskTokenResponseSource.emit(ZendeskTokenResponse())
    }
}
