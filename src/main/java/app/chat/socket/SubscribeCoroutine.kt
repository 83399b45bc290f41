/*
 * Subscribes the client's current session to a destination and hands every frame to
 * ChatMessageCollector; any other failure marks the client disconnected, drops its session and
 * schedules a reconnect with the same credentials.
 */
package app.chat.socket

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders

suspend fun subscribeCoroutine(client: StompChatClient, destination: StompSubscribeHeaders, host: String, memberUid: String, accessToken: String) {
        try {
            // Without a session there is nothing to subscribe to, so it returns quietly.
            val session = client.session ?: return
            session.subscribe(destination).collect(ChatMessageCollector(client))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine does not trigger a
            // reconnect.
            throw e
        } catch (e: Exception) {
            Log.e("AP_LOG", "CoroutineScope 오류 : ${e.message}")
            client.connected = false
            client.session = null
            client.scheduleReconnect(host, memberUid, accessToken)
        }
    }
