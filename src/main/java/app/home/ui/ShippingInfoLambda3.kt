/*
 * A callable composable that draws one lazy-list row through ShippingInfoItemUI, using the
 * shipping-updates icon, the text_si87 string and the held items.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

class ShippingInfoLambda3(
    private val items: List<String>
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        ShippingInfoItemUI(R.drawable.global_ic_shipping_updates, stringResource(R.string.text_si87_regular_shipping_updates), items)
    }
}
