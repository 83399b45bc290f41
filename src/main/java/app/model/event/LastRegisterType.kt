/*
 * Single list-event instance tagged "LastRegister", built only inside its companion.
 */
package app.model.event

class LastRegisterType private constructor(eventType: String) : ListEventType(eventType) {
    companion object {
        val LAST_REGISTER = LastRegisterType("LastRegister")
    }
}
