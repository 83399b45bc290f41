/*
 * Calls the first-use save with isApp false, then the access-agree save with isAgree true, one
 * after the other.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel

internal suspend fun AccessRightsSaveCoroutine(viewModel: AccessRightsPopupViewModel) {
    viewModel.saveAppFirstUseCase(isApp = false)
    viewModel.saveAccessAgreeUseCase(isAgree = true)
}
