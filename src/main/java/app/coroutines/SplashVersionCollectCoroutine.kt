/*
 * Posts isLoading true, then collects the version flow returned by appVersionUseCase into a
 * SplashAppVersionCollector.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.SplashViewModel

internal suspend fun SplashVersionCollectCoroutine(viewModel: SplashViewModel, appVersion: String) {
    viewModel.isLoading.postValue(true)
    // The first callback posts isLoading false, and the second does nothing.
    viewModel.appVersionUseCase(
        appVersion,
        { viewModel.isLoading.postValue(false) },
        {},
    )
        .collect(SplashAppVersionCollector(viewModel))
}
