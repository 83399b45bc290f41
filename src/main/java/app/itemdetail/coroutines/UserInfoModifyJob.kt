/*
 * Sends the request through newMyInfoModifyUseCase with two callbacks, then collects the result
 * with UserInfoModifyCollector, which also gets the UserInfo passed in; suspends until the flow
 * completes.
 */
package app.itemdetail.coroutines

import app.common.IndexedCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.user.UserInfo

suspend fun userInfoModifyJob(viewModel: NewItemDetailViewModel, request: ModifyUserInfoRequest, userInfo: UserInfo) {
    viewModel.newMyInfoModifyUseCase(
        request,
        IntCaseCallback(viewModel, 15),
        IndexedCallback(14)
    ).collect(UserInfoModifyCollector(viewModel, userInfo))
}
