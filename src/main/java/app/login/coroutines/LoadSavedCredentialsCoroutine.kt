/*
 * Reads the stored login id and password, then writes both into the id and password input fields
 * through LoginStateUpdater index 1.
 */
package app.login.coroutines

import app.login.LoginScreenUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel

internal suspend fun LoginScreenViewModel.loadSavedCredentialsCoroutine() {

    val id = getLoginIdUseCase.invoke()
    val pw = getLoginPwdUseCase.invoke()

    setState(LoginStateUpdater(id, pw, 1) as LoginScreenUiState.() -> LoginScreenUiState)

}
