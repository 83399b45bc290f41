/*
 * Implements the chat repository contract on top of a chat data source, two data-store sources and
 * a URL resolver. Most methods pass their arguments straight to the chat data source and return
 * its ApiResponse unchanged. Only connect and sendMessage add data: both read the stored locale,
 * and connect also reads the stored access token before calling the data source. Live messages
 * come through the observeMessages Flow, while earlier messages are requested through
 * getChatHistory with a room id, limit and cursor.
 */
package app.data.repository

import com.example.data.datasourse.ChatDataSource
import com.example.data.datasourse.data_store.DataStoreDataSource
import com.example.data.datasourse.data_store.LoginUtilDataStoreDataSource
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.GetChatRoomIdListResponse
import com.example.domain.model.chat.PostChatFileUploadCompleteRequest
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.model.chat.UrlMoveType
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow
import url.routing.UrlMoveResolver
import javax.inject.Inject

class ChatRepositoryImpl @Inject constructor(
    private val chatDataSource: ChatDataSource,
    private val chatHelper: UrlMoveResolver,
    private val dataStoreDataSource: DataStoreDataSource,
    private val userDataSource: LoginUtilDataStoreDataSource
) : ChatRepository {

    override fun observeMessages(): Flow<ChatMessageInfo> = chatDataSource.observeMessages()
    /**
     * Only the injected resolver classifies the URL; no network call or stored data is involved.
     */
    override fun getUrlMoveType(url: String): UrlMoveType = chatHelper.urlMoveType(url)

    override suspend fun getChatHistory(roomId: String, limit: Int, cursor: String): ApiResponse<List<ChatMessageInfo>> {
        return chatDataSource.getChatHistory(roomId, limit, cursor)
    }

    override suspend fun getChatRoomIdItems(): ApiResponse<GetChatRoomIdListResponse> {
        return chatDataSource.getChatRoomIdItems()
    }

    override suspend fun connect(roomId: String) {
        // Locale and token are read from the data stores on every connect, so a changed language
        // or a refreshed token takes effect on the next connection.
        val locale = dataStoreDataSource.getLocale()
        val jwtToken = userDataSource.getAccessToken().jwtToken
        // A null JWT becomes an empty string, so the data source is still called and gets an empty
        // token rather than null.
        chatDataSource.connect(roomId = roomId, language = locale, token = jwtToken ?: "")
    }

    override suspend fun disconnect() {
        chatDataSource.disconnect()
    }

    override suspend fun sendMessage(info: SendChatMessageInfo) {
        // The locale is read when each message is sent, so it can differ from the locale used when
        // the connection was opened.
        val locale = dataStoreDataSource.getLocale()
        chatDataSource.sendMessage(info, locale)
    }


    override suspend fun getChatDetailInfo(roomId: String): ApiResponse<GetChatDetailInfoResponse> {
        return chatDataSource.getChatDetailInfo(roomId = roomId)
    }

    override suspend fun requestPreSignedUrl(request: PostPreSignedUrlRequest): ApiResponse<PostPreSignedUrlResponse> {
        return chatDataSource.requestPreSignedUrl(request)
    }

    override suspend fun uploadFIleItemComplete(request: PostChatFileUploadCompleteRequest): ApiResponse<Unit> {
        return chatDataSource.uploadFIleItemComplete(request)
    }

    override suspend fun requestNextScenario(roomId: String, scenarioId: String, request: PostNextScenarioRequest): ApiResponse<Unit> {
        return chatDataSource.requestNextScenario(roomId, scenarioId, request)
    }
}
