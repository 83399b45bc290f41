/*
 * Bundles many small state reducers and callbacks into one function object: invoke dispatches on
 * [variant] and casts both the incoming argument and [captured] to the types that branch expects,
 * without checking them. Variants 0–7 return updated copies of the chat screen state and 22–26
 * return updated copies of the coupon state. Variants 8 and 9 return lists of preference
 * migrations, and 11–14 compute values. Most of the rest act through side effects and return Unit.
 * The caller must pair each variant with a matching captured value, or a cast throws.
 */
package app.chat.screen

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.T2_2
import androidx.compose.ui.unit.Density
import androidx.datastore.preferences.SharedPreferencesMigration
import app.chat.contract.ChatScreenUiState
import app.chat.contract.ConnectedEvent
import app.chat.contract.EnabledEvent
import app.chat.contract.SetChatDetailInfoEvent
import app.chat.contract.SetFileDownloadDialogEvent
import app.chat.contract.SetRoomIdEvent
import app.chat.contract.ShowDialogMessageEvent
import app.chat.contract.ShowToastMessageEvent
import app.chat.contract.TypingEvent
import app.coupon.CouponAction
import app.coupon.CouponDiscountLimitReached
import app.coupon.CouponLoadRequested
import app.coupon.MyCouponUiState
import app.coupon.OnClickCouponItemEvent
import app.coupon.SetArgumentDataEvent
import app.coupon.SetCouponItemsEvent
import app.home.ui.LocalTradeDestinationItem
import app.home.ui.LocalTradeImportRegulationItem
import app.home.ui.LocalTradeTransitTimeItem
import app.prefs.AppPreferences
import app.prefs.LoginPreferences
import app.serialization.ElementNames
import app.serialization.SerialAnnotations
import app.serialization.SerialDescriptorBuilder
import app.subscription.SubscriptionPrice
import app.subscription.SubscriptionState
import app.ui.booking.BookingSingletonLambdas
import app.ui.booking.BookingStep1Fragment
import app.ui.booking.BookingStep2Fragment
import app.ui.booking.StepOneItemContent
import app.ui.common.ScrollOffsetState
import app.ui.common.SnackbarEntry
import app.ui.common.SwipeDrawerState
import app.ui.layout.AlignmentResult
import app.ui.layout.MeasureResultList
import app.ui.lazy.LazyItemsHelper
import app.ui.pointer.DragScope2
import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.lti.NewLocalTradeInformation
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import kotlin.math.roundToInt

/**
 * Single function object whose behaviour is selected by [variant];
 * [captured] holds the value the selected branch works with.
 */
class StateUpdateLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Any variant outside 0–28, negative ones included, falls to the else branch, which
        // expects a Boolean state.
        return when (variant) {
            0 -> {
                val s = state as ChatScreenUiState
                val e = captured as ShowDialogMessageEvent
                // The CLEAR kind is stored as null, so sending it removes the dialog; any other
                // kind is stored as is.
                s.copy(dialogMessage = if (e.type != FileErrorKind.CLEAR) e.type else null)
            }
            1 -> {
                val s = state as ChatScreenUiState
                val e = captured as ShowToastMessageEvent
                // Same rule as the dialog branch, but checked against the toast's own CLEAR value.
                s.copy(toastMessage = if (e.type != FileTransferState.CLEAR) e.type else null)
            }
            2 -> {
                val s = state as ChatScreenUiState
                s.copy(roomId = (captured as SetRoomIdEvent).roomId)
            }
            3 -> {
                val s = state as ChatScreenUiState
                s.copy(fileDownloadItem = (captured as SetFileDownloadDialogEvent).item)
            }
            4 -> {
                val s = state as ChatScreenUiState
                s.copy(chatLoadingIsVisible = (captured as TypingEvent).isVisible)
            }
            5 -> {
                val s = state as ChatScreenUiState
                s.copy(scenarioClickIsEnabled = (captured as EnabledEvent).isEnabled)
            }
            6 -> {
                val s = state as ChatScreenUiState
                s.copy(connect = (captured as ConnectedEvent).state)
            }
            7 -> {
                val s = state as ChatScreenUiState
                s.copy(detailInfoResponse = (captured as SetChatDetailInfoEvent).item)
            }
            8 -> {
                // Data store migrations from the app's shared preferences
                val ctx = (state as Context)
                // Each entry migrates the shared-preferences file of that name, opened with the
                // context held by [AppPreferences].
                val sp = captured as AppPreferences
                val map = listOf(
                    SharedPreferencesMigration(sp.context, "APP_ID"),
                    SharedPreferencesMigration(sp.context, "PUSH_TOKEN"),
                    SharedPreferencesMigration(sp.context, "SAVE_CURRENCY"),
                    SharedPreferencesMigration(sp.context, "SAVE_COUNTRY_CODE"),
                    SharedPreferencesMigration(sp.context, "TRANSACTION"),
                    SharedPreferencesMigration(sp.context, "SAVE_LOCALE"),
                    SharedPreferencesMigration(sp.context, "IS_APP_FIRST_EXECUTED"),
                    SharedPreferencesMigration(sp.context, "IS_ACCESS_AGREED"),
                    SharedPreferencesMigration(sp.context, "SAVE_CURRENCY"),
                    SharedPreferencesMigration(sp.context, "LIST_TYPE"),
                    SharedPreferencesMigration(sp.context, "DEPOSIT_RECORDS_LATEST"),
                    SharedPreferencesMigration(sp.context, "DEPOSIT_RECORDS_LATEST_STATE"),
                    SharedPreferencesMigration(sp.context, "HomeCountryNotice"),
                    SharedPreferencesMigration(sp.context, "BOOKING_STEP"),
                )
                map
            }
            9 -> {
                val ctx = state as Context
                val pref = captured as LoginPreferences
                // Same pattern for the login preference files, using the login preferences'
                // application context.
                val map = listOf(
                    SharedPreferencesMigration(pref.appContext, "USER_INFO"),
                    SharedPreferencesMigration(pref.appContext, "IS_APP_LOGGED_IN"),
                    SharedPreferencesMigration(pref.appContext, "USER_ID"),
                    SharedPreferencesMigration(pref.appContext, "USER_PW"),
                    SharedPreferencesMigration(pref.appContext, "ACCESS_TOKEN"),
                )
                map
            }
            // Replaces the builder's annotations with the captured list, changing the builder in
            // place.
            10 -> {
                (state as SerialDescriptorBuilder).annotations = (captured as SerialAnnotations).annotations
                Unit
            }
            11 -> {
                val i = state as Int
                val names = captured as ElementNames
                // Formats element i as its name, a colon and its descriptor's serial name, e.g.
                // name "id" with serial name "S" gives "id: S".
                names.getElementName(i) + ": " + names.getElementDescriptor(i).serialName
            }
            12 -> {
                // Returns the price only for the Unsubscribed state; every other subscription
                // state yields 0.
                if ((state as SubscriptionState) == SubscriptionState.Unsubscribed) (captured as SubscriptionPrice).price else 0L
            }
            13 -> {
                val s = state as SnackbarEntry
                // Returns true when the entry's key equals the captured snackbar data, so it can
                // serve as a match predicate.
                s.key == captured as SnackbarData
            }
            14 -> {
                val density = state as Density
                // Rounds the float offset to the nearest Int, e.g. 12.6 becomes 13 and 12.4
                // becomes 12.
                val o = (captured as ScrollOffsetState).offset.value.roundToInt()
                // Packs that Int into the upper 32 bits of a Long and leaves the lower 32 bits
                // zero; 13 becomes 13 shl 32 = 55834574848, and a negative offset keeps its sign
                // in the upper half.
                AlignmentResult((o.toLong() shl 32) or (0L and 0xFFFFFFFFL))
            }
            15 -> {
                val delta = state as Float
                val t = captured as SwipeDrawerState
                // The offset is clamped to its bounds; the overshoot is passed through the resistance
                val newOffset = t.draggedOffset.floatValue + delta
                // Worked case: dragged offset 90, delta 20 and bounds 0 to 100 give a new offset
                // of 110, clamped to 100, with an excess of 10.
                val clampedOffset = newOffset.coerceIn(t.minOffset, t.maxOffset)
                val excessDelta = newOffset - clampedOffset
                // Without a resistance the excess is dropped, so the resisted offset stops at the
                // bound; with one, only its computed result for the 10 is added.
                val excessOffset = t.resistance?.computeResistance(excessDelta) ?: 0f
                t.resistedOffset.floatValue = clampedOffset + excessOffset
                t.unresistedDelta.floatValue = excessDelta
                // The raw unclamped offset (110 here) is kept, so later deltas build on it and the
                // drag must come back past the bound before the clamped value moves.
                t.draggedOffset.floatValue = newOffset
                Unit
            }
            16 -> {
                val scope = state as a1_2
                val list = captured as MeasureResultList
                // Places every measured child in list order from index 0 to size − 1; an empty
                // list places nothing.
                for (i in 0 until list.size) {
                    (list.items[i] as MeasureResult).placeChildren()
                }
                Unit
            }
            17 -> {
                val t = state as T2_2
                // Records the name "padding" and stores the captured values under "paddingValues"
                // on the state object.
                t.name = "padding"
                t.properties.set("paddingValues", captured as PaddingValues)
                Unit
            }
            18 -> {
                val state0 = state as DragScope2
                val pos = state0.position
                // The drag change is consumed only when the observer reports that it handled the
                // extend drag; otherwise it is left unconsumed.
                if ((captured as MouseSelectionObserver).onExtendDrag(pos)) {
                    state0.consume()
                }
                Unit
            }
            // Resets the view model's response to a newly built ModifyUserInfoResponse, whatever
            // string arrives.
            19 -> {
                (state as String)
                (captured as AppSettingsViewModel).modifyUserInfoResponse.value = ModifyUserInfoResponse()
                Unit
            }
            20 -> {
                val scope = state as LazyListScope
                val nlt = captured as NewLocalTradeInformation
                // Adds up to three items in the fixed order destination, transit time, import
                // regulation. Each one is skipped when its field is null, so a record with all
                // three null adds nothing.
                val destination = nlt.destination
                if (destination != null) {
                    LazyItemsHelper.item(
                        scope,
                        content = composableLambdaInstance(295584809, true, LocalTradeDestinationItem(destination))
                    )
                }
                val transitTime = nlt.transitTime
                if (transitTime != null) {
                    LazyItemsHelper.item(
                        scope,
                        content = composableLambdaInstance(-2091469792, true, LocalTradeTransitTimeItem(transitTime))
                    )
                }
                val importRegulation = nlt.importRegulation
                if (importRegulation != null) {
                    val ir = composableLambdaInstance(-2135302660, true, LocalTradeImportRegulationItem(importRegulation))
                    LazyItemsHelper.item(scope, content = ir)
                }
                Unit
            }
            21 -> {
                (state as String)
                (captured as NotificationsViewModel).apply {
                    // Sets the no-data flag and hides the read-all mark; the string argument
                    // affects neither.
                    noneDataFlag.postValue(true)
                    setIsReadAllMarkVisible(false)
                }
                Unit
            }
            22 -> {
                val state0 = state as MyCouponUiState
                state0.copy(loading = (captured as CouponLoadRequested).isLoading)
            }
            23 -> {
                val state0 = state as MyCouponUiState
                val event = captured as SetArgumentDataEvent
                // A visible apply button puts the list in SELECT mode, otherwise VIEW; the earlier
                // selection, item price and moveFragment are copied from the event unchanged.
                state0.copy(
                    listType = if (event.isVisibleApplyBtn) CouponAction.SELECT else CouponAction.VIEW,
                    existingSelectedCouponInfo = event.selectedCouponInfo,
                    itemPrice = event.itemPrice,
                    moveFragment = event.moveFragment,
                )
            }
            24 -> {
                val state0 = state as MyCouponUiState
                val event = captured as SetCouponItemsEvent
                state0.copy(usedItems = event.usedItems, availableItems = event.availableItems)
            }
            25 -> {
                val state0 = state as MyCouponUiState
                // Only coupons whose id equals the clicked one end up selected, and all others are
                // cleared. For example, ids [1, 2, 3] with 2 clicked give selections [false, true,
                // false], and an id not in the list clears every selection. Used items are
                // untouched.
                val newList = state0.availableItems.map {
                    it.copy(isSelected = it.couponId == (captured as OnClickCouponItemEvent).item.couponId)
                }
                state0.copy(availableItems = newList)
            }
            26 -> {
                val state0 = state as MyCouponUiState
                state0.copy(priceError = (captured as CouponDiscountLimitReached).isError)
            }
            27 -> {
                // Cast to a node type that is never present, so it always fails
                val s = state as TraversableNode
                s.javaClass
                // The exception is thrown even when the cast above succeeds, so this branch never
                // returns a value.
                throw ClassCastException()
            }
            28 -> {
                val scope = state as LazyListScope
                val fragment = this.captured as BookingStep1Fragment
                // Adds three items in order: the step-one content bound to the fragment, then the
                // two shared lambdas from [BookingSingletonLambdas].
                LazyItemsHelper.item(
                    scope,
                    content = composableLambdaInstance(2122701490, true, StepOneItemContent(fragment))
                )
                val singletons = BookingSingletonLambdas
                val a = singletons.lambda1
                LazyItemsHelper.item(scope, content = a)
                val b = singletons.lambda2
                LazyItemsHelper.item(scope, content = b)
                Unit
            }
            else -> {
                val v = state as Boolean
                val fragment2 = captured as BookingStep2Fragment
                // True calls onConsolidationEnabled on the fragment; false instead saves the
                // consolidation open time through its view model.
                if (v) fragment2.onConsolidationEnabled() else fragment2.mViewModel.saveConsolidationIsOpenTime()
                Unit
            }
        }
    }
}
