/*
 * Event wrapping a full chat detail response as a ChatEvent.
 */
package app.chat.contract

import com.example.domain.model.chat.detail.GetChatDetailInfoResponse

data class SetChatDetailInfoEvent(val item: GetChatDetailInfoResponse) : ChatEvent()
