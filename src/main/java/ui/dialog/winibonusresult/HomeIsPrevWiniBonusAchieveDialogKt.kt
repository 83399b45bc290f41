/*
 * Shows the bonus-achieved dialog. It reads the popup data from the view model and passes the
 * total incentive, formatted as a price string, as the highlighted text.
 */
package ui.dialog.winibonusresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeIsPrevWiniBonusAchieveDialog(
    viewModel: NewHomeViewModel,
    onClickEvent: (Boolean) -> Unit,
    onClickLinkEvent: () -> Unit
) {
    val uiItem = remember { viewModel.winiBonusInfo }
    val item = uiItem.value
    val totalIncentivePrice = viewModel.convertIntToStringPrice(item.totalIncentivePrice)
    // The empty onDismissRequest ignores back press and outside taps, so closing depends on the
    // callbacks passed in.
    Dialog(onDismissRequest = {}) {
        WiniBonusAchieveContent(
            popupInfo = item,
            onActionClick = onClickEvent,
            onDismiss = onClickLinkEvent,
            highlightText = totalIncentivePrice
        )
    }
}
