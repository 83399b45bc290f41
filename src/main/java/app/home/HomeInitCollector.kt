/*
 * Runs the top-views load: it fetches the currency first, then passes it to topViewsListUseCase,
 * then collects the result.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal class HomeInitCollector(
    private val viewModel: NewHomeViewModel,
) {
    internal suspend operator fun invoke() {
        val save = viewModel.getCurrencyUseCase.invoke()
        // Only the first callback does work, forwarding to loadUserStatus; the other two are
        // empty.
        viewModel.topViewsListUseCase.invoke(save, { viewModel.loadUserStatus(it) }, { }, { }).collect(
            TopViewsCollector(viewModel),
        )
    }
}
