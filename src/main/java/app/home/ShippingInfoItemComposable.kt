/*
 * Lazy-list item that renders HomeShippingInfoUI with no arguments and adds nothing around it.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.ui.HomeShippingInfoUI

internal object ShippingInfoItemComposable {
    @Composable
    internal operator fun LazyItemScope.invoke() {
        HomeShippingInfoUI()
    }
}
