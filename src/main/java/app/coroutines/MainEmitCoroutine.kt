/*
 * Emits a single Unit into the main view model's loginReloadSource.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.MainViewModel

internal suspend fun MainEmitCoroutine(viewModel: MainViewModel) {
    viewModel.loginReloadSource.emit(Unit)
}
