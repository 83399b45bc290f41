/*
 * Runs totalItemCountUseCase with asyncLoadStart as the first callback and two empty ones, then
 * collects into TotalItemCountCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal class TotalItemCountLoader(
    private val viewModel: NewHomeViewModel,
) {
    internal suspend operator fun invoke() {
        viewModel.totalItemCountUseCase.invoke({ viewModel.asyncLoadStart(it) }, { }, { }).collect(
            TotalItemCountCollector(viewModel),
        )
    }
}
