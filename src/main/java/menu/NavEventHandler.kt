/*
 * Maps each navigation effect from the menu screen to a screen change. Most branches call a move
 * or start method on NewMenuFragment, several with a newly built filter request. BackEffect
 * instead asks the hosting MainActivity to add a LuxuryHomeFragment.
 */
package menu

import app.luxury.LuxuryHomeFragment
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.truck.filter.FilterTruckRequest
import search.ui.model.BackEffect
import search.ui.model.BaseEffect
import search.ui.model.CloseEffect
import search.ui.model.MoveSearchCarEvent as MoveSearchCarEffect
import search.ui.model.MoveWebViewEvent as MoveWebViewEffect
import search.ui.model.OpenFilterEffect
import search.ui.model.RefreshEffect
import search.ui.model.ResetFilterEffect
import search.ui.model.ShowSearchEffect

class NavEventHandler(
    private val fragment: NewMenuFragment,
) {
    suspend fun handle(event: BaseEffect) {
        // Only the listed effects do anything, and any other BaseEffect falls through this when
        // with no action.
        when (event) {
            is MoveWebViewEffect -> {
                fragment.moveWebViewFragment(event.url)
            }

            ShowSearchEffect ->{
                fragment.startWiniLogis()
            }

            CloseEffect ->{
                fragment.intentAuction()
            }

            BackEffect -> {
                // Needs the fragment attached to a MainActivity: requireActivity throws when it is
                // detached, and the cast throws for any other host.
                val activity = fragment.requireActivity() as MainActivity
                activity.moveAddFragment(LuxuryHomeFragment(), "TAG_LUXURY_HOME_FRAGMENT", null)
            }
            RefreshEffect -> {
                // Uses a default-constructed request rather than one from the event, as the equip
                // and truck branches below also do.
                val request = FilterBusRequest()
                fragment.moveSearchBusFragment(request)
            }

            is MoveSearchCarEffect -> {
                // Only this branch passes on a filter request carried by the event itself.
                val request = event.filterCarReqeust
                fragment.moveSearchCarFragment(request)
            }
            ResetFilterEffect -> {
                val request = FilterEquipRequest()
                fragment.moveRenbeNorFragment(request)
            }
            OpenFilterEffect -> {
                val request = FilterTruckRequest()
                fragment.moveCalnoToFragment(request)
            }
        }
    }
}
