/*
 * Singleton back-press event that is matched by identity and has a fixed label.
 */
package app.chat

/** Screen 관련 Event */
data object OnBackPressedEvent : BaseEvent() {
    override fun toString(): String {
        return "OnBackPressedEvent"
    }
}
