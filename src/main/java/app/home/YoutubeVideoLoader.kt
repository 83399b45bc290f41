/*
 * Runs youtubeVideoUseCase with loadYoutubeVideo as the first callback and two empty ones, then
 * collects into YoutubeVideoCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal class YoutubeVideoLoader(
    private val viewModel: NewHomeViewModel,
) {
    internal suspend operator fun invoke() {
        viewModel.youtubeVideoUseCase.invoke({ viewModel.loadYoutubeVideo(it) }, { }, { }).collect(
            YoutubeVideoCollector(viewModel),
        )
    }
}
