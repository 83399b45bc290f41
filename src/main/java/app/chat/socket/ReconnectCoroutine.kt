/*
 * Retries the STOMP connection while the client is disconnected and retryCount is below
 * maxRetries, waiting two seconds before each connect attempt, and emits an "ERROR"
 * ChatMessageInfo once the attempts run out without a connection.
 */
package app.chat.socket

import android.util.Log
import com.example.domain.model.chat.ChatMessageInfo
import kotlinx.coroutines.delay

    suspend fun reconnectCoroutine(client: StompChatClient, host: String, memberUid: String, accessToken: String) {
        while (!client.connected && client.retryCount < client.maxRetries) {
            client.retryCount += 1
            delay(2000) // 2초 지연

            try {
                client.connect(host, memberUid, accessToken)
            } catch (e: Throwable) {
                Log.e("AP_LOG", "Reconnect failed: ${e.message}")
            }
        }

        if (!client.connected) {
            client.mutableMessages.emit(ChatMessageInfo("ERROR"))
        }
    }
