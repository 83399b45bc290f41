/*
 * Reacts to an Int count of visible items: it sets the visibility state to whether more than one
 * item is visible, and past that threshold may request alerts validation or show the alerts once.
 * The shared BooleanRef records that the alerts were shown, so later calls skip that step. Nothing
 * further runs when checking is enabled or when availability differs from a default
 * SubscriptionsModelAvailability.
 */
package app.detail.ui

import androidx.compose.runtime.MutableState
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.vehiclealerts.SubscriptionsModelAvailability
import kotlin.jvm.internal.Ref

class VehicleAlertsCheckAction(
    private val isCheckingEnabled: Boolean,
    private val fragment: ItemDetailFragment,
    private val isValidationPending: Boolean,
    private val shownFlag: Ref.BooleanRef,
    private val visibleState: MutableState<Boolean>,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val itemsVisibleCount = p1 as Int
        visibleState.value = itemsVisibleCount > 1
        if (itemsVisibleCount > 1) {
            if(!isCheckingEnabled) {
                val alertsAvailability = (fragment.mViewModel as NewItemDetailViewModel).subscriptionsAvailabilityFlow.value
                if (alertsAvailability == SubscriptionsModelAvailability()) {
                    if (isValidationPending) {
                        (fragment.mViewModel as NewItemDetailViewModel).checkVehicleAlertsValidation(true)
                    } else {
                        if(!shownFlag.element) {
                            (fragment.mViewModel as NewItemDetailViewModel).setVehicleAlertsIsVisible(true)
                            shownFlag.element = true
                        }
                    }
                }
            }
        }
    }
}
