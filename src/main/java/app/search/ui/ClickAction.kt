/*
 * Dispatches one of six click callbacks chosen by action, each gated or steered by a single flag,
 * with target cast to the type that branch needs.
 */
package app.search.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.detail.ui.ItemDetailFragment
import app.home.MembershipReminderDismisser
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import kotlinx.coroutines.launch
import T.D_2

class ClickAction(
    private val action: Int,
    private val flag: Boolean,
    private val target: Any?,
) : () -> Unit {
    /**
     * The only shortcut constructor; it fixes action 2, so the membership reminder branch runs.
     */
    constructor(target: NewHomeViewModel, flag: Boolean) : this(action = 2, flag = flag, target = target)

    override fun invoke() {
        when (action) {
            0 -> {
                Log.d("AP_LOG", "infiniteList Call")
                // Loads more keyword results only when flag is false.
                if (!flag) {
                    (target as NewSearchKeywordViewModel).getKeywordVehicleList(false)
                }
            }
            1 -> {
                if (flag) {
                    val view = target as D_2
                    view.startStylusHandwriting()
                }
            }
            2 -> {
                val vm = target as NewHomeViewModel
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch(
                    block = MembershipReminderDismisser(vm, flag, null),
                )
            }
            3 -> {
                val fragment = target as ItemDetailFragment
                when (flag) {
                    // True checks the saved item; false sends the user to the Login destination
                    // instead.
                    true -> fragment.mViewModel.checkSavedItem()
                    false -> fragment.navigateTo("Login")
                }
            }
            4 -> {
                if (flag) {
                    val state = target as BookingPaymentViewModel
                    state.onClickBtnEvent("BuyNow")
                }
            }
            else -> {
                // As in action 0, the car list loads only when flag is false.
                if (!flag) {
                    (target as NewSearchCarViewModel).getCarList()
                }
            }
        }
    }
}
