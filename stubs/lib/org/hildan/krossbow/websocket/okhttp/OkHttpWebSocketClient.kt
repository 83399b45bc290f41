// Stand-in for krossbow's OkHttp websocket module (org.hildan.krossbow:krossbow-websocket-okhttp), which no
// registry serves. Only what the app calls: a krossbow WebSocketClient built on an OkHttpClient. It really
// connects through okhttp3's WebSocket and hands the frames to krossbow-websocket-core's flow adapter.
package org.hildan.krossbow.websocket.okhttp

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.io.bytestring.ByteString as KxByteString
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.WebSocketConnection
import org.hildan.krossbow.websocket.WebSocketConnectionException
import org.hildan.krossbow.websocket.WebSocketFrame
import org.hildan.krossbow.websocket.WebSocketListenerFlowAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Opens a socket through the given OkHttpClient and suspends until okhttp3's listener reports it
 * open or failed, with custom headers and any subprotocols on the upgrade request. Incoming text,
 * binary and closing frames go into one WebSocketListenerFlowAdapter, whose flow the connection
 * exposes. A failure before opening fails the connect call, a later one goes to that flow, and
 * cancelling the caller cancels the socket.
 */
class OkHttpWebSocketClient(
    private val client: OkHttpClient = OkHttpClient(),
) : WebSocketClient {

    override val supportsCustomHeaders: Boolean = true

    override suspend fun connect(url: String, protocols: List<String>, headers: Map<String, String>): WebSocketConnection {
        val request = Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> header(name, value) }
            if (protocols.isNotEmpty()) header("Sec-WebSocket-Protocol", protocols.joinToString(", "))
        }.build()
        val frames = WebSocketListenerFlowAdapter()
        return suspendCancellableCoroutine { cont ->
            val listener = object : WebSocketListener() {
                private var connection: OkHttpSocketConnection? = null

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    val opened = OkHttpSocketConnection(url, response.header("Sec-WebSocket-Protocol"), webSocket, frames.incomingFrames)
                    connection = opened
                    cont.resume(opened)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    runBlocking { frames.onTextMessage(text) }
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    runBlocking { frames.onBinaryMessage(KxByteString(bytes.toByteArray())) }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    runBlocking { frames.onClose(code, reason) }
                    webSocket.close(code, reason)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (connection == null) {
                        if (cont.isActive) {
                            cont.resumeWithException(
                                WebSocketConnectionException(url, response?.code, response?.message ?: "", t.message ?: "websocket connection failed", t)
                            )
                        }
                    } else {
                        frames.onError(t)
                    }
                }
            }
            val socket = client.newWebSocket(request, listener)
            cont.invokeOnCancellation { socket.cancel() }
        }
    }
}

/** The open socket as krossbow sees it: text and binary frames go out through okhttp3's WebSocket. */
private class OkHttpSocketConnection(
    override val url: String,
    override val protocol: String?,
    private val socket: WebSocket,
    override val incomingFrames: Flow<WebSocketFrame>,
) : WebSocketConnection {
    override val canSend: Boolean
        get() = true

    override suspend fun sendText(frameText: String) {
        socket.send(frameText)
    }

    override suspend fun sendBinary(frameData: KxByteString) {
        socket.send(frameData.toByteArray().toByteString())
    }

    override suspend fun close(code: Int, reason: String?) {
        socket.close(code, reason)
    }
}
