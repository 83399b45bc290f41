package app.chat.socket

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import vd.w_2

class ChatMessageCollector(private val client: StompChatClient) : FlowCollector<w_2> {
    /**
     * json to model
     * @param frame 소켓 frame
     */
    override suspend fun emit(frame: w_2) {
        try {
            // A frame whose body parses to null is dropped. Parse errors are only logged, so
            // collection of later frames goes on.
            val message = client.messageAdapter.fromJson(frame.bodyAsText)
            message?.let {
                client.mutableMessages.emit(message)
            }
        } catch (e: Exception) {
            Log.e("AP_LOG", "파싱 오류 : ${e.message}")
        }
    }
}
