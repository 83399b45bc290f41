/*
 * Chooses which home bonus dialog to show from the view model's isPrevWiniBonusAchieve flag, and
 * forwards both callbacks to the chosen one.
 */
package ui.dialog.winibonusresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeWiniBonusResultDialog(
    viewModel: NewHomeViewModel,
    onClickEvent: () -> Unit,
    onClickLinkEvent: () -> Unit
) {
    val uiItem = remember { viewModel.winiBonusInfo }
    val isPrevWiniBonusAchieve = uiItem.value.isPrevWiniBonusAchieve
    if(isPrevWiniBonusAchieve){
        // The lambda adapts the no-argument onClickEvent to the (Boolean) -> Unit parameter,
        // discarding the Boolean.
        HomeIsPrevWiniBonusAchieveDialog(
            viewModel = viewModel,
            onClickEvent = { onClickEvent() },
            onClickLinkEvent = onClickLinkEvent
        )
    }else{
        HomeIsNotPrevWiniBonusAchieveDialog(
            onClickEvent = onClickEvent,
            onClickLinkEvent = onClickLinkEvent
        )
    }
}
