/*
 * Wraps the related-videos section as a lazy-list item whose String events are forwarded unchanged
 * to callback.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class RelatedVideosSlot(private val callback: (String) -> Unit) {

    @Composable
    operator fun LazyItemScope.invoke() {
        ItemDetailRelatedVideosUI(
            { callback(it) }
        )
    }
}
