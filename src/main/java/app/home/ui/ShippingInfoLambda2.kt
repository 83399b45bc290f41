/*
 * A callable composable that draws one lazy-list row through ShippingInfoItemUI, using the
 * port-of-export icon, the text_si82 string and the held items.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

class ShippingInfoLambda2(
    private val items: List<String>
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        ShippingInfoItemUI(R.drawable.global_ic_called_at_port_of_export, stringResource(R.string.text_si82_calls_at_port_of_export), items)
    }
}
