/*
 * Removes one notification from the view model's shared list once a delete response arrives, then
 * recomputes the read-all mark. The mark stays visible only while some remaining item has a
 * flagRead other than "Y".
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.delete.DeleteNotificationsResponse
import com.example.domain.model.notification.get.Notification
import kotlinx.coroutines.flow.FlowCollector

class DeleteNotificationCollector(
    private val viewModel: NotificationsViewModel,
    private val notification: Notification
) : FlowCollector<DeleteNotificationsResponse> {
    override suspend fun emit(value: DeleteNotificationsResponse) {

        // Removes the first element equal to notification; if none matches, the list is left as it
        // was.
        viewModel.notificationList.remove(notification)
        viewModel.setIsReadAllMarkVisible(viewModel.notificationList.isNotEmpty() && viewModel.notificationList.any {
            it.flagRead != "Y"
        })

    }
}
