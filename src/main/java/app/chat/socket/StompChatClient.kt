/*
 * Keeps one STOMP chat session over a WebSocket and turns its traffic into one shared flow of
 * ChatMessageInfo values. connect opens the session with bearer and language headers, emits a
 * "CONNECT" marker and starts subscribe, which parses each topic frame as JSON and emits it.
 * sendMessage posts to "/chat" and emits an "ERROR" marker on any failure. Connect and
 * subscription failures clear session and connected, then go through scheduleReconnect, which caps
 * retries by retryCount. disconnect cancels both background jobs before closing the session.
 */
package app.chat.socket

import android.util.Log
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.hildan.krossbow.stomp.MissingHeartBeatException
import org.hildan.krossbow.stomp.StompClient
import org.hildan.krossbow.stomp.StompSession
import org.hildan.krossbow.stomp.conversions.convertAndSend
import org.hildan.krossbow.stomp.conversions.moshi.withMoshi
import org.hildan.krossbow.stomp.headers.StompSendHeaders
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders

class StompChatClient @Inject constructor(private val client: StompClient, private val getLUDSTokenUseCase: GetLUDSTokenUseCase) {

    internal var session: StompSession? = null
    internal var connected = false
    private var connectJob: Job? = null
    private var subscribeJob: Job? = null
    internal var retryCount = 0
    /**
     * Counts retries after the first failed attempt: starting at 0, three more failed connects
     * raise retryCount to 3, and then scheduleReconnect stops, so only a direct connect call can
     * try again. A success resets the count to 0.
     */
    internal val maxRetries = 3

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    internal val messageAdapter: JsonAdapter<ChatMessageInfo> = moshi.adapter(ChatMessageInfo::class.java)

    /**
     * With no replay or buffer, emit suspends until current collectors take the value and is
     * dropped when none are collecting. The "CONNECT" and "ERROR" markers share this flow with
     * chat messages.
     */
    internal val mutableMessages = MutableSharedFlow<ChatMessageInfo>()
    val messageFlow = mutableMessages as SharedFlow<ChatMessageInfo>

    /**
     * 웹소켓을 연결합니다.
     * 연결 시도가 실패하면 재접속을 예약합니다.
     */
    suspend fun connect(address: String, name: String, token: String) {
        try {
            // 이미 연결되어 있으면 아무것도 하지 않음
            Log.d("AP_LOG", "Trying to connect...")

            // A non-null session means a connect already succeeded, so a second call opens no
            // second session and starts no second subscription.
            if (session != null) return

            val session = client.connect(
                url = ChatSocketConfig.getWebSocketUrl(),
                customStompConnectHeaders = mapOf(
                    "Accept-Language" to name,
                    "Authorization" to "Bearer $token"
                )
            ).withMoshi()

            this.session = session

            connected = true
            retryCount = 0 // 성공 시 재접속 시도 횟수 초기화

            mutableMessages.emit(ChatMessageInfo("CONNECT"))
            subscribe(address, name, token)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            connected = false
            session = null
            // This call may be running inside connectJob, which is still active at this point.
            // Clearing it lets scheduleReconnect launch the next attempt instead of returning
            // early.
            if (connectJob === currentCoroutineContext()[Job]) connectJob = null
            scheduleReconnect(address, name, token)
        }
    }

    /**
     * 웹소켓 연결을 끊습니다.
     * 실행 중인 작업을 취소하고 세션을 종료합니다.
     */
    suspend fun disconnect() {
        try {
            // The subscription is cancelled first, and its catch rethrows the cancellation, so
            // closing the session below does not start a reconnect.
            subscribeJob?.cancelAndJoin()
            subscribeJob = null

            // Cancelling connectJob also stops a reconnect attempt in progress. retryCount is left
            // unchanged.
            connectJob?.cancelAndJoin()
            connectJob = null

            session?.disconnect()
        } catch (e: Exception) {
            Log.e("AP_LOG", "disconnect error : ${e.message}")
        } finally {
            session = null
            connected = false
        }
    }

    /**
     * 채팅 메시지를 서버로 전송합니다.
     * @param info 전송할 채팅 메시지 정보
     */
    suspend fun sendMessage(info: SendChatMessageInfo, language: String) {
        runCatching {
            val loggedToken = getLUDSTokenUseCase().jwtToken
            // 토큰 값 자체는 로그에 남기지 않습니다.
            Log.d("DEV", "token : ${if (loggedToken.isNullOrEmpty()) "" else "****"}")
            // The token is read on each send and goes out as a bearer header, or as an empty
            // bearer value when none is stored.
            val token = getLUDSTokenUseCase().jwtToken ?: ""
            // Without a session the send fails like a send error: either one reaches collectors
            // as an "ERROR" message, so the caller learns the message was not sent.
            val session = session ?: error("Not connected")

            // Moshi를 사용하여 SendChatMessageInfo를 타입 안전하게 전송합니다.
            (session.withMoshi(moshi) ?: return@runCatching null).convertAndSend(
                StompSendHeaders("/chat") {
                    this["Authorization"] = "Bearer $token"
                    this["Accept-Language"] = language
                },
                info
            )
        }.onFailure { if (it is CancellationException) throw it; mutableMessages.emit(ChatMessageInfo("ERROR")) }
    }

    /**
     * 특정 토픽을 구독하고 수신된 메시지를 처리합니다.
     */
    private fun subscribe(address: String, name: String, token: String) {
        try {
            val subHeaders = StompSubscribeHeaders(ChatSocketConfig.topicDestination(address))

            // Only one collector runs at a time, so a connect that happens while the old job is
            // still active does not launch a second one.
            if (subscribeJob?.isActive != true) {
                subscribeJob = CoroutineScope(Dispatchers.IO).launch() {
                    // A frame whose body parses to null is skipped. A parse exception ends the
                    // collection and, like a dropped connection, clears the session and schedules
                    // a reconnect.
                    try {
                        // 구독을 시작합니다.
                        session?.subscribe(subHeaders)?.collect { frame ->
                            // 수신된 메시지를 공유 플로우에 방출
                            messageAdapter.fromJson(frame.bodyAsText)?.let { mutableMessages.emit(it) }
                        }
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        connected = false
                        session = null
                        scheduleReconnect(address, name, token)
                    }
                }
            }
        } catch (e: MissingHeartBeatException) {
            Log.d("AP_LOG", "MissingHeartBeatException : ${e.message}")
            connected = false
            session = null
            scheduleReconnect(address, name, token)
        } catch (e: Exception) {
            Log.d("AP_LOG", "구독 오류 : ${e.message}")
            connected = false
            session = null
            scheduleReconnect(address, name, token)
        }
    }

    /**
     * 재접속을 예약합니다.
     */
    internal fun scheduleReconnect(address: String, name: String, token: String) {
        // 이미 재접속 로직이 실행 중이거나 최대 시도 횟수에 도달했으면 실행하지 않음
        if (connectJob?.isActive == true || retryCount >= maxRetries) return

        // A new IO scope lets the attempt outlive the caller. retryCount is raised before connect
        // runs, so the cap counts an attempt as soon as it starts.
        connectJob = CoroutineScope(Dispatchers.IO).launch {
            retryCount++
            connect(address, name, token)
        }
    }
}
