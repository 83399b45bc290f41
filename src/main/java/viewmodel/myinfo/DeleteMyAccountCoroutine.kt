/*
 * Sends an account deletion request. It turns the loading flag on, fills the view model's request
 * object with app, device, session and user fields plus the given question and answer, logs that
 * object as JSON, then collects the result flow from the delete use case.
 */
package viewmodel.myinfo

import android.util.Log

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel

import com.google.gson.Gson

suspend fun DeleteMyAccountCoroutine(viewModel: MyInfoWithDrawViewModel, appVersion: String, requestDate: String, question1: String, answer1: String) {

    viewModel.isLoading.postValue(true)
    // The request object belongs to the view model and is overwritten field by field, so each call
    // replaces the values left by an earlier one.
    viewModel.deleteMyAccountRequest.setAppId(viewModel.getAppId())
    viewModel.deleteMyAccountRequest.setAppVersion(appVersion)
    viewModel.deleteMyAccountRequest.setTransactionId(viewModel.getTransactionId())
    viewModel.deleteMyAccountRequest.setDeviceOSType(viewModel.getDeviceOsType())
    viewModel.deleteMyAccountRequest.setDeviceCountryCode(viewModel.getDeviceCountryCode())
    viewModel.deleteMyAccountRequest.setDeviceLangCode(viewModel.getLocale())
    viewModel.deleteMyAccountRequest.setRequestDate(requestDate)
    viewModel.deleteMyAccountRequest.setUserCd(viewModel.getUserCd())
    viewModel.deleteMyAccountRequest.setQuestion1(question1)
    viewModel.deleteMyAccountRequest.setAnswer1(answer1)

    Log.d("홍길동", "deleteMyAccount Request : "+Gson().toJson(viewModel.deleteMyAccountRequest))

    // Loading is switched off only through the use case's first callback. A null result or any
    // code other than 0 falls into the empty branch.
    viewModel.deleteMyAccountUseCase.invoke(viewModel.deleteMyAccountRequest, { viewModel.isLoading.postValue(false) }, { }).collect { baseResultModel ->
        when (baseResultModel?.resultCode) {
            0 -> {
                Log.d("홍길동", "deleteMyAccount : "+baseResultModel?.message)
            }
            else -> {
            }
        }
    }
}
