/*
 * Always hides the membership reminder dialog first. Only for a paid membership does it then emit
 * one Unit event.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

internal suspend fun dismissMembershipReminder(viewModel: NewHomeViewModel, payedMembership: Boolean) {
    viewModel.isVisibleMembershipReminderDialog.value = false
    if (payedMembership) {
        viewModel.membershipReminderDialogEventSource.emit(Unit)
    }
}
