/*
 * Sends a read request for the given notifications by raising the loading flag, calling the read
 * use case with a callback that clears it, and collecting into ReadNotificationsCollector for that
 * list.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification
import com.example.domain.model.notification.read.ReadNotificationsRequest

class ReadNotificationsCoroutine(
    private val viewModel: NotificationsViewModel,
    private val request: ReadNotificationsRequest,
    private val list: List<Notification>
) {
    suspend fun execute() {
        viewModel.isLoading().postValue(true)
        viewModel.readNotificationUseCase(request, { viewModel.isLoading().postValue(false) }) {
        }.collect(ReadNotificationsCollector(list, viewModel))
    }

}
