/*
 * Holds one app-wide shared flow of chat events.
 */
package chat.event

import kotlinx.coroutines.flow.MutableSharedFlow

// for event bus
object ChatEventBus {
    /**
     * A replay of one hands the latest event to each new subscriber.
     */
    val chatEventFlow  = MutableSharedFlow<EventBusInfo>(replay = 1)
}
