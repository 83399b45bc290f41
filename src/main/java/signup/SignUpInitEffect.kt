package signup

import android.app.Activity
import android.content.Context
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.login.LoginNav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.cyrabex.buyer.R

suspend fun SignUpInitEffect(
    effectScope: CoroutineScope,
    viewModel: SignUpScreenViewModel,
    context: Context,
    activity: Activity,
    navigateBack: () -> Unit,
    showDialog: (BaseDialog) -> Unit,
    showToast: (String) -> Unit,
    navigate: (LoginNav) -> Unit,
    hideKeyboard: () -> Unit,
) {
    // 앱 이름 설정
    val appName = AppVersionProvider.appInfo.getAppName(context)
    // Falls back to "1.0.0" when the version lookup returns null, so the request parameters never
    // carry a null version.
    val appVersion = AppVersionProvider.appInfo.getAppVersion(activity) ?: "1.0.0"
    viewModel.setEvent(SetRequestParam(appName, appVersion))

    // API 도메인 리스트
    val domainList = context.resources.getStringArray(R.array.api_domains_list).toMutableList()
    // Passed as a mutable copy of the string array resource.
    viewModel.setEvent(SetDomainList(domainList))

    // 국가 리스트 가져오기
    viewModel.getCountryList()

    // IP 주소 확인
    val list = NetworkAddressProvider.networkInfo.getIpAddresses()
    // Uses the first reported address, or the loopback address when the list is null or empty. The
    // address list is fetched a second time for the value.
    viewModel.initializeCheck(
        if (!list.isNullOrEmpty()) NetworkAddressProvider.networkInfo.getIpAddresses()?.get(0) else "127.0.0.1"
    )

    // 이펙트 수집
    viewModel.effects
        .onEach(
            LoginEffectCollector(
                navigateBack = navigateBack,
                showDialog = showDialog,
                showToast = showToast,
                navigate = navigate,
                hideKeyboard = hideKeyboard
            )
        )
        .launchIn(effectScope)
}
