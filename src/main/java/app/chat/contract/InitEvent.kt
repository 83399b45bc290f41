/*
 * Chat start-up event carrying the app version and a room id that may be null.
 */
package app.chat.contract

data class InitEvent(
    val appVersion: String,
    val roomId: String?
) : ChatEvent()
