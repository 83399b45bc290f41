/*
 * Dispatches a no-argument click on the item detail screen to the fragment or its view model, with
 * the branch fixed by the actionId given at construction. Several branches read the login flag
 * first: logged-in users go on to a token request or the alerts flow, and the rest are sent to
 * login. Any actionId outside 0 to 6 falls through to the fragment's back-press handling.
 */
package app.detail.ui

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

internal class ItemDetailClickAction(
    val fragment: ItemDetailFragment,
    val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                fragment.mViewModel.setCalculatorIsOpen(true)
            }
            1 -> {
                val isLogin = (fragment.mViewModel as NewItemDetailViewModel).isLogin.value
                if (isLogin) {
                    fragment.mViewModel.getZendeskToken()
                } else {
                    fragment.initZendesk("")
                }
            }
            2 -> {
                val isLogin = (fragment.mViewModel as NewItemDetailViewModel).isLogin.value
                if (isLogin) {
                    val itemDetails = (fragment.mViewModel as NewItemDetailViewModel).itemInfo.value
                    // Validation runs before the dialog state is set, and the dialog title is
                    // built as year, make and model separated by single spaces.
                    fragment.mViewModel.checkVehicleAlertsValidation(false)
                    (fragment.mViewModel as NewItemDetailViewModel).setVehicleAlertsDialogState("${itemDetails.modelYear} ${itemDetails.makeNm} ${itemDetails.modelNm}")
                } else {
                    fragment.moveLogin("Login")
                }
            }
            3 -> {
                (fragment.mViewModel as NewItemDetailViewModel).setVehicleAlertsDialogState()
                (fragment.mViewModel as NewItemDetailViewModel).setVehicleAlertsIsVisible(true)
            }
            4 -> {
                fragment.viewModel.checkVehicleAlertsDialogType()
            }
            5 -> {
                fragment.finishOrShowSimilar("SavedList")
            }
            6 -> {
                fragment.viewModel.setYoutubeId(null)
            }
            else -> fragment.onBackPressedEvent()
        }
    }
}
