/*
 * Calls only the view model's first-use save use case, with isApp set to false.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel

internal suspend fun AccessRightsSaveFirstCoroutine(viewModel: AccessRightsPopupViewModel) {
    viewModel.saveAppFirstUseCase(isApp = false)
}
