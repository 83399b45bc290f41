/*
 * Applies a fetched notification list to the view model. It logs the item count, sets the
 * empty-data flag, appends the items to the shared list and recomputes the read-all mark from the
 * combined list.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.GetNotificationsResponse
import kotlinx.coroutines.flow.FlowCollector
import util.DebugLogger

class GetNotificationsCollector(
    private val viewModel: NotificationsViewModel
) : FlowCollector<GetNotificationsResponse> {
    override suspend fun emit(value: GetNotificationsResponse) {
        DebugLogger.v(value.myNotiList.size, "getNotificationList_success ", "AP_LOG")

        // The flag reflects only this response, not what the list already held.
        viewModel.noneDataFlag.value = value.myNotiList.isEmpty()
        // Appends rather than replaces, so the earlier clear in GetNotificationListCoroutine keeps
        // duplicates out.
        viewModel.notificationList.addAll(value.myNotiList.toMutableList())

        viewModel.setIsReadAllMarkVisible(viewModel.notificationList.isNotEmpty() && viewModel.notificationList.any {
            it.flagRead != "Y"
        })
    }
}
