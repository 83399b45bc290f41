/*
 * Declares the chat data layer: a per-room live connection whose incoming messages come out
 * through a Flow, plus suspending calls that return sandwich ApiResponse results for room ids,
 * room details, message history, pre-signed URLs, upload completion and scenario steps.
 */
package com.example.domain.repository

import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.GetChatRoomIdListResponse
import com.example.domain.model.chat.PostChatFileUploadCompleteRequest
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.model.chat.UrlMoveType
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    /**
     * Takes only a room id, so each connection is scoped to one room.
     */
    suspend fun connect(roomId: String)
    /**
     * Not suspending; it returns a cold-or-hot Flow that callers collect to receive
     * ChatMessageInfo items.
     */
    fun observeMessages(): Flow<ChatMessageInfo>
    suspend fun sendMessage(message: SendChatMessageInfo)
    suspend fun getChatRoomIdItems(): ApiResponse<GetChatRoomIdListResponse>
    suspend fun disconnect()
    suspend fun requestPreSignedUrl(body: PostPreSignedUrlRequest): ApiResponse<PostPreSignedUrlResponse>
    suspend fun requestNextScenario(
        id: String,
        code: String,
        body: PostNextScenarioRequest
    ): ApiResponse<Unit>
    suspend fun getChatDetailInfo(roomId: String): ApiResponse<GetChatDetailInfoResponse>
    /**
     * History is asked for by room, a page size and a message id to page from.
     */
    suspend fun getChatHistory(roomId: String, itemSize: Int, firstMessageId: String): ApiResponse<List<ChatMessageInfo>>
    suspend fun uploadFIleItemComplete(body: PostChatFileUploadCompleteRequest): ApiResponse<Unit>
    /**
     * Synchronous, so a URL can be sorted into a UrlMoveType without a coroutine.
     */
    fun getUrlMoveType(url: String): UrlMoveType
}
