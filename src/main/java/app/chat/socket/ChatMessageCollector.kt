/*
 * Takes STOMP message frames from a subscription, converts each body from JSON with the client's
 * messageAdapter, and emits the result into the client's mutableMessages flow.
 */
package app.chat.socket

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import org.hildan.krossbow.stomp.frame.StompFrame

class ChatMessageCollector(private val client: StompChatClient) : FlowCollector<StompFrame.Message> {
    /**
     * json to model
     * @param frame 소켓 frame
     */
    override suspend fun emit(frame: StompFrame.Message) {
        try {
            val message = client.messageAdapter.fromJson(frame.bodyAsText)
            // A null result from the adapter is dropped without emitting anything.
            message?.let {
                client.mutableMessages.emit(message)
            }
        } catch (e: Exception) {
            Log.e("AP_LOG", "파싱 오류 : ${e.message}")
        }
    }
}
