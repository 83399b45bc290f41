/*
 * Forwards the given message as an event on the view model's moveBrowserEventSource.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal suspend fun emitMessage(viewModel: NewHomeViewModel, message: String) {
    viewModel.moveBrowserEventSource.emit(message)
}
