/*
 * A single Function1 callback whose behaviour is fixed by the caseIndex given at construction.
 * invoke casts its argument to the type that case expects and then updates NewHomeViewModel. Case
 * 0 stores membership and marketing data from a user, 1 falls back to default banners, 2 hides the
 * notification badge, 3 to 5 end loading, 6 launches ZendeskTokenEmitter, and any other index
 * declines the terms. Except in case 0, a null or mismatched argument makes the cast throw.
 */
package app.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.membership.MembershipInfo
import com.example.domain.model.membership.NewUserItem
import kotlinx.coroutines.launch

class HomeEventHandler(
    private val viewModel: NewHomeViewModel,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null user is accepted here and leaves the view model untouched.
                val userInfo = p1 as NewUserItem?
                userInfo?.let {
                    // 회원 멤버쉽 이용권 정보 저장
                    val memberShipInfo = it.membership ?: MembershipInfo()
                    viewModel.setMemberShipInfo(memberShipInfo)
                    // 마케팅 수신 동의 설정 정보 저장
                    viewModel.setAgreeMarketingIsVisible(it.displayNoticeMarketingUsePolicy)
                }
            }

            1 -> {
                // 배너 로딩 예외 -> 로컬 배너 사용
                val exception = p1 as String
                Log.d("devlog", "getBannerList onException : $exception")
                viewModel.addBannerDefaultItems()
            }

            2 -> {
                p1 as String
                viewModel.notificationBadgeIsVisible.value = false
            }

            3 -> {
                p1 as String
                viewModel.setIsLoading(false)
            }

            4 -> {
                p1 as CommonErrorInfo
                viewModel.setIsLoading(false)
            }

            5 -> {
                p1 as CommonErrorInfo
                viewModel.setIsLoading(false)
            }

            6 -> {
                p1 as CommonErrorInfo
                // Launched in viewModelScope, so invoke returns without waiting for the token
                // emission.
                viewModel.viewModelScope.launch {
                    ZendeskTokenEmitter(viewModel)()
                }
            }

            else -> {
                p1 as String
                viewModel.declineTermsOfUseAgreeEvent()
            }
        }
    }
}
