/*
 * Forwards a read-all click with the given list to the view model's read-all event source,
 * dropping it while loading is true. A null loading value lets it through.
 */
package app.notification.flow

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.notification.get.Notification

class EmitNotificationListCoroutine(
    private val viewModel: NotificationsViewModel,
    private val list: List<Notification>
) {
    suspend fun execute() {
        if (viewModel.isLoading().value != true) {
            viewModel.readAllMarkClickEventSource.emit(
                list
            )
        }
    }
}
