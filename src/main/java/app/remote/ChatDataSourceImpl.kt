/*
 * Sends chat operations to two backends. ChatApi handles the REST calls for presigned URLs, upload
 * completion, history, room details, room lists and scenario steps, and each ApiResponse is
 * returned unchanged. StompChatClient handles the live socket: connect, disconnect, sending, and
 * the incoming-message stream. No state is kept here beyond these two injected objects.
 */
package app.remote

import app.chat.socket.StompChatClient
import com.example.data.datasourse.ChatDataSource
import com.example.data.network.service.ChatApi
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.GetChatRoomIdListResponse
import com.example.domain.model.chat.PostChatFileUploadCompleteRequest
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChatDataSourceImpl @Inject constructor(
    private val manager: StompChatClient,
    private val api: ChatApi
) : ChatDataSource {
    override suspend fun uploadFIleItemComplete(request: PostChatFileUploadCompleteRequest): ApiResponse<Unit> {
        return api.uploadFIleItemComplete(request)
    }

    override suspend fun requestPreSignedUrl(request: PostPreSignedUrlRequest): ApiResponse<PostPreSignedUrlResponse> {
        return api.requestPreSignedUrl(request)
    }

    override suspend fun getChatHistory(
        chatRoomId: String,
        page: Int,
        size: String
    ): ApiResponse<List<ChatMessageInfo>> {
        // The parameter names do not line up: page is sent as count and size as firstMessageId, so
        // a caller passes a message count and the id of the message to start from.
        return api.getChatHistory(
            id = chatRoomId,
            count = page,
            firstMessageId = size
        )
    }

    override suspend fun getChatDetailInfo(roomId: String): ApiResponse<GetChatDetailInfoResponse> {
        return api.getChatDetailInfo(roomId)
    }

    override suspend fun getChatRoomIdItems(): ApiResponse<GetChatRoomIdListResponse> {
        return api.getChatRoomIdItems()
    }

    override suspend fun connect(
        roomId: String,
        language: String,
        token: String
    ) {
        // roomId becomes the client's address and language its name, so the room and language are
        // fixed for this connection.
        manager.connect(
            address = roomId,
            name = language,
            token = token
        )
    }

    override suspend fun disconnect() {
        manager.disconnect()
    }

    override suspend fun sendMessage(
        message: SendChatMessageInfo,
        language: String
    ) {
        // The language goes along with each message rather than being taken from connect.
        manager.sendMessage(
            info = message,
            language = language
        )
    }

    override fun observeMessages(): Flow<ChatMessageInfo> {
        // Hands out the client's own messageFlow object, so every collector reads the same source
        // and nothing is buffered or mapped here.
        return manager.messageFlow
    }

    override suspend fun requestNextScenario(
        chatRoomId: String,
        scenarioId: String,
        request: PostNextScenarioRequest
    ): ApiResponse<Unit> {
        // scenarioId is sent to the API as code and the request body as param.
        return api.requestNextScenario(
            id = chatRoomId,
            code = scenarioId,
            param = request
        )
    }
}
