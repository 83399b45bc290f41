/*
 * Event carrying a URL; unlike MoveToWebViewEffect, its string form is the default data-class one.
 */
package app.ui.event

data class MoveToWebViewEvent(
    val url: String
) : LoginEvent()
