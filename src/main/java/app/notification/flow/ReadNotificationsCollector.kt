/*
 * Marks the given notifications as read in the view model's shared list after a read response
 * arrives, then recomputes whether the read-all mark shows.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification
import com.example.domain.model.notification.read.ReadNotificationsResponse
import kotlinx.coroutines.flow.FlowCollector

class ReadNotificationsCollector(
    private val list: List<Notification>,
    private val viewModel: NotificationsViewModel
) : FlowCollector<ReadNotificationsResponse> {
    override suspend fun emit(value: ReadNotificationsResponse) {
        for (notification in list) {
            // Each item is found by equality, so it must still be in the list unchanged. Its slot
            // gets a copy with flagRead "Y".
            with(viewModel.notificationList) {
                set(indexOf(notification), notification.copy(flagRead = "Y"))
            }
        }

        // For example, five items with three still "N" keep the mark visible.
        viewModel.setIsReadAllMarkVisible(viewModel.notificationList.isNotEmpty() && viewModel.notificationList.any {
            it.flagRead != "Y"
        })
    }
}
