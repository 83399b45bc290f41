/*
 * Makes a destination callable as a lazy-list item, drawing its title and contents with the shared
 * local trade info layout.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.lti.Destination

class LocalTradeDestinationItem(private val destination: Destination) {

    @Composable
    operator fun invoke(p1: LazyItemScope) {
        LocalTradeInfoItemUI(
            title = destination.title,
            info = destination.contents
        )
    }
}
