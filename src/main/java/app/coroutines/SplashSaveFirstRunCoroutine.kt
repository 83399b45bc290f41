/*
 * Calls the splash view model's first-use save use case with isApp set to true.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.SplashViewModel

internal suspend fun SplashSaveFirstRunCoroutine(viewModel: SplashViewModel) {
    viewModel.saveIsAppFirstUseCase(isApp = true)
}
