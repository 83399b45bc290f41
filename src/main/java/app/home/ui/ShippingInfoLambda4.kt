/*
 * A callable composable that draws one lazy-list row through ShippingInfoItemUI, using the
 * secured-payment-gateway icon, the text_si84 string and the held items.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

class ShippingInfoLambda4(
    private val items: List<String>
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        ShippingInfoItemUI(R.drawable.global_ic_secured_payment_gateway, stringResource(R.string.text_si84_secured_payment_gateway), items)
    }
}
