/*
 * Handles LuxuryHomeFragment's events and loaded responses through an integer type fixed at
 * construction, casting the untyped argument as that type requires. Type 5 builds the menu, maker
 * and product adapters and wires new instances of types 3 and 2 into them. Type 6 wires type 1
 * into the staff adapter. Any unlisted type fills the product adapter, so type 5 must run first.
 */
package app.luxury

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.databinding.LuxuryHomeBindingBase
import app.calnoto.DispatchLambda
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.luxury.LuxuryGroupResponse
import com.example.domain.model.luxury.LuxuryInitResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import com.example.domain.model.searchfilter.FilterResInfo
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ui.luxurystaff.MakerAdapter as LuxuryMakerAdapter
import ui.luxurystaff.MenuAdapter as LuxuryMenuAdapter
import ui.luxurystaff.GroupAdapter as LuxuryProductAdapter
import ui.luxurystaff.StaffAdapter
import com.cyrabex.buyer.R

class LuxuryCallback(private val fragment: LuxuryHomeFragment, private val type: Int)
    : (Any?) -> Unit {
    /**
     * p1 must match the type: a String for 1 and 2, an Int for 3, a response object for 5 to 7 and
     * the default branch; types 0 and 4 ignore it.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (fragment.mBinding as LuxuryHomeBindingBase).apply {
                    scrollView.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
            1 -> {
                val url = p1 as String
                fragment.openWhatsApp(url)
            }
            2 -> {
                val detailUrl = p1 as String
                // The hosting activity is found from the fragment's context and must be a
                // MainActivity; the detail call gets the fixed string "Home".
                val mainActivity = FragmentComponentManager.findActivity(fragment.context) as Activity as MainActivity
                mainActivity.moveItemDetailActivity(detailUrl, "Home")
            }
            3 -> {
                val count = p1 as Int
                // Target is the section's stored Y minus maxItems, e.g. 1200 with maxItems 200
                // scrolls to 1000; count must index productPosYList.
                val stickyOffset = fragment.productPosYList[count] - fragment.maxItems
                (fragment.mBinding as LuxuryHomeBindingBase).stickyScrollView.smoothScrollTo(0, stickyOffset)
            }
            4 -> {
                (fragment.mBinding as LuxuryHomeBindingBase).scrollView.setBackgroundColor(Color.parseColor("#0C0D0E"))
            }
            5 -> {
                val data = (p1 as LuxuryInitResponse).data
                // Menu taps return here as type 3, the scroll-to-section branch.
                fragment.luxuryMenuAdapter = LuxuryMenuAdapter(LuxuryCallback(fragment, 3))
                fragment.luxuryMenuAdapter.setItems(data.vehicleTypes, fragment.requireContext())
                (fragment.mBinding as LuxuryHomeBindingBase).apply {
                    listRecyclerView.adapter = fragment.luxuryMenuAdapter
                    listRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(MenuPosListLayoutListener(fragment, data))
                }
                // Each maker tap builds a fresh DispatchLambda of kind 4 with the tapped code and
                // name.
                fragment.luxuryMakerAdapter = LuxuryMakerAdapter { code, name -> DispatchLambda(fragment, 4)(code, name) }
                fragment.luxuryMakerAdapter.setItems(data.luxuryMakers)
                (fragment.mBinding as LuxuryHomeBindingBase).mainRecyclerView.adapter = fragment.luxuryMakerAdapter
                // The final argument sends product taps to type 2, opening the detail screen.
                fragment.luxuryProductAdapter = LuxuryProductAdapter(
                    fragment.mViewModel.getCurrency(),
                    // A vehicle type tap searches luxury cars of that type; an unknown name does
                    // nothing (the body of StateUpdateLambda kind 23, which stands in a merged
                    // class that cannot be built).
                    { name -> data.vehicleTypes.firstOrNull { it.name == name }?.let { type ->
                        fragment.moveToSearchCar(FilterCarRequest(
                            vehicleType = mutableListOf(FilterResInfo(type.code, type.name, isSelected = true)), luxury = true))
                    } },
                    LuxuryCallback(fragment, 2))
                fragment.luxuryProductAdapter.setTempItems(data.vehicleTypes)
                (fragment.mBinding as LuxuryHomeBindingBase).gridRecyclerView.apply {
                    adapter = fragment.luxuryProductAdapter
                    viewTreeObserver.addOnGlobalLayoutListener(ProductPosListLayoutListener(fragment, data))
                }
                // The converted count fills the string resource and is also passed to
                // highlightText with the color.
                val text = fragment.getString(R.string.shop_autos, fragment.mViewModel.getConvertComma(data.luxuryProductCount))
                val addText = fragment.mViewModel.getConvertComma(data.luxuryProductCount)
                (fragment.mBinding as LuxuryHomeBindingBase).thirdText.text =
                    LuxuryHomeFragment.highlightText(Color.parseColor("#3CEF2F"), text, addText)
            }
            6 -> {
                val whatsApp = p1 as LuxuryStaffResponse
                // Staff rows report their link through type 1, which calls openWhatsApp.
                fragment.luxuryStaffAdapter = StaffAdapter(LuxuryCallback(fragment, 1))
                fragment.luxuryStaffAdapter.setItems(whatsApp.data)
                (fragment.mBinding as LuxuryHomeBindingBase).sectionRecyclerView.adapter = fragment.luxuryStaffAdapter
            }
            7 -> {
                val whatsApp = p1 as LuxuryStaffResponse
                // The icon is hidden only when the first entry's whatsAppLink is null or empty;
                // null data or an empty list leave it unchanged.
                whatsApp.data?.let {
                    if (it.isNotEmpty()) {
                        val size = it[0].whatsAppLink?.let { it1 -> it1.length } ?: 0
                        if (size == 0) {
                            (fragment.mBinding as LuxuryHomeBindingBase).licenseIcon.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                // Reached for every type above 7 and any negative type; luxuryProductAdapter must
                // already be assigned, as type 5 does.
                val list = p1 as LuxuryGroupResponse
                fragment.luxuryProductAdapter.setItems(list.data)
                (fragment.mBinding as LuxuryHomeBindingBase).gridRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                    ProductGroupLayoutListener(fragment, list))
            }
        }
    }
}
