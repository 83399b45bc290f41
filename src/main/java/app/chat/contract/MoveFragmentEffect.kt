/*
 * ChatEffect carrying a UrlMoveType together with its string parameter.
 */
package app.chat.contract

import com.example.domain.model.chat.UrlMoveType

data class MoveFragmentEffect(
    val type: UrlMoveType,
    val param: String
) : ChatEffect()
