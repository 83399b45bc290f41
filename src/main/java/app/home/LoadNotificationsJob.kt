/*
 * Coroutine job that fetches notifications through the view model's use case and passes each
 * emitted response to NotificationBadgeCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.notification.get.GetNotificationsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the notification list and updates the notification badge from it.
 */
class LoadNotificationsJob(
    private val viewModel: NewHomeViewModel,
    private val request: GetNotificationsRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, so the job keeps running until the last
        // response has been handled.
        viewModel.notificationListUseCase.invoke(request, BestSellerLambda(viewModel, 8), HomeErrorCallback(viewModel, 2)).collect(NotificationBadgeCollector(viewModel));
    }
}
