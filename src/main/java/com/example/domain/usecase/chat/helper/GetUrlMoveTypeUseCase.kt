/*
 * Maps a URL to a UrlMoveType by handing it straight to the injected ChatRepository, with no extra
 * logic.
 */
package com.example.domain.usecase.chat.helper

import com.example.domain.model.chat.UrlMoveType
import com.example.domain.repository.ChatRepository
import javax.inject.Inject

class GetUrlMoveTypeUseCase @Inject constructor(
    private val repository: ChatRepository
) {

    operator fun invoke(
        url : String
    ) : UrlMoveType = repository.getUrlMoveType(url)
}
