/*
 * Reloads notifications by emptying the shared list, raising the loading flag and collecting the
 * list use case's flow into GetNotificationsCollector, which refills the list.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.GetNotificationsRequest

class GetNotificationListCoroutine(
    private val viewModel: NotificationsViewModel,
    private val request: GetNotificationsRequest
) {
    suspend fun execute() {
        // The list is cleared first because the collector appends with addAll and would otherwise
        // stack new items onto stale ones.
        if (viewModel.notificationList.isNotEmpty()) {
            viewModel.notificationList.clear()
        }
        viewModel.isLoading().postValue(true)
        viewModel.notificationListUseCase(request, { viewModel.isLoading().postValue(false) }, viewModel::updateState)
            .collect(GetNotificationsCollector(viewModel))
    }
}
