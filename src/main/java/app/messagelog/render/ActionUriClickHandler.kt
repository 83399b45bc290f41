package app.messagelog.render

import zendesk.messaging.android.internal.UriHandler

/**
 * Forwards action button clicks to the default messaging uri handling
 */
class ActionUriClickHandler(
    private val uriHandler: UriHandler
) : Function2<String, String, Unit> {
    /**
     * Arguments are reordered here: the helper takes the source first and the uri last.
     */
    override fun invoke(uri: String, source: String) {
        MessagingUiHelper.onActionUriClicked(source, uriHandler, uri)
    }
}
