// Stand-in for the Zendesk SDK's page-view events (zendesk.android.internal.frontendevents.pageviewevents), which
// no registry serves. Only what the app's code implements and calls: sending a page view answers that it was
// taken; with no Zendesk server here, the repository takes it at once and proactive messaging has nothing to run.
package zendesk.android.internal.frontendevents.pageviewevents

/** A page the user viewed. */
class PageViewEventData

sealed class PageViewEventResult {
    object Success : PageViewEventResult()
}

interface PageViewEvents {
    suspend fun sendPageViewEvent(pageViewEventData: PageViewEventData): PageViewEventResult
}

/** Takes page views; with no Zendesk server here, each is taken at once. */
class FrontendEventsRepository {
    fun sendPageViewEvent(pageViewEventData: PageViewEventData?): PageViewEventResult = PageViewEventResult.Success
}

/** Evaluates proactive-message campaigns against a page view; no campaigns exist without Zendesk's server. */
class ProactiveMessagingManager {
    fun evaluate(pageViewEventData: PageViewEventData?) {}
}
