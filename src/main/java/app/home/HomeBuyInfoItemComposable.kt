/*
 * Renders the buy-info list item from a factory bound to the host fragment.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.ui.HomeBuyInfoUI

class HomeBuyInfoItemComposable(private val fragment: NewHomeFragment) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Keying remember on fragment keeps the same factory across recompositions and builds a
        // new one only for a new fragment.
        HomeBuyInfoUI(remember(fragment) { FindPasswordEffectFactory(fragment, 8) })
    }
}
