/*
 * Chat contract with two parts. The first is request calls wrapped in ApiResponse: room ids, room
 * details, message history, scenario steps, presigned upload URLs and upload completion. The
 * second is a live channel driven by connect, sendMessage and disconnect. These return nothing, so
 * incoming messages arrive only through the observeMessages Flow. connect takes the room id,
 * language and token, and sendMessage takes a language again with each message.
 */
package com.example.data.datasourse

import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.GetChatRoomIdListResponse
import com.example.domain.model.chat.PostChatFileUploadCompleteRequest
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.skydoves.sandwich.ApiResponse

import kotlinx.coroutines.flow.Flow

interface ChatDataSource{
    // 채팅 정보 요청
    suspend fun getChatRoomIdItems() : ApiResponse<GetChatRoomIdListResponse>

    // 채팅 내역 요청
    suspend fun getChatDetailInfo(roomId: String): ApiResponse<GetChatDetailInfoResponse>

    // 채팅 히스토리 요청
    suspend fun getChatHistory(
        roomId: String,
        itemSize: Int,
        firstMessageId: String
    ): ApiResponse<List<ChatMessageInfo>>

    // 채팅 데이터 요청
    fun observeMessages(): Flow<ChatMessageInfo>

    // 채팅 연결
    suspend fun connect(roomId: String, language: String, token:String)

    // 채팅 메시지 전송
    suspend fun sendMessage(message: SendChatMessageInfo, language: String)

    // 채팅 연결 해제
    suspend fun disconnect()

    // 다음 시나리오 요청
    suspend fun requestNextScenario(
        id: String,
        code: String,
        body: PostNextScenarioRequest): ApiResponse<Unit>

    // 파일 업로드를 위한 Presigned Url 요청
    suspend fun requestPreSignedUrl(body: PostPreSignedUrlRequest): ApiResponse<PostPreSignedUrlResponse>

    /**
     * Reports a finished file upload. ApiResponse<Unit> carries no body, so callers only check
     * whether the result is a success or a failure variant.
     */
    suspend fun uploadFIleItemComplete(body: PostChatFileUploadCompleteRequest): ApiResponse<Unit>



}
