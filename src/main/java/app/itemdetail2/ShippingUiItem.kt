/*
 * Provides the shipping section as a lazy-list item that renders ItemDetailShippingUI with the
 * given view model.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

class ShippingUiItem(
    private val viewModel: NewItemDetailViewModel,
    private val onShippingClick: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each click reports the fixed key "localTrade" to onShippingClick, whatever the UI's
        // event carries.
        ItemDetailShippingUI(
            viewModel = viewModel,
            onClickEvent = { onShippingClick("localTrade") }
        )
    }
}
