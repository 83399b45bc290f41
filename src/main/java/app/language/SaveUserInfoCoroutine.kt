/*
 * Hands a UserInfo to saveLoginUserInfoUseCase; ModifyUserInfoCoroutine calls this after each
 * emitted modify result, passing the current userInfoState value.
 */
package app.language

import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel
import com.example.domain.model.user.UserInfo

suspend fun SaveUserInfoCoroutine(viewModel: SelectLanguageViewModel, userInfo: UserInfo) {

    // 1. viewModel.saveLoginUserInfoUseCase: ท่าการเรียกใช้ viewModel ทำการเก้บข้อมูลผู้ใช้ที่เข้าสู่ระบบล่าสุด ในที่นี่คือ userInfo
    viewModel.saveLoginUserInfoUseCase(userInfo)
}
