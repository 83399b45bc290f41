/*
 * Finishes a successful login by saving the response's user info, the login flag, the transaction
 * id, the entered id and password, the tokens and the country code through the view model's use
 * cases. It waits for all of these saves, then picks the next screen from the response and the UI
 * state.
 */
package app.login.coroutines

import android.util.Log

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.example.domain.model.login.LoginNav
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.token.TokenInfo

import app.login.FlagChangedEvent
import app.login.MoveToScreen
import app.login.MoveToWebViewEvent

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * join() holds navigation until every save has run.
 */
suspend fun LoginScreenViewModel.LoginCompletionCoroutine(loginResposne: LoginResponse): Unit = coroutineScope {
    launch {
        Log.d("AP_Token", "Login RefreshToken: <redacted>")
        saveLoginResponseUserInfoUseCase(loginResposne)
        saveIsLoginUseCase(true)
        saveDSTransactionUseCase(loginResposne.transactionId)
        saveLoginIdUseCase(uiState.value.inputLoginIdText)
        saveLoginPwdUseCase(uiState.value.inputLoginPwdText)
        // Null jwt or refresh tokens are stored as empty strings.
        saveTokenUseCase(TokenInfo(loginResposne.jwtToken ?: "", loginResposne.refreshToken ?: ""))
        putDSDeviceCountryCodeUseCase(loginResposne.countryCode ?: "")
    }.join()
    /**
     * pwChangeFlag가 Y일 경우 비밀번호를 바꾸는 페이지로 이동
     */
    if (loginResposne.pwChangeFlag == "Y") setEvent(MoveToScreen(LoginNav.ChangePassword))
    else {
        // Reached only when pwChangeFlag is not "Y": a non-empty redirection URL opens the web
        // view, and otherwise a flag-changed effect carrying true is sent.
        if (uiState.value.redirectionUrl.isNotEmpty()) setEffect { MoveToWebViewEvent(uiState.value.redirectionUrl) }
        else setEffect { FlagChangedEvent(true) }
    }
}
