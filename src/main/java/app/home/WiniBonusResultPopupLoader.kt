/*
 * Coroutine body that runs the bonus result popup hide use case with only callbacks as arguments
 * and collects its flow into a WiniBonusResultCollector made for the view model.
 */
package app.home

import app.actions.ClearActionWrapper
import app.callbacks.AdaptedFunctionReference
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class WiniBonusResultPopupLoader(private val viewModel: NewHomeViewModel):suspend CoroutineScope.()-> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Here, unlike in the hide-duration loader, the collector is given the view model, while
        // the three callbacks still get no reference to it.
        viewModel.winiBonusResultPopupHideUseCase.invoke(
            onLoading = ClearActionWrapper(14),
            onError = AdaptedFunctionReference(13),
            onSuccess = AdaptedFunctionReference(14)
        ).collect(WiniBonusResultCollector(viewModel = viewModel))
    }
}
