/*
 * Runs one of several screen actions through a single two-argument callback, chosen by the integer
 * kind fixed at construction. Each branch casts target to the fragment type its kind expects and
 * casts both arguments to the types that branch reads, so whoever builds the callback must pair
 * kind, target and argument types consistently or a ClassCastException is thrown on the first
 * call. Kinds 0, 18 and 20 forward two strings as a delete-filter event to a view model. Kinds 4
 * and 5 build a car filter request and start a search. The rest navigate from chat or saved items,
 * or act on a Bundle delivered to booking screens.
 */
package app.calnoto

import app.ui.booking.BookingStep3Fragment as BookingMainFragment
import app.ui.booking.BookingStep1Fragment
import app.ui.chat.ChatFragment
import app.ui.chat.UrlMoveTypeMapping
import app.util2.AlertDialogHolder as AlertDialogSetter
import app.home.NewHomeFragment
import app.luxury.LuxuryHomeFragment
import app.savedlist.SavedItemListFragment
import app.search.bus.SearchBusFragment
import renbenor.RenbeNorFragment
import app.event.DeleteSelectedFilterItem
import app.search.event.DeleteSelectedFilterItem as BusDeleteSelectedFilterItem
import app.search.ui4.DeleteSelectedFilterItem as EquipDeleteSelectedFilterItem
import app.urls.ServerConfig.ApiUrlProvider
import app.webview.WebViewFragment

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.chat.UrlMoveType
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest


import androidx.fragment.app.FragmentTransaction

import android.app.Activity
import android.os.Bundle

import dagger.hilt.android.internal.managers.FragmentComponentManager

import kotlin.math.ceil

/** Two-argument callback that runs the behaviour selected by [kind] against [target]. */
class DispatchLambda(val target: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * Both arguments arrive untyped, and their meaning depends only on kind, so a caller must pass
     * them in the order the chosen branch reads them.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?) {
        // The kinds that ran library code (Compose runtime, text selection, snapshots, scrolling,
        // coroutines) are left to those libraries; kind 8 served a BookingFinishedScreen that is
        // not in the tree and that nothing creates. Kinds not listed do nothing.
        when (kind) {
            // Kind 0: arg1 is the filter type and arg2 the tag; both go unchanged into a
            // DeleteSelectedFilterItem posted to the fragment's view model, and nothing else is
            // changed here.
            0 -> {
                val filterType = arg1 as String
                val tagInfo = arg2 as String
                val eventFlow: CalnoToFragment =
                    target as CalnoToFragment
                (eventFlow.calnoToViewModel).setEvent(DeleteSelectedFilterItem(filterType, tagInfo))
                return Unit
            }
            // Kind 3: arg1 picks the destination through the mapping table and arg2 is passed as
            // the item parameter when the detail screen opens; the activity is found from the chat
            // fragment's context, so that fragment must be attached.
            3 -> {
                val type = arg1 as UrlMoveType
                val param = arg2 as String
                val mainActivity: MainActivity =
                    FragmentComponentManager.findActivity(
                        ((target as ChatFragment).requireContext())
                    ) as Activity as MainActivity
                // 4 opens the item detail; 1, 2, 3 and 5 replace the chat with an empty filter request.
                when (UrlMoveTypeMapping.`$SwitchMap$com$example$domain$model$chat$UrlMoveType`[type.ordinal]) {
                    4 -> {
                        mainActivity.moveItemDetailActivity(param, "Chat")
                    }
                    1, 2, 3, 5 -> {
                        mainActivity.moveChatReplaceFragment(
                            when (UrlMoveTypeMapping.`$SwitchMap$com$example$domain$model$chat$UrlMoveType`[type.ordinal]) {
                                1 -> {
                                    FilterTruckRequest()
                                }
                                2 -> {
                                    FilterBusRequest()
                                }
                                3 -> {
                                    FilterEquipRequest()
                                }
                                else -> {
                                    FilterCarRequest()
                                }
                            }
                        )
                    }
                }
                return Unit
            }
            // Kind 4: the maker code and name become a selected make, and luxury is set to true,
            // which is the only difference from kind 5.
            4 -> {
                val makerCd = arg1 as String
                val makerName = arg2 as String
                val selectedData = FilterCarRequest(
                    make = FilterResInfo(makerCd, makerName, isSelected = true),
                    luxury = true
                )
                val luxuryHomeFragment =
                    target as LuxuryHomeFragment
                luxuryHomeFragment.moveToSearchCar(selectedData)
                return Unit
            }
            // Kind 5: same make-only car request as kind 4, but luxury is left at the
            // FilterCarRequest default before the home fragment starts the car search.
            5 -> {
                val makerCd = arg1 as String
                val makerName = arg2 as String
                val selectedData = FilterCarRequest(
                    make = FilterResInfo(makerCd, makerName, isSelected = true)
                )
                val newHomeFragment =
                    target as NewHomeFragment
                newHomeFragment.moveCarSearch(selectedData)
                return Unit
            }
            // Kind 9: arg1 is ignored; init runs only when the Bundle holds "init" as true, and a
            // missing key counts as false.
            9 -> {
                val bundle = arg2 as Bundle
                if (bundle.getBoolean("init", false)) {
                    (target as BookingStep1Fragment).init()
                }
                return Unit
            }
            // Kind 10: only a Bundle whose "Type" is exactly "Coupon" is handled, and any other or
            // missing Type leaves the booking untouched, including the total price; requestKey is
            // not read.
            10 -> {
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                val string = bundle.getString("Type")
                if (string != null && string.equals("Coupon")) {
                    val couponInfo: CouponDetailInfo? =
                        bundle.getSerializable("SelectedCoupon")?.let {
                            it as CouponDetailInfo
                        }
                    if (couponInfo != null) {
                        // Example: item price 5000 and discount 7000 gives 5000 < 7000, so the
                        // selection is cleared and an alert is shown; a 3000 discount would be
                        // accepted.
                        val itemPrice = ceil(
                            (((target as BookingMainFragment).mViewModel
                                .bookingInfo.value).itemBisPrice
                                ?: 0).toDouble()
                        ).toInt()
                        // A coupon with no discount price counts as 0 and so passes the check for
                        // any non-negative item price.
                        val couponAmount = couponInfo.discountPrice ?: 0
                        if (itemPrice < couponAmount) {
                            (target as BookingMainFragment).mViewModel
                                .setSelectedCoupon(null)
                            AlertDialogSetter.showAlert(
                                ((target as BookingMainFragment).requireContext()),
                                "",
                                (target as BookingMainFragment).getString(2131886763)
                            )
                        } else {
                            (target as BookingMainFragment).mViewModel
                                .setSelectedCoupon(couponInfo)
                        }
                    } else {
                        (target as BookingMainFragment).mViewModel.setSelectedCoupon(null)
                    }
                    (target as BookingMainFragment).mViewModel.updateTotalPriceInfo()
                }
                return Unit
            }
            // Kind 15: arg1 is the saved item and arg2 picks between opening the detail activity
            // (true) and a web view over the current screen (false).
            15 -> {
                val savedItem = arg1 as SearchVehicleItem
                val isSoldOut = arg2 as Boolean
                // Items whose status is exactly "SOLD" are ignored in both paths.
                if (savedItem.status != "SOLD") {
                    val fragment = target as SavedItemListFragment
                    when (isSoldOut) {
                        true -> {
                            val mainActivity: MainActivity =
                                FragmentComponentManager.findActivity(
                                    fragment.requireContext()
                                ) as Activity as MainActivity
                            mainActivity.moveItemDetailActivity(savedItem.detailUrl, "SaveItem")
                        }
                        false -> {
                            val webViewFragment = WebViewFragment()
                            // The detail URL is appended to the "prod" base URL with no separator
                            // added.
                            webViewFragment.loadUrl = ApiUrlProvider.getBaseUrl("prod") + savedItem.detailUrl
                            webViewFragment.checkBottomNavState(false)
                            val fragmentManager =
                                MainActivity.mainFragmentManager
                            // With no main fragment manager the web view is never shown and the
                            // click does nothing.
                            if (fragmentManager != null) {
                                val fragmentTransition =
                                    fragmentManager.beginTransaction()?.add(
                                        (R.id.nav_bottom_conatiner),
                                        (webViewFragment),
                                        ("TAG_WEB_VIEW_FRAGMENT")
                                    )?.setTransition(
                                        (FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    )
                                // Putting the transaction on the back stack lets Back remove the
                                // web view again.
                                val addToBackStack =
                                    fragmentTransition?.addToBackStack(null)
                                addToBackStack?.commit()
                            }
                        }
                    }
                }
                return Unit
            }
            // Kind 18: same as kind 0 but posts the bus screen's own DeleteSelectedFilterItem to
            // the bus search view model.
            18 -> {
                val filterType = arg1 as String
                val tagInfo = arg2 as String
                val eventFlow: SearchBusFragment =
                    target as SearchBusFragment
                (eventFlow.searchBusViewModel).setEvent(BusDeleteSelectedFilterItem(filterType, tagInfo))
                return Unit
            }
            // Kind 20: same as kind 0 but posts the equipment DeleteSelectedFilterItem to this
            // fragment's view model.
            20 -> {
                val filterType = arg1 as String
                val tagInfo = arg2 as String
                val eventFlow: RenbeNorFragment =
                    target as RenbeNorFragment
                (eventFlow.renbeNorViewModel).setEvent(EquipDeleteSelectedFilterItem(filterType, tagInfo))
                return Unit
            }
        }
        return Unit
    }
}
