// Stand-in for Zendesk's messaging module's link handler (zendesk.messaging.android.internal.UriHandler), which
// no registry serves. Only what the app calls: a link clicked in a message, with where it was clicked.
package zendesk.messaging.android.internal

enum class ClickSource { TEXT, CAROUSEL, IMAGE, FILE }

fun interface UriHandler {
    fun onUriClicked(uri: String, source: ClickSource)
}
