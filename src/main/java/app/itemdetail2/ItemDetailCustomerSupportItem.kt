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
    private val onPhoneClick: (String) -> Unit,
    private val onChatClick: (Int) -> Unit,
    private val onEmailClick: (Int) -> Unit,
    private val onFaqClick: (Int) -> Unit
) {
    
    /**
     * The four contact callbacks are passed through unchanged. The staff card's register button
     * reuses the event handler with "SignUp", which the screen sends to sign-up.
     */
    @Composable
    fun LazyItemScope.invoke() {
        ItemDetailCustomerSupportUI(
            viewModel = viewModel,
            onClickEvent = { onPhoneClick(it) },
            onClickViber = { onChatClick(it) },
            onClickWhatsApp = { onEmailClick(it) },
            onClickTelegram = { onFaqClick(it) },
            onClickRegister = { onPhoneClick("SignUp") }
        )
    }
}
