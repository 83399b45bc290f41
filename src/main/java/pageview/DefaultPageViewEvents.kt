/*
 * Sends a page-view event to the frontend events repository on the injected IO dispatcher. The
 * proactive messaging manager then evaluates the same event data, and the repository's result is
 * returned.
 */
package pageview

import eventresult.PageViewEventResult
import frontendevents.FrontendEventsRepository
import proactivemessaging.ProactiveMessagingManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named
import pageviewmodel.PageViewEventData
import zendesk.android.internal.frontendevents.pageviewevents.PageViewEvents

internal class DefaultPageViewEvents @Inject constructor(
    private val frontendEventsRepository: FrontendEventsRepository,
    @Named("IO_DISPATCHER")
    private val ioDispatcher: CoroutineDispatcher,
    private val proactiveMessagingManager: ProactiveMessagingManager
) : PageViewEvents {

    override suspend fun sendPageViewEvent(pageViewEventData: PageViewEventData): PageViewEventResult {
        // The caller suspends until both calls finish, and all of the body runs on ioDispatcher.
        return withContext(ioDispatcher) {
            val pageViewEventResult = frontendEventsRepository.sendPageViewEvent(
                pageViewEventData
            )
            // Runs only after sendPageViewEvent returns; if that call throws, evaluate is skipped
            // and the exception reaches the caller. Anything evaluate returns is discarded.
            proactiveMessagingManager.evaluate(pageViewEventData)
            pageViewEventResult
        }
    }
}
