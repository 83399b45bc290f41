package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

/**
 * 고객 지원 항목
 * ItemDetailCustomerSupportUI를 직접 사용
 */
class ItemDetailCustomerSupportItem(
    private val viewModel: NewItemDetailViewModel,
    private val onPhoneClick: (String?) -> Unit,
    private val onChatClick: (String) -> Unit,
    private val onEmailClick: (String) -> Unit,
    private val onFaqClick: (String) -> Unit
) {
    
    /**
     * The four contact callbacks are passed through unchanged. Retrying after an error reuses the
     * phone handler with null, so that handler must accept null.
     */
    @Composable
    fun LazyItemScope.invoke() {
        ItemDetailCustomerSupportUI(
            viewModel = viewModel,
            onPhoneClick = { onPhoneClick(it) },
            onChatClick = { onChatClick(it) },
            onEmailClick = { onEmailClick(it) },
            onFaqClick = { onFaqClick(it) },
            onErrorRetry = { onPhoneClick(null) }
        )
    }
}
