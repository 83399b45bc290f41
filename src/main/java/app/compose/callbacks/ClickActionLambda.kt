/*
 * Each invocation branches on kind, casts the two captured values to the types that branch expects
 * and performs one UI action, such as calling a view model, firing a string callback or mutating
 * Compose state. A value of the wrong type for the kind throws ClassCastException when invoked,
 * not when constructed. Most branches return Unit, but kinds 0, 5, 14 and 25 return a computed
 * value that callers of those kinds read. Kinds outside 0 to 28, negative ones included, fall
 * through to the car-item branch.
 */
package app.compose.callbacks

import android.app.Activity
import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import app.search.bus.SearchBusFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.booking.BuyNowValidationResponse
import com.example.domain.model.car.NewSearchCarDataItems
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.itemdetail.DetailItemResponseInfo
import com.example.domain.model.lti.NewLocalTradeInformation
import com.example.domain.model.myinfo.ShipmentRecentItems
import com.example.domain.model.notice.HomeCountryNotice
import com.example.domain.model.reviews.Review
import com.example.domain.model.search.route.UiType
import com.example.domain.model.shipping.ShippingOption
import composition.ContentComposer
import composition.ContentReference
import coupon.CouponAction
import app.search.event.ChangeViewModeTypeEvent
import app.search.event.IsOpenFilterEvent
import app.search.event.MoveScrollEvent
import app.search.event.SearchBusUiState
import app.search.event.SetRequestBodyEvent
import app.search.event.ShowCustomToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.ui.recentlyviewed.RecentlyViewedFragment
import app.urls.ServerConfig
import viewmode.CarViewMode
import viewmode.PrimaryViewMode
import viewmode.SecondaryViewMode
import wallet.WalletAction
import java.util.Locale

/**
 * 合并的无参回调: [kind] 选择具体动作, [invokeArg] 与 [invokeValue] 是创建时捕获的两个值.
 */
class ClickActionLambda(
    val kind: Int,
    val invokeArg: Any?,
    val invokeValue: Any?,
) : () -> Any? {

    /**
     * This secondary form stores the function as invokeValue, so the second and third arguments
     * are swapped relative to the primary constructor.
     */
    constructor(function: Function1<*, *>, invokeArg: Any?, kind: Int) : this(kind, invokeArg, function)

    /**
     * Fixes kind to 4, pairing the scope with the suspend block that branch launches.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(4, scope, block)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Returns a new CallbackHandle built from the host and the function instead of
                // Unit.
                CallbackHandle(invokeArg as CallbackHost, invokeValue as (Any?) -> Any?)
            }
            1 -> {
                (invokeArg as MyInfoViewModel).onClickShipmentRecentItem(invokeValue as ShipmentRecentItems)
                Unit
            }
            2 -> {
                // A null link becomes an empty string, so the callback always gets a non-null
                // value.
                val v = (invokeArg as HomeCountryNotice).link ?: ""
                (invokeValue as (String) -> Unit)(v)
                Unit
            }
            3 -> {
                // Any action other than SELECT is ignored.
                if ((invokeArg as CouponAction) == CouponAction.SELECT) (invokeValue as () -> Unit)()
                Unit
            }
            // With UNDISPATCHED the block starts at once on the calling thread and runs until its
            // first suspension point, and invoke returns Unit without waiting for the block to
            // finish.
            4 -> {
                (invokeArg as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (invokeValue as suspend () -> Unit)()
                }
                Unit
            }
            5 -> {
                // The size is read from the state when invoked, not when created.
                val v = (invokeValue as MutableState<*>).value as IntSize
                calculateSelectionMagnifierCenterAndroid(invokeArg as SelectionManager, v)
            }
            6 -> {
                // The base URL is fetched on each call, and the country name and code from the
                // information object are concatenated into the local-trade path.
                val baseUrl = ServerConfig.ApiUrlProvider.getBaseUrl("prod")
                val information = invokeArg as NewLocalTradeInformation
                (invokeValue as (String) -> Unit)(baseUrl + "/ad/" + information.countryName + "/local-trade-information?countryCd=" + information.countryCode)
                Unit
            }
            7 -> {
                // String.format uses the default locale to put recordId into the review-detail
                // template.
                val v = String.format(ServerConfig.ApiUrlProvider.customersReviewDetailUrl, (invokeArg as Review).recordId)
                (invokeValue as (String) -> Unit)(v)
                Unit
            }
            8 -> {
                val player = invokeArg as ExoPlayer
                // The player is paused only while playWhenReady is true; it is released and the
                // callback below runs in either case.
                if (player.playWhenReady) {
                    player.playWhenReady = false
                    player.pause()
                }
                player.release()
                (invokeValue as () -> Unit)()
                Unit
            }
            9 -> {
                (invokeArg as MyWalletActivity).onWalletAction(invokeValue as WalletAction)
                Unit
            }
            10 -> {
                // A null videoUrl throws NullPointerException before the view model is reached.
                val v = (invokeValue as ShippingOption).videoUrl!!
                (invokeArg as BookingStep2ViewModel).onClickVideo(v)
                Unit
            }
            11 -> {
                (invokeArg as BookingStep2ViewModel).onClickNextEvent(invokeValue as String)
                Unit
            }
            12 -> {
                val id = ((invokeValue as MutableState<*>).value as CouponDetailInfo).couponId
                val model = invokeArg as BookingStep3ViewModel
                // A couponId of 0 passes false, and any other id, negative included, passes true.
                if (id != 0L) model.onClickCouponEvent(true) else model.onClickCouponEvent(false)
                Unit
            }
            13 -> {
                val model = invokeArg as BookingStep4ViewModel
                // The locale is read from the same view model and passed back with the URL.
                val locale = model.locale
                model.setVideoUrl(invokeValue as String, locale)
                Unit
            }
            14 -> {
                val response = invokeArg as BuyNowValidationResponse
                // The status check ignores case through uppercase with Locale.ROOT, so possible
                // and POSSIBLE both match. Any other status shows the detail message, or an empty
                // toast text when that message is null.
                if (response.selfBookingStatus.uppercase(Locale.ROOT) != "POSSIBLE") {
                    (invokeValue as BookingStep4ViewModel).showToastMessage(response.impossibleDetailMessage ?: "")
                }
                // Returns whether booking may proceed, which is the inverse of the toast
                // condition.
                response.selfBookingStatus.uppercase(Locale.ROOT) == "POSSIBLE"
            }
            15 -> {
                // Flips the second state only while the first is false; when the first is true
                // nothing changes.
                if (!(invokeArg as MutableState<Boolean>).value) {
                    val state = invokeValue as MutableState<Boolean>
                    state.value = !state.value
                }
                Unit
            }
            16 -> {
                val reference = invokeValue as ContentReference
                reference.content
                val locals = reference.locals
                val parameter = reference.parameter
                (invokeArg as ContentComposer).invokeContent(locals, parameter, true)
                Unit
            }
            17 -> {
                // 把集合中的每个对象都记为已写入
                (invokeArg as MutableScatterSet<Any?>).forEach { element ->
                    (invokeValue as ControlledComposition).recordWriteOf(element)
                }
                Unit
            }
            18 -> {
                // Sets the flag before the refresh call and clears it right after, so it stays
                // true only while refreshRecentlyItemList runs on this thread.
                val state = invokeValue as MutableState<Boolean>
                state.value = true
                (invokeArg as RecentlyViewedFragment).viewModel.refreshRecentlyItemList()
                state.value = false
                Unit
            }
            19 -> {
                val state = invokeValue as MutableState<Boolean>
                state.value = true
                // The flag was just set, so getSavedItem always receives true here.
                val isRefreshing = state.value
                (invokeArg as SavedItemListViewModel).getSavedItem(isRefreshing)
                state.value = false
                Unit
            }
            20 -> {
                // Loads saved items without the refresh flag only while the state reads false.
                if (!(invokeArg as State<Boolean>).value) (invokeValue as SavedItemListViewModel).getSavedItem(false)
                Unit
            }
            21 -> {
                val model = (invokeArg as SearchBusFragment).getComposeViewModel()
                model.setEvent(ChangeViewModeTypeEvent(invokeValue as Activity))
                Unit
            }
            22 -> {
                // The message is resolved from the given Context on each call.
                val string = (invokeValue as Context).getString(R.string.txt_error_search_bus)
                (invokeArg as SearchBusViewModel).setEvent(ShowCustomToastEvent(string))
                Unit
            }
            23 -> {
                val uiState = invokeArg as SearchBusUiState
                // While a load is in progress, the request body is not sent again.
                if (!uiState.isLoading) {
                    (invokeValue as SearchBusViewModel).setEvent(SetRequestBodyEvent(uiState.requestBody))
                }
                Unit
            }
            24 -> {
                // A null flag counts as N, so only an explicit Y suppresses the BookingRequest
                // callback.
                val bookingCompleted = (invokeArg as DetailItemResponseInfo).isBookingCompleted ?: "N"
                if (bookingCompleted != "Y") (invokeValue as (String) -> Unit)("BookingRequest")
                Unit
            }
            25 -> {
                val inputType = (invokeValue as IsOpenFilterEvent).inputType
                val index = (invokeArg as SearchBusViewModel).getScrollIndex(inputType)
                // Returns the event instead of sending it, and the caller decides where it goes.
                MoveScrollEvent(index, UiType.SEARCH_FILTER)
            }
            26 -> {
                (invokeArg as Channel<Any?>).trySend(invokeValue)
                Unit
            }
            27 -> {
                // 循环切换到下一个索引
                val carViewModeTypeIndex = invokeArg as MutableIntState
                // With 3 modes, index 2 becomes (2 + 1) % 3 = 0. An empty array makes the
                // remainder throw ArithmeticException.
                carViewModeTypeIndex.intValue = (carViewModeTypeIndex.intValue + 1) % (invokeValue as Array<*>).size
                Unit
            }
            28 -> {
                // 在两种视图模式之间切换
                val viewMode: CarViewMode = PrimaryViewMode
                // Only an exact match with the primary type switches to secondary, and any other
                // string switches to primary.
                val newViewType = if (invokeArg as String == viewMode.viewType) SecondaryViewMode.viewType else viewMode.viewType
                val model = invokeValue as NewSearchCarViewModel
                model.saveViewModeType(newViewType)
                model.setNoDataIsVisible()
                Unit
            }
            else -> {
                (invokeValue as (NewSearchCarDataItems) -> Unit)(invokeArg as NewSearchCarDataItems)
                Unit
            }
        }
    }
}
