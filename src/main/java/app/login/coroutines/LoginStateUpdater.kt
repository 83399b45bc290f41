/*
 * Indices 0 and 1 return a copied login state, index 2 sets two headers on the builder in place,
 * and any other index copies a chat state with loading switched off. The target is cast for each
 * index, so a wrong pairing throws ClassCastException.
 */
package app.login.coroutines

import app.chat.contract.ChatScreenUiState
import app.login.LoginScreenUiState
import org.hildan.krossbow.stomp.headers.StompSendHeadersBuilder

// Applies two string values to a state or header builder, chosen by index.
internal class LoginStateUpdater(
    private val first: String,
    private val second: String,
    private val index: Int
) : (Any) -> Any {

    override fun invoke(target: Any): Any {
        return when (index) {
            0 -> {
                ( target as LoginScreenUiState).copy(
                    newPasswordErrorText = first,
                    confirmPasswordErrorText = second
                )
            }

            // Index 0 serves the retry check and index 1 serves loadSavedCredentialsCoroutine.
            1 -> {
                (target as LoginScreenUiState).copy(
                    inputLoginIdText = first,
                    inputLoginPwdText = second
                )
            }

            2 -> {
                (target as StompSendHeadersBuilder).apply {
                    set("Authorization", "Bearer $first")
                    set("Accept-Language", second)
                }
                // Index 2 returns Unit rather than the builder, so callers depend on the in-place
                // header changes.
                Unit
            }

            else -> {
                ( target as ChatScreenUiState).copy(
                    appVersion = first,
                    paramRoomId = second,
                    isLoading = false
                )
            }
        }
    }

}
