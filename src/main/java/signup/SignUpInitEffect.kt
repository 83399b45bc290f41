/*
 * Prepares sign-up on the view model, then connects its effect stream to the screen callbacks.
 * Request parameters and the API domain list are sent first. Then the country list is requested
 * and an IP check is started. The collector runs in effectScope, so it lives as long as that
 * scope.
 */
package signup

import android.app.Activity
import android.content.Context
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.login.LoginNav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.cyrabex.buyer.R
import app.signup2.MoveToScreenEvent
import app.signup2.SetDomainList
import app.signup2.SetErrorDialogEvent
import app.signup2.SetLoadingVisible
import app.signup2.SetRequestParam
import app.signup2.ShowToastEvent
import app.signup2.SignUpLoggingEvent
import app.util2.AppVersionProvider
import app.util2.NetworkAddressProvider

suspend fun SignUpInitEffect(
    effectScope: CoroutineScope,
    viewModel: SignUpScreenViewModel,
    context: Context,
    activity: Activity,
    moveToScreenEvent: (LoginNav) -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
    showToastEvent: (String) -> Unit,
    signUpLoggingEvent: (String) -> Unit,
    showDialogEvent: (String) -> Unit,
) {
    // 앱 이름 설정
    val appName = AppVersionProvider.getAppName(activity)
    // A null version falls back to "1.0.0", so the request parameters always carry a version
    // string.
    val appVersion = AppVersionProvider.getAppVersion(activity) ?: "1.0.0"
    viewModel.setEvent(SetRequestParam(appName, appVersion))

    // API 도메인 리스트
    val domainList = context.resources.getStringArray(R.array.api_domains_list).toMutableList()
    // The domain list comes from a string-array resource, copied into a mutable list.
    viewModel.setEvent(SetDomainList(domainList))

    // 국가 리스트 가져오기
    viewModel.getCountryList()

    // IP 주소 확인
    val list = NetworkAddressProvider.getIpAddresses()
    // Passes the first address found, or the loopback address when the lookup gives null or an
    // empty list.
    viewModel.initializeCheck(
        if (!list.isNullOrEmpty()) NetworkAddressProvider.getIpAddresses()?.get(0) else "127.0.0.1"
    )

    // 이펙트 수집
    viewModel.effects
        .onEach { effect ->
            when (effect) {
                is MoveToScreenEvent -> moveToScreenEvent(effect.screen)
                is SetLoadingVisible -> setIsLoadingVisible(effect.visible)
                is ShowToastEvent -> showToastEvent(effect.text)
                is SignUpLoggingEvent -> signUpLoggingEvent(effect.errorCode)
                is SetErrorDialogEvent -> showDialogEvent(effect.text)
                else -> {}
            }
        }
        .launchIn(effectScope)
}
