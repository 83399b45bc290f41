/*
 * Wipes stored login data by calling the view model's six delete use cases one after another: user
 * info, login flag, transaction, token, device country code and push token.
 */
package viewmodel.myinfo

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel

suspend fun ClearLoginDataCoroutine(viewModel: MyInfoWithDrawViewModel) {
    viewModel.deleteLoginUserInfoUseCase.invoke()
    viewModel.deleteIsLoginUseCase.invoke()
    viewModel.deleteTransactionUseCase.invoke()
    viewModel.deleteTokenUseCase.invoke()
    viewModel.deleteDeviceCountryCodeUseCase.invoke()
    viewModel.deletePushTokenUseCase.invoke()
}
