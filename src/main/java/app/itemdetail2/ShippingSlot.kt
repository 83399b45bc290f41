/*
 * Wraps the shipping and additional-info section as a lazy-list item that passes its String events
 * to callback.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ShippingSlot(private val callback: (String) -> Unit) {

    @Composable
    operator fun LazyItemScope.invoke() {
        ShippingAndAdditionalUI { callback(it) }
    }
}
