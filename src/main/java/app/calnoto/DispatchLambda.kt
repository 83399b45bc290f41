package app.calnoto

import booking.BookingMainFragment
import app.ui.booking.BookingStep1Fragment
import app.ui.booking.DeferredAction
import bookingfinish.BookingFinishedScreen
import app.ui.chat.ChatFragment
import app.ui.chat.UrlMoveTypeMapping
import composition.ForgetObserver
import androidx.compose.runtime.Recomposer
import composition.RecomposerState
import composition.composeRuntimeError
import app.util2.AlertDialogSetter
import app.home.NewHomeFragment
import app.luxury.LuxuryHomeFragment
import menu.calculateTransformOrigin
import androidx.compose.runtime.collection.ScatterSetWrapper
import app.savedlist.SavedItemListFragment
import scrolling.ScrollByCoroutine
import scrolling.ScrollSemanticsNode
import app.search.bus.SearchBusFragment
import renbenor.RenbeNorFragment
import app.event.DeleteSelectedFilterItem
import app.search.event.DeleteSelectedFilterItem as BusDeleteSelectedFilterItem
import app.search.ui4.DeleteSelectedFilterItem as EquipDeleteSelectedFilterItem
import snapshots.ReaderKind
import snapshots.SnapshotStateListHolder
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.geometry.Offset
import uigraphics.OptionalTransformOrigin
import uigraphics.toComposeRect
import androidx.compose.ui.unit.IntRect
import uiunit.IntSizeValue
import uiunit.LayoutDirectionValue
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

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.a
import kotlinx.coroutines.future.c
import kotlinx.coroutines.launch

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.fragment.app.FragmentTransaction

import android.app.Activity
import android.graphics.RectF
import android.os.Bundle

import dagger.hilt.android.internal.managers.FragmentComponentManager

import kotlin.coroutines.resume
import kotlin.math.ceil

/** Two-argument callback that runs the behaviour selected by [kind] against [target]. */
class DispatchLambda(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The meaning of both arguments depends on kind; each branch casts them to the types it
     * expects, so a mismatched caller fails with ClassCastException.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val filterType = arg1 as String
                val tagInfo = arg2 as String
                val eventFlow: CalnoToFragment =
                    target as CalnoToFragment
                (eventFlow.getViewModel()).setEvent(DeleteSelectedFilterItem(filterType, tagInfo))
                return Unit
            }
            1 -> {
                val scope = arg1 as SaverScope
                val it = arg2 as Long
                // The key is returned when a selection exists for it and null otherwise; scope is
                // unused.
                return if ((target as SelectionRegistrar).hasSelection(it))
                    arg2 else null
            }
            2 -> {
                val dragAmount = arg2 as Offset
                (target as TextDragObserver).onDrag(dragAmount)
                return Unit
            }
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
            4 -> {
                val makerCd = arg1 as String
                val makerName = arg2 as String
                val selectedData = FilterCarRequest(
                    resInfo = FilterResInfo(makerCd, makerName, isSelected = true),
                    isReportSearch = true
                )
                val luxuryHomeFragment =
                    target as LuxuryHomeFragment
                luxuryHomeFragment.moveToSearchResult(selectedData)
                return Unit
            }
            5 -> {
                val makerCd = arg1 as String
                val makerName = arg2 as String
                val selectedData = FilterCarRequest(
                    resInfo = FilterResInfo(makerCd, makerName, isSelected = true)
                )
                val newHomeFragment =
                    target as NewHomeFragment
                newHomeFragment.moveToSearchResult(selectedData)
                return Unit
            }
            6 -> {
                (target as MutableState<OptionalTransformOrigin>).value =
                    calculateTransformOrigin(arg1 as IntRect, arg2 as IntRect)
                return Unit
            }
            7 -> {
                val fullSize = arg1 as IntSizeValue
                val layoutDirection = arg2 as LayoutDirectionValue
                // Aligning a zero size inside fullSize gives the offset of the alignment point
                // itself.
                val halfSize = IntSizeValue.Zero
                return (target as Alignment).align(
                    halfSize,
                    fullSize,
                    layoutDirection
                )
            }
            8 -> {
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // A back event closes the screen, but the Type check still runs afterwards, so a
                // Complete result on the same bundle closes the screen again.
                if (bundle.getBoolean("BackEvent", false)) {
                    (target as BookingFinishedScreen).closeScreen()
                }
                val string = bundle.getString("Type")
                if (string != null && string.equals("Complete")) {
                    (target as BookingFinishedScreen).handleComplete()
                    (target as BookingFinishedScreen).closeScreen()
                }
                return Unit
            }
            9 -> {
                val bundle = arg2 as Bundle
                if (bundle.getBoolean("init", false)) {
                    (target as BookingStep1Fragment).init()
                }
                return Unit
            }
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
                        // A missing price counts as 0, so any coupon with a positive discount is
                        // rejected and cleared.
                        val itemPrice = ceil(
                            (((target as BookingMainFragment).getMViewModel()
                                .bookingInfo.value).itemBisPrice
                                ?: 0).toDouble()
                        ).toInt()
                        // A missing discount counts as 0, which always passes the price check.
                        val couponAmount = couponInfo.discountPrice ?: 0
                        // A coupon larger than the item price is cleared and an alert is shown;
                        // otherwise it is kept. The total is updated in every Coupon case.
                        if (itemPrice < couponAmount) {
                            (target as BookingMainFragment).getMViewModel()
                                .setSelectedCoupon(null)
                            AlertDialogSetter.showAlert(
                                ((target as BookingMainFragment).requireContext()),
                                "",
                                (target as BookingMainFragment).getString(2131886763)
                            )
                        } else {
                            (target as BookingMainFragment).getMViewModel()
                                .setSelectedCoupon(couponInfo)
                        }
                    } else {
                        (target as BookingMainFragment).getMViewModel().setSelectedCoupon(null)
                    }
                    (target as BookingMainFragment).getMViewModel().updateTotalPriceInfo()
                }
                return Unit
            }
            11 -> {
                val src = arg1 as RectF
                val other = arg2 as RectF
                return (target as TextInclusionStrategy).isIncluded(
                    src.toComposeRect(),
                    other.toComposeRect()
                )
            }
            12 -> {
                // These checks are independent, so one value can be released, forgotten and have
                // its scope released in a single call.
                if (arg2 is ComposeNodeLifecycleCallback) {
                    (target as RememberManager).releasing(arg2 as ComposeNodeLifecycleCallback)
                }
                if (arg2 is ForgetObserver) {
                    (target as RememberManager).forgetting(arg2 as ForgetObserver)
                }
                if (arg2 is RecomposeScopeImpl) {
                    (arg2 as RecomposeScopeImpl).release()
                }
                return Unit
            }
            13 -> {
                val recomposer = target as Recomposer
                val changed = arg1 as Set<Any>
                // Records changed objects that may have been read in composition.
                val continuation = synchronized(recomposer.stateLock) {
                    // Only a recomposer at Idle or beyond records invalidations; below that state
                    // the changed set is dropped and no continuation is resumed.
                    if (recomposer._state.value >= RecomposerState.Idle) {
                        val invalidations = recomposer.snapshotInvalidations
                        // The scatter-set path and the plain iteration apply the same filter: a
                        // state object is kept only when it was read in composition, and any other
                        // value is always kept.
                        if (changed is ScatterSetWrapper<Any>) {
                            changed.set.forEach { value ->
                                if (value !is StateObjectImpl || value.isReadIn(ReaderKind.Composition)) {
                                    invalidations.add(value)
                                }
                            }
                        } else {
                            for (value in changed) {
                                if (value is StateObjectImpl && !value.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                invalidations.add(value)
                            }
                        }
                        // deriveStateLocked runs under the lock, but the continuation it returns
                        // is resumed only after the lock is released.
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
                return Unit
            }
            14 -> {
                val changed = arg1 as Set<Any>
                // Forwards the applied set once any changed object may have been read by a snapshot flow.
                if (changed is ScatterSetWrapper<Any>) {
                    // The first qualifying value sends the whole set once and returns, so a set is
                    // never sent twice.
                    changed.set.forEach { value ->
                        if (value !is StateObjectImpl || value.isReadIn(ReaderKind.SnapshotFlow)) {
                            (target as Channel<Set<Any>>).trySend(changed)
                            return Unit
                        }
                    }
                    return Unit
                }
                // trySend does not suspend; when the channel cannot take the set, it is not
                // delivered.
                if (changed.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                    (target as Channel<Set<Any>>).trySend(changed)
                }
                return Unit
            }
            15 -> {
                val savedItem = arg1 as SearchVehicleItem
                val isSoldOut = arg2 as Boolean
                // Items with SOLD status are ignored; the isSoldOut flag only chooses between the
                // detail activity and the web view.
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
                            // The web view loads the production base URL joined with the item's
                            // relative detail URL.
                            webViewFragment.setLoadUrl(ApiUrlProvider.getBaseUrl("prod") + savedItem.detailUrl)
                            webViewFragment.checkBottomNavState(false)
                            val fragmentManager =
                                MainActivity.getMainFragmentManager()
                            // Without a main fragment manager, nothing is shown.
                            if (fragmentManager != null) {
                                val fragmentTransition =
                                    fragmentManager.beginTransaction()?.add(
                                        (R.id.nav_bottom_conatiner),
                                        (webViewFragment),
                                        ("TAG_WEB_VIEW_FRAGMENT")
                                    )?.setTransition(
                                        (FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    )
                                val addToBackStack =
                                    fragmentTransition?.addToBackStack(null)
                                addToBackStack?.commit()
                            }
                        }
                    }
                }
                return Unit
            }
            16 -> {
                return (target as kotlinx.coroutines.flow.internal.SafeCollector<kotlin.Any?>).a(
                    arg1 as Int,
                    arg2 as kotlin.coroutines.CoroutineContext.Element
                )
            }
            17 -> {
                return c(
                    target as CompletableDeferred<kotlin.Any?>,
                    arg1,
                    arg2 as Throwable?
                )
            }
            18 -> {
                val filterType = arg1 as String
                val tagInfo = arg2 as String
                val eventFlow: SearchBusFragment =
                    target as SearchBusFragment
                (eventFlow.getViewModel()).setEvent(BusDeleteSelectedFilterItem(filterType, tagInfo))
                return Unit
            }
            19 -> {
                val applied = arg1 as Set<Any>
                // Queues the applied set and schedules a notification pass when changes were drained.
                while (true) {
                    val holder = target as SnapshotStateListHolder
                    val pending = holder.pendingChanges
                    val oldValue = pending.get()
                    val collection: Any =
                        when (oldValue) {
                            // Pending grows from null to a single set, then to a list of sets; for
                            // example null, then {a}, then [{a}, {b}], then [{a}, {b}, {c}].
                            null -> applied
                            is Set<*> -> listOf(oldValue, applied)
                            is List<*> -> (oldValue as Collection<Any?>).plus(listOf(applied))
                            else -> composeRuntimeError("Unexpected notification")
                        }
                    if (pending.compareAndSet(oldValue, collection)) {
                        // A notification pass is scheduled only when drainChanges reports true,
                        // which keeps one pass from being queued for every applied set.
                        if (holder.drainChanges()) {
                            holder.onChangedExecutor.invoke(
                                DeferredAction(holder, 14)
                            )
                        }
                        return Unit
                    }
                }
            }
            20 -> {
                val filterType = arg1 as String
                val tagInfo = arg2 as String
                val eventFlow: RenbeNorFragment =
                    target as RenbeNorFragment
                (eventFlow.getViewModel()).setEvent(EquipDeleteSelectedFilterItem(filterType, tagInfo))
                return Unit
            }
            else -> {
                val x = arg1 as Float
                val y = arg2 as Float
                val node = target as ScrollSemanticsNode
                node.coroutineScope.launch(
                    block = ScrollByCoroutine(node, x, y, null) as suspend CoroutineScope.() -> Unit
                )
                // Returns true right after launching, before the scroll has run.
                return true
            }
        }
    }
}
