/*
 * ChatEvent carrying a room id string, with data-class value equality.
 */
package app.chat.contract

data class SetRoomIdEvent(
    val roomId : String
) : ChatEvent()
