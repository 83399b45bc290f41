/*
 * Shows the YouTube video section in a lazy list, backed by the fragment's view model and a
 * listener remembered per fragment.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import app.home.ui.HomeYoutubeVideoUI

@Composable
fun LazyItemScope.YoutubeItemContent(fragment: NewHomeFragment) {
    // The fixed key gives this block a stable identity, so its remembered listener stays attached
    // to it when the calls around it change.
    key("youtube") {
        HomeYoutubeVideoUI(
            viewModel = fragment.mViewModel,
            listener = remember(fragment) { FragmentAction(fragment, 7) }
        )
    }
}
