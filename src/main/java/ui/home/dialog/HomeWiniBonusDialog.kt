/*
 * Wraps WiniBonusDialogContent in a Dialog that ignores dismiss requests. It passes in the view
 * model's bonus info and the logged-in user name, forwards the content's confirm flag to
 * onClickEvent, and forwards its buy click to onClickLinkEvent.
 */
package ui.home.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeWiniBonusDialog(viewModel: NewHomeViewModel, onClickEvent: (Boolean) -> Unit, onClickLinkEvent: () -> Unit) {
    // Keeps the winiBonusInfo holder from the first composition, while its value is read again on
    // each recomposition.
    val state = remember { viewModel.winiBonusInfo }
    val priceStr = viewModel.convertIntToStringPrice(state.value.totalIncentivePrice)
    Dialog(
        onDismissRequest = {}) {
        WiniBonusDialogContent(
            winiBonusPopupInfo = state.value, onBuyClick = { onClickLinkEvent.invoke() }, userName = viewModel.getLoginUserInfo().userName, onDismissClick = { wasClickedConfirm -> onClickEvent.invoke(wasClickedConfirm) })
    }

}
