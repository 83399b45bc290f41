/*
 * Coroutine body whose only link to the view model is the use case it calls; it passes a fixed
 * period of 3 and fixed callbacks.
 */
package app.home

import app.actions.ClearActionWrapper
import app.callbacks.AdaptedFunctionReference
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the hide duration for the bonus popup and collects the result into
 * WiniBonusHideDurationLogger.
 */
internal class WiniBonusPopupLoader2(private val viewModel: NewHomeViewModel):suspend CoroutineScope.()-> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // None of the callbacks and not the shared collector instance is given the view model.
        viewModel.winiBonusPopupHideDurationUseCase.invoke(
            period = 3,
            onLoading = ClearActionWrapper(14),
            onError = AdaptedFunctionReference(13),
            onSuccess = AdaptedFunctionReference(14)
        ).collect(WiniBonusHideDurationLogger.INSTANCE)
    }
}
