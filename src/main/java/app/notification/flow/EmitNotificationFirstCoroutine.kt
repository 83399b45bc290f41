/*
 * Forwards a delete click for one notification to the view model's delete click event source,
 * dropping it while loading is true. A null loading value lets it through.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification

class EmitNotificationFirstCoroutine(
    private val viewModel: NotificationsViewModel,
    private val notification: Notification
) {
    suspend fun execute() {
        if (viewModel.isLoading().value != true) {
            viewModel.notificationDeleteClickEventSource.emit(notification)
        }
    }
}
