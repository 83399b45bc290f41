/*
 * Handles a swipe-to-dismiss state change for one notification row: a swipe to the start asks the
 * view model to delete the notification held in state.
 */
package app.notifications.ui

import androidx.compose.material.DismissValue as H0_2
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification

class NotificationSwipeCallback(
    private val viewModel: NotificationsViewModel,
    private val state: State<Notification>,
) : (H0_2) -> Boolean {
    override fun invoke(it: H0_2): Boolean {
        if (it == H0_2.DismissedToStart) {
            val item by state
            Log.d("AP_LOG", "SwipeToDismiss $it item : $item")
            viewModel.onClickNotificationDeleteItemEvent(item)
        }
        // Returns true for every value, including DismissedToEnd and Default, so every requested
        // state change is accepted.
        return true
    }
}
