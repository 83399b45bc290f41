/*
 * Runs one delete request by raising the loading flag, calling the delete use case and collecting
 * its flow into a DeleteNotificationCollector bound to the same notification.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.delete.DeleteNotificationsRequest
import com.example.domain.model.notification.get.Notification

class DeleteNotificationCoroutine(
    private val viewModel: NotificationsViewModel,
    private val request: DeleteNotificationsRequest,
    private val notification: Notification
) {
    suspend fun execute() {
        viewModel.isLoading().postValue(true)
        // The second argument is the only code here that clears the loading flag, and the trailing
        // lambda is empty.
        viewModel.deleteNotificationUseCase(request, { viewModel.isLoading().postValue(false) }) {
        }.collect(DeleteNotificationCollector(viewModel, notification))
    }
}
