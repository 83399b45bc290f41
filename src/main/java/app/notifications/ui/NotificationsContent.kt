/*
 * Draws the notifications screen as a full-width column with an optional mark-all-read button
 * above the list. The visibility flag and the list are taken once from the fragment's view model
 * and remembered. The flag's value is read on each composition to decide whether the button
 * appears.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class NotificationsContent(
    private val fragment: NotificationsFragment
) {
    @Composable
    operator fun invoke() {
        val isReadAllMarkVisible = remember {
            fragment.mViewModel.isReadAllMarkVisible
        }
        val isReadAllMarkVisibleValue = isReadAllMarkVisible.value
        val notifications = remember {
            fragment.mViewModel.notificationList
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isReadAllMarkVisibleValue) {
                // Keyed on the fragment, so the same click lambda is reused across recompositions
                // while the fragment stays the same.
                val action = remember(fragment) {
                    // Marks the whole list as read.
                    { fragment.mViewModel.onclickReadAllMarkClickEvent(notifications) }
                }
                MarkAllButtonUI(action)
            }
            NotificationListUI(notifications)
        }
    }
}
