/*
 * Saves the edited user info, then stores that user's country code through the country-code use
 * case.
 */
package viewmodel.myinfo

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel
import com.example.domain.model.user.UserInfo

suspend fun MyInfoEditSaveUserInfoCoroutine(viewModel: MyInfoEditViewModel, userInfo: UserInfo) {
    viewModel.saveUserInfoUseCase.invoke(userInfo)
    val deviceCountryCode = userInfo.countryCode
    viewModel.putCountryCodeUseCase.invoke(deviceCountryCode)
}
