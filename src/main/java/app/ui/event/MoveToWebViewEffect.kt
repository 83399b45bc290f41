package app.ui.event

/**
 * The url is carried as given and is not checked here.
 */
data class MoveToWebViewEffect(val url: String) : LoginEffect() {
    // String form uses the event-style name.
    override fun toString(): String = "MoveToWebViewEvent(url=$url)"
}
