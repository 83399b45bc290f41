/*
 * Wraps NotPrevWiniBonusAchieveContent in a dialog whose empty dismiss handler ignores back and
 * outside taps. The link callback becomes its click action.
 */
package ui.dialog.winibonusresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun HomeIsNotPrevWiniBonusAchieveDialog(
    onClickEvent: () -> Unit,
    onClickLinkEvent: () -> Unit
) {
    Dialog(onDismissRequest = {}){
        NotPrevWiniBonusAchieveContent(
            onClickEvent = onClickLinkEvent,
            onDismissEvent = onClickEvent
        )
    }
}
