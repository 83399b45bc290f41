/*
 * Declares the Retrofit chat endpoints: listing room ids, reading a room's details and message
 * history, advancing a scenario, and requesting a presigned URL and reporting a finished file
 * upload. Each call suspends and returns a sandwich ApiResponse. Room ids and scenario codes go
 * into the path with encoded = true, so Retrofit does not percent-encode them and callers must
 * pass URL-safe values.
 */
package com.example.data.network.service

import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.chat.GetChatRoomIdListResponse
import com.example.domain.model.chat.PostChatFileUploadCompleteRequest
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Chat history is fetched per room, with messageCount and firstMessageId sent as query parameters.
 */
interface ChatApi {

    // 채팅방 ID 목록 조회
    @GET("chat/rooms")
    suspend fun getChatRoomIdItems(
    ): ApiResponse<GetChatRoomIdListResponse>

    // 채팅방 상세 정보 조회
    @GET("chat/rooms/{roomId}")
    suspend fun getChatDetailInfo(
        @Path("roomId", encoded = true) id: String,
    ): ApiResponse<GetChatDetailInfoResponse>

    // 채팅 시나리오 요청
    @POST("chat/rooms/{roomId}/scenario/{code}")
    suspend fun requestNextScenario(
        @Path("roomId", encoded = true) id: String,
        @Path("code", encoded = true) code: String,
        @Body param: PostNextScenarioRequest,
    ): ApiResponse<Unit>

    // 채팅 파일 업로드 요청
    @POST("chat/files/presigned-url")
    suspend fun requestPreSignedUrl(
        @Body param: PostPreSignedUrlRequest,
    ): ApiResponse<PostPreSignedUrlResponse>

    // 채팅 파일 업로드 완료 요청
    @POST("chat/files/upload-complete")
    suspend fun uploadFIleItemComplete(
        @Body param: PostChatFileUploadCompleteRequest,
    ): ApiResponse<Unit>

    // 채팅 메시지 내역 조회
    @GET("chat/rooms/{roomId}/messages")
    suspend fun getChatHistory(
        @Path("roomId", encoded = true) id: String,
        @Query("messageCount") count: Int,
        @Query("firstMessageId") firstMessageId: String,
    ): ApiResponse<List<ChatMessageInfo>>
}
