/*
 * Subclasses Action and exposes one shared instance through its companion object.
 */
package app.conversation.coordinator

internal class ActionCompanion : Action() {
    companion object {
        val DEFAULT_INSTANCE = ActionCompanion()
    }
}
