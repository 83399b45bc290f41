/*
 * Event holding a url String; equal urls give equal events.
 */
package search.ui.model

data class ClickUrlMenuEvent(val url: String) : BaseEvent()
