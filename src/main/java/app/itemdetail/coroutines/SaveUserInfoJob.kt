/*
 * Hands the given UserInfo to the view model's saveLudsUserInfoUseCase and returns once that call
 * returns.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.user.UserInfo

suspend fun saveUserInfoJob(viewModel: NewItemDetailViewModel, userInfo: UserInfo) {
    viewModel.saveLudsUserInfoUseCase(userInfo)
}
