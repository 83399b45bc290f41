/*
 * ChatEffect wrapping one ChatContentFileInfo item, with data-class value equality.
 */
package app.chat.contract

import com.example.domain.model.chat.ChatContentFileInfo

data class MoveImageScreenEffect(
    val item: ChatContentFileInfo
) : ChatEffect()
