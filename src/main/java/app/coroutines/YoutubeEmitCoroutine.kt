/*
 * Passes the given message string unchanged to the view model's youtubeIdState emit.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel

internal suspend fun YoutubeEmitCoroutine(
    viewModel: YoutubePlayerViewModel,
    message: String,
) {
    viewModel.youtubeIdState.emit(message)
}
