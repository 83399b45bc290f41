package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.model.notification.get.Notification
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the notification badge while at least one notification is still unread.
 */
class NotificationBadgeCollector(
    private val viewModel: NewHomeViewModel,
) : FlowCollector<GetNotificationsResponse> {
    /**
     * An empty notification list hides the badge, because any on an empty list is false; only the
     * exact string "N" counts as unread.
     */
    override suspend fun emit(value: GetNotificationsResponse) {
        // "N" marks a notification that has not been read yet
        viewModel.notificationBadgeIsVisible.value = value.myNotiList.any { notification: Notification -> notification.flagRead == "N" };
    }
}
