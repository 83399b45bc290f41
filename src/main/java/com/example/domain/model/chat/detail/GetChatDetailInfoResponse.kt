/*
 * Pairs buyer and consultant details; both default to empty instances and are never null.
 */
package com.example.domain.model.chat.detail

data class GetChatDetailInfoResponse(
    val buyer: ChatDetailBuyerInfo = ChatDetailBuyerInfo(),
    val consultant: ChatDetailConsultantInfo = ChatDetailConsultantInfo(),
)
