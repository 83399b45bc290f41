/*
 * Runs winiBonusPopupStateUseCase with loadWiniBonusPopupSuccess as the first callback and two
 * empty ones, then collects into WiniBonusPopupCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal class WiniBonusPopupLoader(
    private val viewModel: NewHomeViewModel,
) {
    internal suspend operator fun invoke() {
        viewModel.winiBonusPopupStateUseCase.invoke({ viewModel.loadWiniBonusPopupSuccess(it) }, { }, { }).collect(
            WiniBonusPopupCollector(viewModel),
        )
    }
}
