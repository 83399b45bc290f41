/*
 * Packs four captured values and an integer selector into one Function1, so that many unrelated
 * callbacks can share this class. A caller builds it with the values a callback needs, and invoke
 * casts both its single argument and the stored values to whatever the chosen branch expects. The
 * branches fall into a few groups: some add rows to a LazyListScope or LazyGridScope, some return
 * a copied UI state filled from a view model, some react to string events from a screen, and some
 * run one frame of an animation or scroll. The dispatcher keeps no state beyond its five
 * constructor values. Branches that report back write into the Ref holders or MutableState objects
 * they were given. A kind paired with parameters of the wrong types fails with ClassCastException
 * at the cast inside invoke.
 */
package app.compose.content

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.E1_2
import appinfo.AppInfo
import auction.AuctionComposables
import app.search.ui.AuctionContactUsSection
import app.search.ui.AuctionDetailFragment
import app.search.ui.AuctionItemContent
import app.search.ui.AuctionMemberBoxFirst
import app.search.ui.AuctionMemberBoxSecond
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.search.auction.AuctionItem
import com.example.domain.model.search.route.SearchSortType
import com.example.domain.model.search.route.SearchViewModeType
import com.example.domain.model.shipping.ShippingOption
import country.CountryInfoContentType
import country.CountryInfoItem
import country.CountryInfoItemContent
import coupon.CouponDefaultContentType
import coupon.CouponItemContent
import coupon.CouponItemContentType
import coupon.CouponItemKey
import couponaction.CouponAction
import currency.PriceFormatter
import searchfilter.FilterCategoryItem
import searchfilter.FilterConditionItem
import searchfilter.FilterMakeItem
import searchfilter.FilterYearItem
import searchfilter.KeywordFilterItem
import searchfilter.PriceFilterItem
import app.search.ui4.RenbeNorUiState
import app.home.ui.ListItemConverter
import app.home.ui.NullVoidFunction
import app.home.ui.ShippingInfoLambda1
import app.home.ui.ShippingInfoLambda2
import app.home.ui.ShippingInfoLambda3
import app.home.ui.ShippingInfoLambda4
import app.home.ui.TopMakerGridItem
import app.itemdetail2.ListIndexLookup
import app.itemdetail2.ListIndexMapper
import itemdetail.PortDefaultContentType
import app.itemdetail2.PortItem
import itemdetail.RelatedPartsDefaultContentType
import app.itemdetail2.RelatedPartsItem
import itemdetail.ShippingOptionContentType
import itemdetail.ShippingOptionDefaultContentType
import app.itemdetail2.ShippingOptionItems
import itemkeys.ItemKeyFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ui.menu.MenuFindItemsContent
import menu.MenuLambdas
import ui.menu.MenuSectionItemsContent
import org.hildan.krossbow.stomp.headers.StompConnectHeadersBuilder
import app.savedlist.ListItemMapper
import app.savedlist.ListItemMapperCopy
import recentlyviewed.RecentlyViewedDefaultContentType
import app.ui.recentlyviewed.RecentlyViewedItemContent
import saveditems.SavedItemContentType
import saveditems.SavedItemDefaultContentType
import saveditems.SavedItemKey
import app.savedlist.SavedItemListItemContent
import shared.ItemKeySelector
import app.signup2.SignUpScreenUiState
import ui.search.common.SortListItem
import app.event.InitParamsData
import app.event.CalnoToUiState

/**
 * Holds the captured values of several lambdas; [kind] selects which lambda body [invoke] runs.
 */
class ComposeLambdaDispatcher(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 26 have their own branch, and every other value,
     * including negatives, falls through to the filter-row branch at the end.
     */
    @JvmField
    val kind: Int
    /**
     * The four params are read only through casts in invoke, so the type of each one depends on
     * kind. For example, with kind 5 all four are Ref.ObjectRef holders of strings.
     */
    @JvmField
    val param1: Any?
    @JvmField
    val param2: Any?
    @JvmField
    val param3: Any?
    @JvmField
    val param4: Any?

    init {
        // The values are stored as given. A Ref or state object that invoke writes to is therefore
        // the same object the caller holds, and the caller sees the change.
        this.kind = kind
        param1 = first
        param2 = second
        param3 = third
        param4 = fourth
    }

    /**
     * Moves the function given third into param4 and the value given fourth into param3. Branches
     * that cast param4 to a Function1, such as 0, 9 or 14, then receive it.
     */
    constructor(first: Any?, second: Any?, function: Function1<*, *>?, third: Any?, kind: Int) :
        this(first, second, third, function, kind)

    /**
     * Here the function is the second argument. It likewise lands in param4, while second and
     * third become param2 and param3.
     */
    constructor(first: Any?, function: Function1<*, *>?, second: Any?, third: Any?, kind: Int) :
        this(first, second, third, function, kind)

    /**
     * Casts p1 per branch: a lazy scope for list builders, a UI state for the copy branches, a
     * String event, a header builder, a frame time or an animation scope. Builder and event
     * branches return Unit and copy branches return the new state. Branch 4 returns a wrapper
     * around the prefetch state, and branch 6 returns a newly built object.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Adds one row per equipment make. The row count is read once here, and the
                // content-type and content lambdas then read the same list by index below that
                // count.
                val lazyScope = p1 as LazyListScope
                val searchFilterEquipResponse = param1 as SearchFilterEquipResponse
                val equipmentMakeList = searchFilterEquipResponse.equipmentMake
                val equipmentMakeCount = equipmentMakeList.size

                // The key is null, so rows are identified by position. The request in param2 and
                // the two functions in param3 and param4 are passed unchanged to the row content.
                lazyScope.items(equipmentMakeCount, null, EquipmentMakeContentType(EquipmentMakeDefaultContentType, equipmentMakeList), composableLambdaInstance(802480018, true, EquipmentMakeItemContent(equipmentMakeList, param2 as FilterEquipRequest, param3 as Function0<Any?>, param4 as Function1<Any?, Any?>)))
                return Unit
            }

            1 -> {
                // Sets the shared boolean before the call on param2, so whoever holds the Ref sees
                // true once this branch has run.
                val entry = p1 as w2.A_2
                (param1 as Ref.BooleanRef).element = true
                // An empty list is passed as the fourth argument on every call.
                val restoredEntries = emptyList<Any?>()
                (param2 as B2.o_2).a(param3 as w2.Y_2, param4 as Bundle?, entry, restoredEntries)
                return Unit
            }

            2 -> {
                // Returns a copy of the incoming state with app, device, user and currency fields
                // taken from the view model and the activity. Fields not named in the copy keep
                // their old values.
                val it = p1 as RenbeNorUiState
                val viewModel = param1 as RenbeNorViewModel
                val activity = param2 as Activity
                // When this is null, the view model's current navIsVisible is kept. For example,
                // null together with a stored true yields true.
                val navIsVisible = param3 as Boolean?
                return it.copy(
                    appId = viewModel.appId,
                    appVersion = AppInfo.getAppVersion(activity),
                    appName = AppInfo.getAppName(activity),
                    transactionId = viewModel.transactionId,
                    deviceOsType = viewModel.deviceOsType,
                    deviceCountryCode = viewModel.deviceCountryCode,
                    locale = viewModel.locale,
                    userCd = viewModel.userCdUseCase.invoke(),
                    currency = viewModel.currency,
                    navIsVisible = navIsVisible ?: viewModel.uiState.value.navIsVisible,
                    viewModeType = param4 as SearchViewModeType?,
                )
            }

            3 -> {
                // Emits six rows in a fixed order. The first and third come from prebuilt lambdas
                // and the rest capture the fragment, so reordering these calls reorders the rows.
                val composerScope = p1 as LazyListScope
                composerScope.item(content = AuctionComposables.`getLambda$226626266$Autowini_Buyer_2_8_49_275_prodRelease`())
                val fragment = param3 as AuctionDetailFragment
                composerScope.item(content = composableLambdaInstance(-1775997053, true, AuctionItemContent(param1 as AuctionItem, param2 as String, fragment)))
                composerScope.item(content = AuctionComposables.`getLambda$_1002955102$Autowini_Buyer_2_8_49_275_prodRelease`())
                composerScope.item(content = composableLambdaInstance(-229913151, true, AuctionMemberBoxFirst(fragment)))
                composerScope.item(content = composableLambdaInstance(543128800, true, AuctionMemberBoxSecond(fragment)))
                composerScope.item(content = composableLambdaInstance(1316170751, true, AuctionContactUsSection(param4 as SnapshotStateList<Any?>, fragment)))
                return Unit
            }

            4 -> {
                // Builds a provider from param2, param3 and the PrefetchScheduler, and stores it
                // on the state from param1 before wrapping that state. The returned wrapper
                // therefore already carries the new provider.
                val prefetchHandleProvider = D.X0_2(param2 as D.a0_2, param3 as E1_2, param4 as PrefetchScheduler)
                val prefetchState = param1 as D.v0_2
                prefetchState.prefetchHandleProvider = prefetchHandleProvider
                return D.i0_2(prefetchState)
            }

            5 -> {
                // Each field is read from its Ref when invoke runs, not when the dispatcher is
                // built, so any writes to the refs made before the call are picked up. A null
                // element sets that field to null.
                val it = p1 as SignUpScreenUiState
                return it.copy(
                    countryCode = (param1 as Ref.ObjectRef<*>).element as String?,
                    countryName = (param2 as Ref.ObjectRef<*>).element as String?,
                    phoneCode = (param3 as Ref.ObjectRef<*>).element as String?,
                    phoneNumber = (param4 as Ref.ObjectRef<*>).element as String?,
                )
            }

            6 -> {
                // Input is restarted only while the state has focus. Without focus the session is
                // left as it was, and in both cases a new object is returned.
                val state = param1 as J.E0_2
                if (state.hasFocus) {
                    val delegate = J.e1_2.a
                    // The result replaces inputSession. The state's own processor and callbacks
                    // are passed along with the three values taken from the constructor.
                    state.inputSession = delegate.restartInput(param2 as k1.Y_2, param3 as k1.W_2, state.processor, param4 as k1.w_2, state.onValueChange, state.onImeActionPerformed)
                }
                return J.a0_2()
            }

            7 -> {
                // Works like branch 2, except the activity and navIsVisible come from
                // InitParamsData, and the currency and its mark come from param3 rather than from
                // the view model.
                val it = p1 as CalnoToUiState
                val viewModel = param1 as CalnoToViewModel
                val initParams = param2 as InitParamsData
                val currency = param3 as String
                return it.copy(
                    appId = viewModel.appId,
                    appVersion = AppInfo.getAppVersion(initParams.mActivity),
                    appName = AppInfo.getAppName(initParams.mActivity),
                    transactionId = viewModel.transactionId,
                    deviceOsType = viewModel.deviceOsType,
                    deviceCountryCode = viewModel.deviceCountryCode,
                    locale = viewModel.locale,
                    userCd = viewModel.userCdUseCase.invoke(),
                    currency = currency,
                    currencyMark = viewModel.getCurrencyMark(currency),
                    navIsVisible = initParams.navIsVisible ?: viewModel.uiState.value.navIsVisible,
                    viewModeType = param4 as SearchViewModeType?,
                )
            }

            8 -> {
                // Walks pairs of a category name and its item list. The category whose name equals
                // param2 becomes a single find-items row built with param4, and every other
                // category becomes one row per item built with param3.
                val it = p1 as LazyListScope
                val filterCategoryList = param1 as List<Any?>
                var index = 0
                for (mutableEntry in filterCategoryList) {
                    val pair = mutableEntry as Pair<*, *>
                    val key = pair.component1() as String
                    val value = pair.component2() as List<Any?>
                    // isLast compares the loop counter with lastIndex. For a three-entry list only
                    // index 2 matches, so that entry is followed by the first prebuilt lambda and
                    // entries 0 and 1 by the second.
                    val isLast = index == filterCategoryList.lastIndex
                    // When param2 is null, no key can match, so every category is expanded into
                    // item rows.
                    if (key == param2 as String?) {
                        it.item(content = composableLambdaInstance(-602782456, true, MenuFindItemsContent(param4 as Function1<Any?, Any?>)))
                    } else {
                        it.items(value.size, itemContent = composableLambdaInstance(-340255946, true, MenuSectionItemsContent(value, param3 as Function1<Any?, Any?>)))
                    }

                    if (isLast) {
                        it.item(content = MenuLambdas.`getLambda$1095965489$Autowini_Buyer_2_8_49_275_prodRelease`())
                    } else {
                        it.item(content = MenuLambdas.`getLambda$_743878264$Autowini_Buyer_2_8_49_275_prodRelease`())
                    }
                    index++
                }
                return Unit
            }

            9 -> {
                val it = p1 as LazyListScope
                // Coupon rows are keyed through this selector together with the list, unlike the
                // branches that pass a null key.
                val keySelector = ItemKeySelector(22)
                val couponListItem = param1 as List<Any?>
                it.items(couponListItem.size, CouponItemKey(keySelector, couponListItem), CouponItemContentType(CouponDefaultContentType, couponListItem), composableLambdaInstance(802480018, true, CouponItemContent(couponListItem, param2 as String, param3 as CouponAction, param4 as Function1<Any?, Any?>)))
                return Unit
            }

            10 -> {
                // In this grid version, the two nulls leave the key and span at their defaults,
                // and the converter supplies each cell's content type.
                val it = p1 as LazyGridScope
                val topMakerList = param1 as List<Any?>
                it.items(topMakerList.size, null, null, ListItemConverter(NullVoidFunction, topMakerList), composableLambdaInstance(-1117249557, true, TopMakerGridItem(topMakerList, param2 as NewHomeViewModel, param3 as String, param4 as Function2<Any?, Any?, Any?>)))
                return Unit
            }
            11 -> {
                // Adds four fixed rows, each built from its own list, in the order param1 to
                // param4.
                val it = p1 as LazyListScope
                it.item(content = composableLambdaInstance(-1206529026, true, ShippingInfoLambda1(param1 as List<Any?>)))
                it.item(content = composableLambdaInstance(-1670570841, true, ShippingInfoLambda2(param2 as List<Any?>)))
                it.item(content = composableLambdaInstance(-1077082170, true, ShippingInfoLambda3(param3 as List<Any?>)))
                it.item(content = composableLambdaInstance(-483593499, true, ShippingInfoLambda4(param4 as List<Any?>)))
                return Unit
            }

            12 -> {
                // Handles screen events by name. "edit" pops the back stack held in param1,
                // "request" sets the flag in param4, and "complete" clears the flag and shows a
                // toast. Any other string does nothing.
                val string = p1 as String
                val mutableState = param4 as MutableState<Boolean>
                when (string) {
                    "edit" -> {
                        (param1 as w2.G_2).popBackStack()
                    }

                    "request" -> {
                        mutableState.value = true
                    }

                    "complete" -> {
                        mutableState.value = false
                        // The view model is read from the activity's mViewModel field with a cast,
                        // and the message text is loaded through the Context in param3.
                        val viewModel = (param2 as MyWalletActivity).mViewModel as MyWalletViewModel
                        val message = (param3 as Context).getString(2131886781)
                        viewModel.showComposeToastMsg(message, 2L)
                    }
                }
                return Unit
            }

            13 -> {
                // Here "request" toggles the flag rather than setting it, so two request events
                // bring it back to its starting value. "email" is forwarded to param4 with that
                // same string.
                val string = p1 as String
                val mutableState = param2 as MutableState<Boolean>
                when (string) {
                    "request" -> {
                        mutableState.value = !mutableState.value
                    }

                    "email" -> {
                        (param4 as Function1<Any?, Any?>).invoke("email")
                    }

                    "complete" -> if ((param3 as MutableState<*>).value as String? == "ok") {
                        (param1 as w2.G_2).navigate("RefundInput")
                        // Navigation to RefundInput and clearing the flag both happen only when
                        // the state in param3 holds exactly "ok". A null or any other value leaves
                        // both untouched.
                        mutableState.value = false
                    }
                }
                return Unit
            }

            14 -> {
                val it = p1 as LazyListScope
                // Rows are keyed through keyFunction applied to the snapshot list rather than by
                // position, and the content type comes from the same list.
                val keyFunction = ItemKeyFunction(12)
                val recentlyViewedList = param1 as SnapshotStateList<Any?>
                it.items(recentlyViewedList.size, ListItemMapper(keyFunction, recentlyViewedList), ListItemMapperCopy(RecentlyViewedDefaultContentType, recentlyViewedList), composableLambdaInstance(802480018, true, RecentlyViewedItemContent(recentlyViewedList, param4 as Function1<Any?, Any?>, param2 as String, param3 as RecentlyViewedModel)))
                return Unit
            }

            15 -> {
                val it = p1 as LazyListScope
                val keyFunction = ItemKeyFunction(16)
                // Same shape as the recently viewed branch, using a separate key function and
                // passing the view model to each saved-item row.
                val savedListItem = param1 as SnapshotStateList<Any?>
                it.items(savedListItem.size, SavedItemKey(keyFunction, savedListItem), SavedItemContentType(SavedItemDefaultContentType, savedListItem), composableLambdaInstance(802480018, true, SavedItemListItemContent(savedListItem, param2 as String, param3 as Function2<Any?, Any?, Any?>, param4 as SavedItemListViewModel)))
                return Unit
            }
            16 -> {
                val it = p1 as LazyListScope
                // Port rows are keyed by position. Each row gets the port list, the callback in
                // param4, the current port info and the detail view model.
                val portList = param1 as SnapshotStateList<Any?>
                it.items(portList.size, null, ListIndexMapper(PortDefaultContentType, portList), composableLambdaInstance(802480018, true, PortItem(portList, param4 as Function1<Any?, Any?>, param2 as DetailItemPortInfo, param3 as NewItemDetailViewModel)))
                return Unit
            }

            17 -> {
                val it = p1 as LazyListScope
                val shippingList = param1 as SnapshotStateList<Any?>
                // Mirrors the port branch for shipping options, with the selected ShippingOption
                // in param2.
                it.items(shippingList.size, null, ShippingOptionContentType(ShippingOptionDefaultContentType, shippingList), composableLambdaInstance(802480018, true, ShippingOptionItems(shippingList, param4 as Function1<Any?, Any?>, param2 as ShippingOption, param3 as NewItemDetailViewModel)))
                return Unit
            }

            18 -> {
                val it = p1 as LazyListScope
                // Related-part rows are keyed by position and receive the two strings from param2
                // and param3 after the list and the param4 callback.
                val relatedPartsItemList = param1 as List<Any?>
                it.items(relatedPartsItemList.size, null, ListIndexLookup(RelatedPartsDefaultContentType, relatedPartsItemList), composableLambdaInstance(802480018, true, RelatedPartsItem(relatedPartsItemList, param4 as Function1<Any?, Any?>, param2 as String, param3 as String)))
                return Unit
            }

            19 -> {
                // Fills STOMP connect headers. login and passcode may be null, the heart beat is
                // copied from param3, and the map in param4 is applied last with setAll.
                val headers = p1 as StompConnectHeadersBuilder
                headers.login = param1 as String?
                headers.passcode = param2 as String?
                headers.heartBeat = (param3 as rd.c_2).heartBeat
                headers.setAll(param4 as Map<String, String>)
                return Unit
            }

            20 -> {
                // Works like branch 2 but also sets currencyMark, which PriceFormatter derives
                // from the view model's currency.
                val it = p1 as SearchBusUiState
                val viewModel = param1 as SearchBusViewModel
                val activity = param2 as Activity
                val navIsVisible = param3 as Boolean?
                return it.copy(
                    appId = viewModel.appId,
                    appVersion = AppInfo.getAppVersion(activity),
                    appName = AppInfo.getAppName(activity),
                    transactionId = viewModel.transactionId,
                    deviceOsType = viewModel.deviceOsType,
                    deviceCountryCode = viewModel.deviceCountryCode,
                    locale = viewModel.locale,
                    userCd = viewModel.userCdUseCase.invoke(),
                    currency = viewModel.currency,
                    currencyMark = PriceFormatter.getCurrencyMark(viewModel.currency),
                    navIsVisible = navIsVisible ?: viewModel.uiState.value.navIsVisible,
                    viewModeType = param4 as SearchViewModeType?,
                )
            }

            21 -> {
                // Runs on each frame. After the state is updated from the scope, the value is
                // clamped. If clamping changed it, the clamped value is written to both holders,
                // the callback runs, the animation is cancelled and the flag in param3 is set to
                // true.
                val animationScope = p1 as r.m_2<Any?, *>
                val animatable = param1 as r.d_2<Any?, *>
                r.F0_2.updateState(animationScope, animatable.internalState)
                // For example, if clampToBounds returns 100 for a value of 120, then equals is
                // false and the animation stops at 100. A value that clamps to itself takes the
                // else path.
                val clampToBounds = animatable.clampToBounds(animationScope.value)
                val equals = clampToBounds == animationScope.value
                val function = param4 as Function1<Any?, Any?>?
                if (!equals) {
                    animatable.internalState.value = clampToBounds
                    (param2 as r.o_2<Any?, *>).value = clampToBounds
                    // The optional callback in param4 runs on both paths. On the clamped path it
                    // runs before cancelAnimation.
                    function?.invoke(animatable)
                    animationScope.cancelAnimation()
                    (param3 as Ref.BooleanRef).element = true
                } else {
                    function?.invoke(animatable)
                }
                return Unit
            }
            22 -> {
                // The play time is the value of the state held in param1 when one is present, and
                // otherwise the frame time.
                val frameTimeNanos = p1 as Long
                val remember = (param1 as MutableState<State<*>?>).value
                val playTimeNanos = if (remember != null) (remember.value as Number).toLong() else frameTimeNanos
                val transition = param2 as r.P_2
                val durationScale = param3 as Ref.FloatRef
                val coroutineScope = param4 as CoroutineScope
                // When field c still holds Long.MIN_VALUE, or the current duration scale differs
                // from the stored one, c is set to this frame's time, every entry in a is reset,
                // and the scale is read again.
                if (transition.c == Long.MIN_VALUE || durationScale.element != r.F0_2.getDurationScale(coroutineScope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val animations = transition.a
                    val content = animations.a
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as r.M_2).reset()
                    }
                    durationScale.element = r.F0_2.getDurationScale(coroutineScope.coroutineContext)
                }
                // A scale of zero skips every entry to its end, so the division below never runs
                // with zero.
                if (durationScale.element == 0.0f) {
                    val animations = transition.a
                    val content = animations.a
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as r.M_2).skipToEnd()
                    }
                } else {
                    // The elapsed time is divided by the scale. For example, a play time of
                    // 3,000,000, c of 1,000,000 and a scale of 2.0 give onFrame(1,000,000).
                    transition.onFrame(((playTimeNanos - transition.c) / durationScale.element).toLong())
                }
                return Unit
            }

            23 -> {
                val it = p1 as LazyListScope
                val countryInfoList = param1 as List<Any?>
                it.items(countryInfoList.size, null, CountryInfoContentType(CountryInfoItem, countryInfoList), composableLambdaInstance(802480018, true, CountryInfoItemContent(countryInfoList, param4 as Function1<Any?, Any?>, param2 as CountryInfo, param3 as String)))
                return Unit
            }

            24 -> {
                val it = p1 as LazyListScope
                val searchSortTypeList = param1 as List<Any?>
                it.items(searchSortTypeList.size, itemContent = composableLambdaInstance(177480888, true, SortListItem(param2 as SearchSortType, searchSortTypeList, param3 as Context, param4 as Function1<Any?, Any?>)))
                return Unit
            }

            25 -> {
                val animationState = p1 as r.m_2<*, *>
                // Scrolls by the change since the last value seen. For example, a last value of
                // 10f and a current value of 25f give a delta of 15f.
                val floatValue = (animationState.value as Number).toFloat()
                val lastValue = param1 as Ref.FloatRef
                val delta = floatValue - lastValue.element
                val consumeDelta = (param2 as ScrollScope).scrollBy(delta)
                // lastValue is set to the current value however much was consumed, and the
                // velocity is written to param3.
                lastValue.element = (animationState.value as Number).toFloat()
                (param3 as Ref.FloatRef).element = (animationState.velocity as Number).toFloat()
                // stop once the scroll no longer consumes the animated delta
                if (Math.abs(delta - consumeDelta) > 0.5f) {
                    // For example, a delta of 15f with 14f consumed leaves a gap of 1f, which is
                    // over 0.5f, so the animation stops. With 14.8f consumed it keeps going.
                    animationState.cancelAnimation()
                }
                val flingBehavior = param4 as x.t_2
                // The counter on the param4 object is increased on every call, whether or not the
                // animation was cancelled.
                flingBehavior.lastAnimationCycleCount = flingBehavior.lastAnimationCycleCount + 1
                return Unit
            }

            26 -> {
                val animationState = p1 as r.m_2<*, *>
                val floatValue = (animationState.value as Number).toFloat()
                val lastValue = param1 as Ref.FloatRef
                val delta = floatValue - lastValue.element
                // Deltas that isLowScrollingDelta reports as low skip the scroll and leave
                // lastValue unchanged, so they add up into the next frame's delta.
                if (!x.o0_2.isLowScrollingDelta(delta)) {
                    val scrollingLogic = (param2 as x.A0_2).a
                    // The delta is reversed if needed and turned into an offset before the nested
                    // scroll. The consumed offset is converted back the same way, so both values
                    // are compared as floats.
                    val offset = scrollingLogic.toOffset(scrollingLogic.reverseIfNeeded(delta))
                    val source = O0.n_2.a.userInput
                    val consumed = (param3 as NestedScrollScope).scrollBy(offset, source)
                    if (!x.o0_2.isLowScrollingDelta(delta - scrollingLogic.toFloat(scrollingLogic.reverseIfNeeded(consumed)))) {
                        // Returns without calling param4 when the part of the delta left
                        // unconsumed is not low.
                        animationState.cancelAnimation()
                        return Unit
                    }
                    lastValue.element += delta
                }
                // param4 receives the accumulated value and returns whether to stop. It also runs
                // on the path where the delta was low.
                if ((param4 as Function1<Any?, Any?>).invoke(lastValue.element) as Boolean) {
                    animationState.cancelAnimation()
                }
                return Unit
            }

            else -> {
                // Default branch, reached for any kind not listed above. It adds six filter rows
                // in a fixed order, all sharing the state and the view model, with the price row
                // also taking the string from param3 and the keyword row the Context from param4.
                val it = p1 as LazyListScope
                val uiState = param1 as RenbeNorUiState
                val viewModel = param2 as RenbeNorViewModel
                it.item(content = composableLambdaInstance(-669128137, true, FilterCategoryItem(uiState, viewModel)))
                it.item(content = composableLambdaInstance(-1619275424, true, FilterMakeItem(uiState, viewModel)))
                it.item(content = composableLambdaInstance(1921667583, true, FilterConditionItem(uiState, viewModel)))
                it.item(content = composableLambdaInstance(1167643294, true, FilterYearItem(uiState, viewModel)))
                it.item(content = composableLambdaInstance(413619005, true, PriceFilterItem(uiState, param3 as String, viewModel)))
                it.item(content = composableLambdaInstance(-340405284, true, KeywordFilterItem(uiState, viewModel, param4 as Context)))
                return Unit
            }
        }
    }
}
