package app.webview

import androidx.compose.foundation.lazy.LazyListState
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compose.callbacks.InsetsHolder
import app.coupon.InitParamsData
import app.coupon.MyCouponUiState
import app.home.ui.DrawableItemContent
import app.home.ui.ListItemMapper
import app.home.ui.NullFunction
import app.itemdetail2.CreateConversationState
import app.itemdetail2.ConversationsListStatus
import app.itemdetail2.HotmarkImageItem
import app.itemdetail2.ScrollToItemCoroutine
import app.mywallet.AnimatedRefundFinish
import app.mywallet.AnimatedRefundInput
import app.mywallet.AnimatedWalletContent
import app.mywallet.AnimatedWalletHeader
import app.mywallet.AnimatedWalletSection
import app.search.NewSearchFragment
import app.ui.booking.ArrayIndexMapper
import app.ui.booking.BookingStepLambdas
import app.ui.booking.IndexedStringItemRenderer
import app.ui.booking.LazyItemTextLambda
import app.ui.booking.NoOpUnitFunctionA
import app.ui.booking.NullItemFunction
import app.ui.searchbus.FilterButtonsLazyItem
import app.ui.searchbus.IndexedListItemMapper
import app.ui.searchbus.NoOpVoidFunction
import app.listing.attributes.ConditionReportType
import app.listing.attributes.FeaturedType
import app.listing.attributes.PriceGuideType
import app.compose.module.SearchStringUtils
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.firebase.FireBaseEventType
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import r.d_2

/**
 * Shared one-argument callback; [selector] picks which behaviour runs,
 * [receiver] and [capture] hold the values that behaviour works on.
 */
class CouponItemSelectionState(
    @JvmField val selector: Int,
    @JvmField val receiver: Any?,
    @JvmField val capture: Any?,
) : Function1<Any?, Any> {
    /**
     * Each selector casts p1, receiver and capture to fixed types, so a mismatched pairing throws
     * ClassCastException on its first use. Side-effect branches return Unit. Selectors above 28,
     * and negative ones, fall to the else branch.
     */
    override operator fun invoke(p1: Any?): Any = when (selector) {
        0 -> {
            val eventType = p1 as String
            val mIntent = receiver as Intent
            val mWebFragment = capture as WebViewFragment
            // An eventType other than the three handled ones launches nothing and returns Unit.
            when (eventType) {
                "close" -> {
                    // Passing null tells the WebView the chooser was cancelled. Clearing the field
                    // afterwards means a stale callback is never answered twice.
                    mWebFragment.filePathCallback!!.onReceiveValue(null)
                    mWebFragment.filePathCallback = null
                }
                "image" -> {
                    mIntent.type = "image/* video/*"
                    mIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    mIntent.action = Intent.ACTION_PICK
                    // The request code lets the fragment's result handler match this pick to the
                    // pending file callback.
                    mWebFragment.startActivityForResult(mIntent, mWebFragment.fileChooserRequestCode)
                }
                "file" -> {
                    mIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    mIntent.type = "*/*"
                    mIntent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/*", "video/*", "application/pdf")
                    )
                    mIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    mIntent.action = Intent.ACTION_GET_CONTENT
                    mWebFragment.startActivityForResult(
                        mIntent,
                        mWebFragment.fileChooserRequestCode
                    )
                }
            }
            Unit
        }

        // The stored insets are capture minus p1, i.e. only the parts p1 has not already consumed.
        1 -> (receiver as InsetsHolder).setInsets(
            (capture as WindowInsets).exclude(p1 as WindowInsets)
        )

        // Drags by the change since the previous frame, not the absolute value. Example: values 0,
        // 10, 25 give dragBy(10) then dragBy(15). The ref must start at the initial value, or the
        // first step jumps.
        2 -> {
            val animation = p1 as d_2<*, *>
            val previous = capture as Ref.FloatRef
            (receiver as DragScope).dragBy(
                (animation.value as Number).toFloat() - previous.element
            )
            // Updated after dragging so the next call measures its delta from this frame.
            previous.element = (animation.value as Number).toFloat()
            Unit
        }
        3 -> {
            val insets = p1 as Placeable.PlacementScope
            val info = receiver as OffsetNode
            val child = capture as Placeable
            // placeRelative mirrors x in right-to-left layouts. place keeps x as given. Dp offsets
            // are rounded to whole pixels with the scope's density.
            if (info.rtlAware) {
                insets.placeRelative(
                    child,
                    insets.run {
                        info.x.roundToPx()
                    }, insets.run { info.y.roundToPx() }
                )
            } else {
                insets.place(
                    child, insets.run {
                        info.x.roundToPx()
                    }, insets.run {
                        info.y.roundToPx()
                    }
                )
            }
        }
        4 -> {
            val insets = p1 as Placeable.PlacementScope
            val info = receiver as OffsetPxNode
            // The offset is computed inside the placement scope and is already in pixels, so no
            // rounding is needed.
            val xy = info.offset(insets)
            val child = capture as Placeable
            if (info.rtlAware) {
                insets.placeRelativeWithLayer(child, xy.x, xy.y)
            } else {
                insets.placeWithLayer(child, xy.x, xy.y)
            }
        }
        5 -> {
            val insets = p1 as Placeable.PlacementScope
            val info = receiver as PaddingNode
            val child = capture as Placeable
            // The start and top padding become the child's position. In right-to-left layouts
            // start is mirrored to the right side.
            if (info.rtlAware) {
                insets.placeRelative(
                    child, insets.run {
                        info.start.roundToPx()
                    }, insets.run {
                        info.top.roundToPx()
                    }
                )
            } else {
                insets.place(
                    child, insets.run {
                        info.start.roundToPx()
                    }, insets.run {
                        info.top.roundToPx()
                    }
                )
            }
        }
        // Every increment here is paired with a decrement on dispose, so the accessor count for
        // the view stays balanced across enter and leave.
        6 -> {
            (receiver as WindowInsetsHolder).incrementAccessors(capture as View)
            (p1 as DisposableEffectScope).onDispose {
                receiver.decrementAccessors(capture)
            }
        }
        7 -> {
            (receiver as Function0<Unit>).invoke()
            // Runs the receiver action first. A null capture counts as true, so the session closes
            // unless capture returns false.
            if ((capture as (() -> Boolean)?)?.invoke() ?: true) {
                (p1 as TextContextMenuSession).close()
            }
            Unit
        }
        8 -> {
            val parts = p1 as LazyListScope
            val mDataHolders = receiver as List<Any?>
            val context = capture as Context
            // A null key makes item identity follow the index.
            parts.items(
                mDataHolders.size, null,
                ListItemMapper(NullFunction, mDataHolders),
                composableLambdaInstance(
                    802480018,
                    true,
                    DrawableItemContent(mDataHolders, context)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        9 -> {
            val newInstanceCopy = p1 as MyCouponUiState
            val 뷰모델 = receiver as MyCouponViewModel
            val initParamsDataObject = capture as InitParamsData
            // copy returns a new state, and p1 itself is left unchanged. Device and user fields
            // come from the view model, and app version, name and tab titles come from the init
            // params.
            newInstanceCopy.copy(
                appId = 뷰모델.provideAppId(),
                appVersion = initParamsDataObject.appVersion,
                appName = initParamsDataObject.appName,
                transactionId = 뷰모델.provideTransactionId(),
                deviceOsCode = 뷰모델.provideDeviceOs(),
                deviceCountry = 뷰모델.provideDeviceCountry(),
                deviceLangCode = 뷰모델.provideDeviceLanguage(),
                userSn = 뷰모델.provideUserSn(),
                tabTitles = initParamsDataObject.tabTitleItems,
                currencyType = 뷰모델.provideCurrencyCode()
            )
        }
        10 -> {
            val hotmarkNumber = SearchStringUtils.extractNumbers(p1 as String)
            val isPriceErrorNumb = receiver as MutableState<Boolean>
            val hotmarkDisplay = capture as MutableState<String>
            // Blank input or input with no digits counts as an error and clears the display.
            if (p1.isBlank() || hotmarkNumber.isEmpty()) {
                isPriceErrorNumb.value = true
                hotmarkDisplay.value = ""
            } else {
                val cost = hotmarkNumber.toInt()
                // The valid range is inclusive: 300 and 100000 pass, 299 and 100001 are errors.
                isPriceErrorNumb.value = !(300..100000).contains(cost)
                // Display keeps at most six leading digits. Example: 1234567 shows "123456" and is
                // flagged as an error.
                hotmarkDisplay.value = if (cost.toInt().toString().length > 6) {
                    cost.toString().substring(0, 6)
                } else {
                    cost.toString()
                }
            }
            Unit
        }
        11 -> {
            val route = p1 as String
            // The charge price is reset before navigating, so the screen opens with fresh values.
            // The app bar title follows the new route.
            if (route == "DepositCharge") {
                ((receiver as MyWalletActivity).mViewModel as MyWalletViewModel).initDepositChargePrice()
            }
            (capture as NavController).navigate(route)
            (receiver as MyWalletActivity).updateAppBarTitle(route)
        }
        12 -> {
            val filter = p1 as String
            // The filter is only set when it differs from the current one in receiver, so
            // reselecting the same filter does nothing.
            if (filter != receiver as String?) {
                ((capture as MyWalletActivity).mViewModel as MyWalletViewModel).setListFilterState(filter)
            }
            Unit
        }
        13 -> {
            // These five route strings must match the values navigated to and passed to
            // updateAppBarTitle in selector 11.
            val builder = p1 as NavGraphBuilder
            builder.composable(
                route = "DepositState",
                content = composableLambdaInstance(
                    -1422801483,
                    true,
                    AnimatedWalletContent(receiver as MyWalletActivity, capture as NavHostController)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            builder.composable(
                route = "DepositCharge",
                content = composableLambdaInstance(
                    1785249004,
                    true,
                    AnimatedWalletHeader(receiver as MyWalletActivity, capture)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            builder.composable(
                route = "Refund",
                content = composableLambdaInstance(
                    -565746387,
                    true,
                    AnimatedWalletSection(receiver as MyWalletActivity, capture)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            builder.composable(
                route = "RefundInput",
                content = composableLambdaInstance(
                    1378225518,
                    true,
                    AnimatedRefundInput(receiver as MyWalletActivity, capture)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            builder.composable(
                route = "RefundFinish",
                content = composableLambdaInstance(
                    -972769873,
                    true,
                    AnimatedRefundFinish(receiver as MyWalletActivity, capture)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
        }
        // The query state is written before the search starts, so the field shows the text being
        // searched.
        14 -> {
            (capture as MutableState<String>).value = p1 as String
            (receiver as BookingStep1ViewModel).searchCountry(p1)
        }
        15 -> {
            val offset = p1 as Int
            // Checks only annotations tagged "Click" that cover the tapped character offset. Taps
            // elsewhere do nothing.
            if ((receiver as AnnotatedString).getStringAnnotations(
                    "Click",
                    offset,
                    offset
                ).isNotEmpty()
            ) {
                (capture as BookingStep6ViewModel).onClickTermsOfConditionsPolicy()
            }
            Unit
        }
        // List order is fixed: three fixed items, the receiver array, a fourth fixed item, then
        // the capture array.
        16 -> {
            val parts = p1 as LazyListScope
            val stringsLambda = BookingStepLambdas
            stringsLambda.lambdaFirst.let {
                parts.item(content = it)
            }
            stringsLambda.lambdaSecond.let {
                parts.item(content = it)
            }
            stringsLambda.lambdaThird.let {
                parts.item(content = it)
            }
            (receiver as Array<String>).let {
                parts.items(
                    it.size, null,
                    NullItemFunction(it),
                    composableLambdaInstance(
                        1763000017,
                        true,
                        IndexedStringItemRenderer(it)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            stringsLambda.lambdaFourth.let {
                parts.item(content = it)
            }
            (capture as Array<String>).let {
                parts.items(
                    it.size, null,
                    ArrayIndexMapper(NoOpUnitFunctionA,it),
                    composableLambdaInstance(
                        -1781742563,
                        true,
                        LazyItemTextLambda(it)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
        // The write is always recorded on the composition. It is added to the set only when one is
        // provided.
        17 -> {
            (receiver as ControlledComposition).recordWriteOf(p1 as Any)
            (capture as MutableScatterSet<Any>?)?.add(p1)
            Unit
        }
        18 -> {
            val recomposer = receiver as Recomposer
            val failure = capture as Throwable?
            val 와 = p1 as Throwable?
            synchronized(recomposer.stateLock) {
                // If either throwable is null, capture becomes the close cause. Otherwise p1 is
                // attached as suppressed, except cancellations, which are dropped.
                recomposer.closeCause = if (failure == null || 와 == null) {
                    failure
                } else {
                    if (와 !is CancellationException) {
                        failure.addSuppressed(와)
                    }
                    failure
                }
                // The cause and the ShutDown state are set under the same lock, so readers never
                // see one without the other.
                recomposer._state.value = Recomposer.State.ShutDown
            }
        }
        // The dialog flag is cleared on either answer. Sold items are deleted only when p1 is
        // true.
        19 -> {
            (capture as MutableState<Boolean>).value =
                false
            if (p1 as Boolean) {
                (receiver as SavedItemListViewModel).deleteSoldItems(null)
            }
            Unit
        }
        20 -> {
            val onAsyncCompletion = p1 as (TypefaceResult.Immutable) -> Unit
            val typefaceLoader = receiver as FontFamilyResolverImpl
            val key = capture as TypefaceRequest
            val platformFontLoader = typefaceLoader.platformFontLoader
            val fontMatcher = typefaceLoader.createDefaultTypeface

            // Throws IllegalStateException when neither adapter yields a result.
            typefaceLoader.fontListFontFamilyTypefaceAdapter.resolve(
                typefaceRequest = key,
                platformFontLoader = platformFontLoader,
                onAsyncCompletion = onAsyncCompletion,
                createDefaultTypeface = fontMatcher
            ) ?: typefaceLoader.platformFamilyTypefaceAdapter.resolve(
                typefaceRequest = key, // 첫 번째가 실패하면 두 번째도 시도
                platformFontLoader = platformFontLoader,
                onAsyncCompletion = onAsyncCompletion,
                createDefaultTypeface = fontMatcher
            ) ?: error("Could not load font")
        }

        // Delegates with the same receiver and capture used for the typeface cache.
        21 -> cacheTypefaceResult(p1)
        22 -> {
            val receivedCommand = p1 as EditCommand
            // Marks with " > " the command that is the same instance as receiver. All others get a
            // blank prefix of equal width so the lines align.
            val prefix = when {
                receiver === receivedCommand -> " > "
                else -> "   "
            }

            "$prefix" +
                    when (receivedCommand) {
                        is CommitTextCommand -> "CommitTextCommand(" +
                                "text.length=${receivedCommand.text.length}, " +
                                "newCursorPosition=${receivedCommand.newCursorPosition})"

                        is SetComposingTextCommand -> "SetComposingTextCommand(" +
                                "text.length=${receivedCommand.text.length}, " +
                                "newCursorPosition=${receivedCommand.newCursorPosition})"

                        is SetComposingRegionCommand -> receivedCommand.toString()
                        is DeleteSurroundingTextCommand -> receivedCommand.toString()
                        is DeleteSurroundingTextInCodePointsCommand -> receivedCommand.toString()
                        is SetSelectionCommand -> receivedCommand.toString()
                        is FinishComposingTextCommand -> receivedCommand.toString()
                        is BackspaceCommand -> receivedCommand.toString()
                        else -> "Unknown EditCommand: ${receivedCommand::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
        }

        23 -> {
            val isFocus: Boolean = p1 as Boolean
            Log.d("AP_LOG", "onFocusEvent :" + isFocus)
            (capture as MutableState<Boolean>).value = isFocus

            // The analytics event fires only when focus is gained. Losing focus only updates the
            // state.
            if (isFocus)
                (receiver as NewSearchFragment).logFireBaseEvent(FireBaseEventType.SEARCH_INPUT_CLICK)
            else
                Unit
        }
        24 -> HandlerContext.c(receiver as HandlerContext, capture as c_2, p1 as Throwable?)
        25 -> FutureKt.b(
            receiver as CompletableFuture<*>,
            capture as Deferred<*>,
                p1 as Throwable?
        )
        26 -> {
            val apis = p1 as LazyListScope
            val lstCallbacks =receiver as List<Any?>
            apis.items(
                lstCallbacks.size, null,
                IndexedListItemMapper(NoOpVoidFunction, lstCallbacks),
                composableLambdaInstance(
                    802480018,
                    true,
                    FilterButtonsLazyItem(lstCallbacks,capture as SearchBusViewModel)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        27 -> {
            (capture as MutableState<String>).value =
                p1 as String
            (receiver as NewItemDetailViewModel).searchCountry((p1))
        }
        28 -> {
            val parts = p1 as LazyListScope
            // The state's list is read once per invocation, so the item count and the content use
            // the same list.
            val items = (receiver as State<List<Any?>>).value
            parts.items(
                items.size, null,
                CreateConversationState(ConversationsListStatus,items),
                composableLambdaInstance(
                    802480018,
                    true,
                    HotmarkImageItem(items, capture as String)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        else -> {
            val type = p1 as String
            // Unmatched types fall back to 0.
            val type2Scroll = when (type) {
                FeaturedType.specialType -> 7
                PriceGuideType.specialType -> 11
                ConditionReportType.specialType -> 10
                else -> 0
            }
            ScrollToItemCoroutine((capture as LazyListState),type2Scroll, null).let {
                (receiver as CoroutineScope).launch(block = it)
            }
            Unit
        }
    }

    /** Stores a cacheable typeface result for the request, or drops the cached one otherwise. */
    private fun cacheTypefaceResult(p1: Any?): Any {
        val cache = receiver as TypefaceRequestCache
        val request = capture as TypefaceRequest
        val result = p1 as TypefaceResult
        // The cache is locked so a put and a remove for the same request cannot interleave. A
        // non-cacheable result removes any earlier entry for the request.
        synchronized(cache.lock) {
            if (result.cacheable) {
                cache.resultCache.put(request, result)
            } else {
                cache.resultCache.remove(request)
            }
        }
        return Unit
    }
}
