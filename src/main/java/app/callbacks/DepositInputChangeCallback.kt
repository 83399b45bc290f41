/*
 * Runs one of several callbacks inside a single Function1, picked by the integer type fixed at
 * construction. invoke casts its argument and the three captured values to the types that branch
 * expects, then runs that branch. The branches cover lifecycle observer registration, state copies
 * with appended items, lazy list filling, text field editing, drawing and key handling, context
 * menu building, semantics and graphics layer setup, and input handlers for deposit amounts,
 * search words and video links. The four constructor fields are the only state, so each type code
 * must be paired with captures of exactly the types its branch casts to. A mismatch fails with a
 * ClassCastException when invoke runs, not at construction.
 */
package app.callbacks

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.selection.F0_2
import androidx.compose.foundation.text.selection.G0_2
import androidx.compose.foundation.text.selection.H0_2
import androidx.compose.foundation.text.selection.I0_2
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.foundation.text.textItem
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import booking.types.SelectedTypeD
import booking.types.SelectedTypeS
import busfilter.ConditionFilterItem
import search.bus.filter.EngineVolumeFilterItem
import search.bus.filter.FilterBusItemComposable
import search.bus.filter.FilterBusItemContent
import busfilter.LocationFilterItem
import search.bus.filter.PassengerFilterItem
import search.bus.filter.PriceFilterItem
import search.bus.filter.YearFilterItem
import app.ui.searchbus.BusCountyBannerItem
import app.ui.searchbus.BusItemsLazyItem
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.cyrabex.buyer.ui.activity.VideoPlayerActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel
import com.example.domain.model.bus.NewSearchBusItem
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.model.equip.NewRenbeNorItem
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.model.truck.NewCalnoToItems
import app.urls.ServerConfig
import ui.home.dialog.CountryListItem
import app.search.ui4.AddEquipItems
import equipsearch.FilterEquipState
import keycommands.PreparedSelectionLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import launch.ScopeLaunchAction
import listkeys.ListKeyLambda
import menuactions.ContextMenuAction
import mywinilist.RecentlyViewedContentType
import jalrinix.RecentlyViewedItemContent
import mywinilist.VehicleAlertItem
import mywinilist.VehicleAlertsFooter
import app.notifications.ui.NotificationListItem
import search.tab.RecentSearchLazyItem
import search.tab.SearchHighlightItem
import searchui.SearchFragment
import textkeys.ItemKeyLambda
import calnoto.CategoryFilterItem
import calnoto.FeaturedFilterItem
import calnoto.FilterEngineVolumeItem
import calnoto.FilterKeywordSearchContent
import calnoto.FilterPriceItem
import truckfilter.FilterTruckItem
import calnoto.FilterYearItem
import calnoto.LoadingWeightFilterItem
import app.event.AddTruckItemsEvent
import trucksearch.NewCalnoToState
import util.StringFormatter
import truckfilter.ConditionFilterItem as TruckConditionFilterItem
import truckfilter.LocationFilterItem as TruckLocationFilterItem

/** Shared invoke target for several callbacks; [type] selects which one runs on the captured values. */
class DepositInputChangeCallback(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val type: Int,
    @JvmField val thirdCapture: Any?
) : Function1<Any?, Any?> {

    /**
     * Returns Unit from most branches. Branches 1 and 9 return a copied state, branch 5 returns a
     * span range, and branches 8 and 14 return the result of onDispose. Any type outside 0..28
     * falls to the default branch, which treats p1 as a character offset into the captured
     * AnnotatedString.
     */
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                // The owner may be null. A null owner skips registration, and so does a fragment
                // tag that equals the first value of any entry in navigator.g.
                val owner = p1 as LifecycleOwner?
                val navigator = firstCapture as FragmentNavigator
                val fragment = secondCapture as Fragment
                // any stops at the first match. An empty collection gives false, so registration
                // goes ahead.
                val isPending = navigator.g.any { it.first == fragment.tag }
                if (owner != null && !isPending) {
                    // This uses the fragment's view lifecycle, not its own lifecycle.
                    // viewLifecycleOwner throws if the fragment has no view at this point.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Observers are added only at CREATED or later. In DESTROYED or INITIALIZED
                    // nothing is added, so the observer is not leaked onto a lifecycle that is
                    // dead or has not started.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The observer is whatever navigator.i returns for the captured back stack
                        // entry. That result is cast, so it must be a LifecycleObserver.
                        lifecycle.addObserver(navigator.i.invoke(thirdCapture as NavBackStackEntry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            1 -> {
                val filterState = p1 as FilterEquipState
                // The new list is the view model's current equipItems followed by the added items.
                // List plus keeps order and duplicates, so an item in both lists appears twice.
                // The base list comes from uiState.value, not from the incoming state.
                val items = (firstCapture as RenbeNorViewModel).uiState.value.equipItems + (secondCapture as AddEquipItems).items
                // A null item gives a rate of 0.0 in the copy.
                val item = thirdCapture as NewRenbeNorItem?
                return filterState.copy(
                    equipItems = items,
                    rate = item?.rate ?: 0.0
                )
            }
            2 -> {
                val scope = p1 as LazyListScope
                // Adds ten truck filter sections, one lazy item each. Their order here is their
                // on-screen order. Only the last section also receives the context.
                val state = firstCapture as NewCalnoToState
                val viewModel = secondCapture as CalnoToViewModel
                scope.item { FilterTruckItem(state, viewModel) }
                scope.item { LoadingWeightFilterItem(state, viewModel) }
                scope.item { CategoryFilterItem(state, viewModel) }
                scope.item { FeaturedFilterItem(state, viewModel) }
                // Condition and location use the truckfilter composables imported under aliases,
                // not the busfilter ones that branch 27 uses.
                scope.item { TruckConditionFilterItem(state, viewModel) }
                scope.item { TruckLocationFilterItem(state, viewModel) }
                scope.item { FilterYearItem(state, viewModel) }
                scope.item { FilterEngineVolumeItem(state, viewModel) }
                scope.item { FilterPriceItem(state, viewModel) }
                val context = thirdCapture as Context
                scope.item { FilterKeywordSearchContent(state, viewModel, context) }
                return Unit
            }
            3 -> {
                // Every incoming value is stored, including changes that only move the selection.
                // The callback runs only when the text differs from the last string seen.
                val fieldValue = p1 as TextFieldValue
                (secondCapture as MutableState<TextFieldValue>).value = fieldValue
                val lastText = thirdCapture as MutableState<String>
                // This comparison must come before lastText is overwritten. If the two lines were
                // swapped, textChanged would always be false. Example: with last text "ab", a
                // value "ab" with a moved cursor gives no callback, and "abc" calls back with
                // "abc".
                val textChanged = lastText.value != fieldValue.text
                lastText.value = fieldValue.text
                if (textChanged) {
                    (firstCapture as (String) -> Unit).invoke(fieldValue.text)
                }
                return Unit
            }
            4 -> {
                val drawScope = p1 as DrawScope
                val textFieldState = firstCapture as LegacyTextFieldState
                val layoutResult = textFieldState.layoutResult
                // Nothing is drawn until the field state holds a layout result, because draw needs
                // the measured text. The value and offset mapping come from the captures; the
                // highlight ranges, paint and selection colour come from the field state.
                if (layoutResult != null) {
                    TextFieldDelegate.draw(
                        drawScope.drawContext.canvas,
                        secondCapture as TextFieldValue,
                        textFieldState.selectionPreviewHighlightRange,
                        textFieldState.deletionPreviewHighlightRange,
                        thirdCapture as OffsetMapping,
                        layoutResult.value,
                        textFieldState.highlightPaint,
                        textFieldState.selectionBackgroundColor
                    )
                }
                return Unit
            }
            5 -> {
                val range = p1 as AnnotatedString.Range<*>
                val matched = firstCapture as Ref.BooleanRef
                val target = secondCapture as AnnotatedString.Range<*>
                // The range passes through unchanged unless three things hold: the flag was set by
                // the previous call, this range holds a SpanStyle, and its start and end equal the
                // target's. In that case its style is replaced by the captured style, or by an
                // empty SpanStyle when that capture is null.
                var result: AnnotatedString.Range<*> = range
                if (matched.element && range.item is SpanStyle && range.start == target.start && range.end == target.end) {
                    result = AnnotatedString.Range((thirdCapture as SpanStyle?) ?: SpanStyle(), range.start, range.end)
                }
                // The flag is updated after the check, so each call sees whether the previous
                // range equalled the target. Example, with the flag starting false: for ranges A,
                // target, B, where B is a SpanStyle over the target's offsets, A and target pass
                // through and B gets the new style.
                matched.element = (target == range)
                return result
            }
            6 -> {
                // The session is read from the ref at each call, so a session set or cleared in
                // the ref later is used by the next batch of commands.
                TextFieldDelegate.onEditCommand(
                    p1 as List<EditCommand>,
                    firstCapture as EditProcessor,
                    secondCapture as (TextFieldValue) -> Unit,
                    (thirdCapture as Ref.ObjectRef<TextInputSession?>).element
                )
                return Unit
            }
            7 -> {
                val selection = p1 as TextFieldPreparedSelection
                val command = firstCapture as KeyCommand
                val keyInput = secondCapture as TextFieldKeyInput
                // Only the ordinal 44 and 45 branches write this flag, and only for single-line
                // fields. Every other command leaves it as the caller set it.
                val imeActionHandled = thirdCapture as Ref.BooleanRef
                val singleLine = keyInput.singleLine
                val onValueChange = keyInput.onValueChange
                val selectionManager = keyInput.selectionManager
                val undoManager = keyInput.undoManager
                // Dispatch is on the enum ordinal, not on named constants, so reordering
                // KeyCommand changes which action each key runs. Copy, paste and cut go through
                // the selection manager. Movement branches only change the prepared selection.
                // Deletions, newline and tab send edit commands through keyInput.apply.
                when (command.ordinal) {
                    17 -> selectionManager.copy(false)
                    18 -> selectionManager.paste()
                    19 -> selectionManager.cut()
                    0 -> selection.collapseLeftOr(PreparedSelectionLambda(5))
                    1 -> selection.collapseRightOr(PreparedSelectionLambda(6))
                    3 -> selection.moveCursorLeftByWord()
                    2 -> selection.moveCursorRightByWord()
                    5 -> selection.moveCursorPrevByParagraph()
                    4 -> selection.moveCursorNextByParagraph()
                    10 -> selection.moveCursorUpByLine()
                    11 -> selection.moveCursorDownByLine()
                    13 -> selection.moveCursorUpByPage()
                    14 -> selection.moveCursorDownByPage()
                    6 -> selection.moveCursorToLineStart()
                    7 -> selection.moveCursorToLineEnd()
                    8 -> selection.moveCursorToLineLeftSide()
                    9 -> selection.moveCursorToLineRightSide()
                    15 -> selection.moveCursorToHome()
                    16 -> selection.moveCursorToEnd()
                    // deleteIfSelectedOr may return null, and then nothing is applied. Otherwise
                    // the returned edit commands go through keyInput.apply. The same holds for
                    // each deletion branch down to ordinal 25.
                    20 -> selection.deleteIfSelectedOr(PreparedSelectionLambda(7))?.let { commands -> keyInput.apply(commands) }
                    21 -> selection.deleteIfSelectedOr(PreparedSelectionLambda(8))?.let { commands -> keyInput.apply(commands) }
                    22 -> selection.deleteIfSelectedOr(PreparedSelectionLambda(9))?.let { commands -> keyInput.apply(commands) }
                    23 -> selection.deleteIfSelectedOr(PreparedSelectionLambda(10))?.let { commands -> keyInput.apply(commands) }
                    24 -> selection.deleteIfSelectedOr(PreparedSelectionLambda(11))?.let { commands -> keyInput.apply(commands) }
                    25 -> selection.deleteIfSelectedOr(PreparedSelectionLambda(12))?.let { commands -> keyInput.apply(commands) }
                    // A multi-line field gets a newline committed at the cursor. A single-line
                    // field runs its IME action instead and stores whether that action was
                    // handled.
                    44 -> {
                        if (!singleLine) {
                            keyInput.apply(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            imeActionHandled.element = keyInput.state.onImeActionPerformedWithResult(keyInput.imeAction)
                        }
                    }
                    // A tab is inserted only in multi-line fields. In single-line fields the flag
                    // is set to false and the text is left unchanged.
                    45 -> {
                        if (!singleLine) {
                            keyInput.apply(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            imeActionHandled.element = false
                        }
                    }
                    26 -> selection.selectAll()
                    // The branches from ordinal 27 to 42 pair each movement with selectMovement,
                    // unlike the bare movements above, which call no such step.
                    27 -> selection.moveCursorLeft().selectMovement()
                    28 -> selection.moveCursorRight().selectMovement()
                    35 -> selection.moveCursorLeftByWord().selectMovement()
                    36 -> selection.moveCursorRightByWord().selectMovement()
                    38 -> selection.moveCursorPrevByParagraph().selectMovement()
                    37 -> selection.moveCursorNextByParagraph().selectMovement()
                    39 -> selection.moveCursorToLineStart().selectMovement()
                    40 -> selection.moveCursorToLineEnd().selectMovement()
                    41 -> selection.moveCursorToLineLeftSide().selectMovement()
                    42 -> selection.moveCursorToLineRightSide().selectMovement()
                    29 -> selection.moveCursorUpByLine().selectMovement()
                    30 -> selection.moveCursorDownByLine().selectMovement()
                    31 -> selection.moveCursorUpByPage().selectMovement()
                    32 -> selection.moveCursorDownByPage().selectMovement()
                    33 -> selection.moveCursorToHome().selectMovement()
                    34 -> selection.moveCursorToEnd().selectMovement()
                    43 -> selection.deselect()
                    46 -> {
                        // A snapshot of the current value is recorded before undo runs. Undo's
                        // result goes to onValueChange only when it is not null. Without an undo
                        // manager both steps are skipped.
                        undoManager?.makeSnapshot(selection.value)
                        undoManager?.undo()?.let { textFieldValue -> onValueChange(textFieldValue) }
                    }
                    // Redo, like undo, reports a new value only when the manager returns one.
                    47 -> undoManager?.redo()?.let { textFieldValue -> onValueChange(textFieldValue) }
                    48 -> showCharacterPalette()
                    // This ordinal has an empty branch. Ordinals with no branch at all also do
                    // nothing.
                    12 -> {
                    }
                }
                return Unit
            }
            8 -> {
                // The observer is built from the two captured lambdas and added to the owner's
                // lifecycle. It is removed in onDispose, so it lives only as long as the effect
                // stays in composition.
                val scope = p1 as DisposableEffectScope
                val observer = LifecycleCallbackObserver(1, secondCapture as () -> Unit, thirdCapture as () -> Unit)
                val owner = firstCapture as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
            9 -> {
                // Follows the same pattern as branch 1, for trucks. The view model's current
                // truckItems come first and the event's items follow. The rate is taken from the
                // captured items, or 0.0 when that capture is null.
                val truckState = p1 as NewCalnoToState
                val items = (firstCapture as CalnoToViewModel).uiState.value.truckItems + (secondCapture as AddTruckItemsEvent).items
                val truckItems = thirdCapture as NewCalnoToItems?
                return truckState.copy(
                    truckItems = items,
                    rate = truckItems?.rate ?: 0.0
                )
            }
            10 -> {
                // p1 is the chosen index. The index state is written first, then the value at that
                // position. Example: with values [10, 20, 30] and p1 = 1, the index becomes 1 and
                // the value 20. An index outside values throws after the index state has already
                // changed.
                val values = firstCapture as List<Int>
                val selectedIndex = secondCapture as MutableState<Int?>
                val selectedValue = thirdCapture as MutableState<Int?>
                selectedIndex.value = p1 as Int
                selectedValue.value = values.get(p1)
                return Unit
            }
            11 -> {
                val scope = p1 as LazyListScope
                // Builds one row per string, each with the same click callback and keyword. No key
                // is passed, so rows are keyed by their position.
                val list = firstCapture as List<String>
                val onClick = secondCapture as (String) -> Unit
                val keyword = thirdCapture as String
                scope.items(list) { item -> SearchHighlightItem(item, onClick, keyword) }
                return Unit
            }
            12 -> {
                val scope = p1 as LazyListScope
                // Same shape as branch 11, with a snapshot list and separate click and delete
                // callbacks. These rows are also unkeyed.
                val list2 = firstCapture as SnapshotStateList<*>
                val onClick = secondCapture as (Any?) -> Unit
                val onDelete = thirdCapture as (Any?) -> Unit
                scope.items(list2) { item -> RecentSearchLazyItem(item, onClick, onDelete) }
                return Unit
            }
            13 -> {
                // Walks the menu components in order. Items become labelled entries, separators
                // become separators, and components of type M.h_2 are passed on only on API 28 or
                // higher. Any other component, or an M.h_2 on an older API, adds nothing.
                val menuScope = p1 as v.g_2
                val components = (firstCapture as TextContextMenuData).components
                for (index in components.indices) {
                    val component = components[index]
                    if (component is TextContextMenuItem) {
                        val label = O.t_2(component)
                        // A leadingIcon of 0 gives no icon. Any other value gives a composable
                        // lambda built from the component.
                        val leadingIcon = if (component.leadingIcon == 0) null
                            else composableLambdaInstance(-1930700965, true, O.u_2(component))
                        val session = thirdCapture as TextContextMenuSession
                        // The click action captures both the component and the session. The
                        // session capture is cast per item, so a wrong capture fails only if the
                        // menu contains at least one item.
                        menuScope.item(label, leadingIcon = leadingIcon, onClick = CapturedAction(17, component, session))
                    } else if (component is M.h_2) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            O.K_2.textClassificationItem(menuScope, secondCapture as Context, component)
                        }
                    } else if (component is TextContextMenuSeparator) {
                        menuScope.separator()
                    }
                }
                return Unit
            }
            14 -> {
                // Uses the same register-and-dispose pattern as branch 8. Here the observer is
                // built from the activity and the player.
                val scope = p1 as DisposableEffectScope
                val activity = secondCapture as VideoPlayerActivity
                val player = thirdCapture as ExoPlayer
                val lifecycleObserver = LifecycleCallbackObserver(2, activity, player)
                val owner = firstCapture as LifecycleOwner
                owner.lifecycle.addObserver(lifecycleObserver)
                return scope.onDispose { owner.lifecycle.removeObserver(lifecycleObserver) }
            }
            15 -> {
                val scope = p1 as LazyListScope
                // Rows are keyed by ListKeyLambda(10). Compose's lazy list throws if two rows
                // produce the same key.
                val list = firstCapture as List<*>
                val viewModel = secondCapture as NotificationsViewModel
                val s = thirdCapture as String
                scope.items(list, key = ListKeyLambda(10)) { item -> NotificationListItem(item, viewModel, s) }
                return Unit
            }
            16 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver.paneTitle = firstCapture as String
                // The pane title is set every time. The dismiss action, which captures the drawer
                // state and the coroutine scope, is added only while the drawer is open.
                val drawerState = secondCapture as W.a1_2
                if (drawerState.isOpen) {
                    val coroutineScope = thirdCapture as CoroutineScope
                    semanticsPropertyReceiver.dismiss(action = CapturedAction(28, drawerState, coroutineScope))
                }
                return Unit
            }
            17 -> {
                // The same scale value drives both axes, so the layer scales uniformly. Alpha and
                // the transform origin are read from their own states inside the block.
                val scope = p1 as GraphicsLayerScope
                val scale = secondCapture as State<Float>
                scope.scaleX = scale.value
                scope.scaleY = scale.value
                scope.alpha = (thirdCapture as State<Float>).value
                scope.transformOrigin = (firstCapture as MutableState<TransformOrigin>).value
                return Unit
            }
            18 -> {
                // Rows are produced by count and index, and each row reads list[index] when it is
                // built. contentType comes from RecentlyViewedContentType wrapped around the same
                // list.
                val scope = p1 as LazyListScope
                val list = firstCapture as SnapshotStateList<*>
                val s = secondCapture as String
                val viewModel = thirdCapture as MyInfoViewModel
                scope.items(list.size, contentType = RecentlyViewedContentType(list)) { index ->
                    RecentlyViewedItemContent(list[index], s, viewModel)
                }
                return Unit
            }
            19 -> {
                // Alert rows come first, and a single footer row follows them, even when the list
                // is empty.
                val scope = p1 as LazyListScope
                val list = firstCapture as List<*>
                val viewModel = secondCapture as VehicleAlertsViewModel
                val s = thirdCapture as String
                scope.items(list) { item -> VehicleAlertItem(item, viewModel, s) }
                scope.item { VehicleAlertsFooter() }
                return Unit
            }
            20 -> {
                val scope = p1 as LazyListScope
                // Builds one unkeyed row per country item, each given the select callback and the
                // full response.
                val list = firstCapture as List<*>
                val onSelect = secondCapture as (Any?) -> Unit
                val response = thirdCapture as NewGetCountryListResponse
                scope.items(list) { item -> CountryListItem(item, onSelect, response) }
                return Unit
            }
            21 -> {
                // When the observer accepts the drag at this position with the captured
                // adjustment, the change is consumed and the flag is set. A rejected drag changes
                // neither, so this branch only moves the flag to true.
                val change = p1 as PointerInputChange
                if ((firstCapture as MouseSelectionObserver).onDrag(change.position, secondCapture as SelectionAdjustment)) {
                    change.consume()
                    (thirdCapture as Ref.BooleanRef).element = true
                }
                return Unit
            }
            22 -> {
                // Builds the text field menu between two separators: cut, copy, paste, select all,
                // and autofill on API 26 or higher. Each entry is enabled by its can... check,
                // taken once while the menu is built.
                val contextMenuBuilder2 = p1 as TextContextMenuBuilderScope
                contextMenuBuilder2.separator()
                val selectionManager = firstCapture as TextFieldSelectionManager
                val canCut = selectionManager.canCut()
                val cut = G0_2(selectionManager, null)
                val coroutineScope = secondCapture as CoroutineScope
                // Cut, copy and paste each become a ScopeLaunchAction tied to the captured
                // coroutine scope, wrapped in ContextMenuAction with code 7 and no second action.
                val cutAction = ScopeLaunchAction(coroutineScope, cut)
                val context = thirdCapture as Context
                contextMenuBuilder2.textItem(context.resources, TextContextMenuItems.Cut, canCut, ContextMenuAction(7, cutAction, null))
                val canCopy = selectionManager.canCopy()
                val copy = H0_2(selectionManager, null)
                val copyAction = ScopeLaunchAction(coroutineScope, copy)
                contextMenuBuilder2.textItem(context.resources, TextContextMenuItems.Copy, canCopy, ContextMenuAction(7, copyAction, null))
                val canPaste = selectionManager.canPaste()
                val paste = I0_2(selectionManager, null)
                val pasteAction = ScopeLaunchAction(coroutineScope, paste)
                contextMenuBuilder2.textItem(context.resources, TextContextMenuItems.Paste, canPaste, ContextMenuAction(7, pasteAction, null))
                val canSelectAll = selectionManager.canSelectAll()
                val selectAllSecond = F0_2(selectionManager, 0)
                val selectAllFirst = F0_2(selectionManager, 1)
                // Select all is the only entry that passes two F0_2 actions, built with codes 1
                // and 0, to ContextMenuAction.
                contextMenuBuilder2.textItem(context.resources, TextContextMenuItems.SelectAll, canSelectAll, ContextMenuAction(7, selectAllFirst, selectAllSecond))
                if (Build.VERSION.SDK_INT >= 26) {
                    val canAutofill = selectionManager.canAutofill()
                    val autofill = F0_2(selectionManager, 2)
                    contextMenuBuilder2.textItem(context.resources, TextContextMenuItems.Autofill, canAutofill, ContextMenuAction(7, autofill, null))
                }
                contextMenuBuilder2.separator()
                return Unit
            }
            23 -> {
                // On "request", the activity's view model starts a deposit request. On "complete",
                // the flag is cleared, the back stack is popped and the app bar title is set. Any
                // other string does nothing.
                val event = p1 as String
                val activity = firstCapture as MyWalletActivity
                if (event == "request") activity.mViewModel.requestDeposit()
                else if (event == "complete") { (thirdCapture as MutableState<Boolean>).value = false; (secondCapture as NavController).popBackStack(); activity.updateAppBarTitle("DepositState") }
                return Unit
            }
            24 -> {
                // Handles an edit of the deposit amount field. It writes both the stored text and
                // the invalid flag on every call.
                val input = p1 as String
                val string = StringFormatter.extractNumbers(input)
                val invalidState = secondCapture as MutableState<Boolean>
                val textState = thirdCapture as MutableState<String>
                // Blank input, or input from which extractNumbers returns an empty string, marks
                // the field invalid and stores the raw input as it was typed.
                if (input.isBlank() || string.isEmpty()) {
                    invalidState.value = true
                    textState.value = input
                } else {
                    // toBigInteger parses extracted text of any length without overflow and drops
                    // leading zeros, so "007" becomes 7. Only then is the text cut to its first
                    // five characters, so "1234567" becomes "12345", which fits parseInt.
                    val int = string.toBigInteger()
                    val substring = if (int.toString().length > 5) int.toString().substring(0, 5) else int.toString()
                    // The amount is invalid when it is below minimumDeposit. Example: with a
                    // minimum of 1000, kept text "950" is invalid and "12345" is valid.
                    invalidState.value = substring.isBlank() || Integer.parseInt(substring) < (firstCapture as GetDepositUsageConditionsResponse).minimumDeposit
                    textState.value = substring
                }
                return Unit
            }
            25 -> {
                // Passes a video link held in the ref to the callback.
                val b = p1 as Boolean
                val objectRef = firstCapture as Ref.ObjectRef<String?>
                // When the flag is false, a link is chosen and stored in the ref. The buy-now type
                // and the self-booking type each get their own link, and any other type gets the
                // booking link, each formatted with a language code. When the flag is true, the
                // ref keeps its old value, which may be null.
                if (!b) {
                    val buyNowType = SelectedTypeD.selectedType
                    val selectedType = secondCapture as String
                    val string2 = if (selectedType == buyNowType) ServerConfig.buyNowVideoUrl.format("EN") else (if (selectedType == SelectedTypeS.selectedType) ServerConfig.selfBookingVideoUrl.format("en") else ServerConfig.bookingVideoUrl.format("en"))
                    objectRef.element = string2
                }
                val element = objectRef.element
                (thirdCapture as (String?) -> Unit).invoke(element)
                return Unit
            }
            26 -> {
                // Handles an edit of the search text, choosing between three cases.
                val message = p1 as String
                Log.d("AP_LOG", "?? $message,")
                // Empty text is stored as the query, and the flag is turned off if it was on.
                if (message.length == 0) { (secondCapture as MutableState<String>).value = message; if ((thirdCapture as MutableState<Boolean>).value) (thirdCapture as MutableState<Boolean>).value = false }
                else if (!StringFormatter.isAlphaNumeric(message)) {
                    val fragment = firstCapture as SearchFragment
                    val viewModel: BaseViewModel = fragment.mViewModel
                    viewModel.showComposeToastMsg(fragment.requireContext().getString(2131887553), 2L)
                }
                else {
                    (secondCapture as MutableState<String>).value = StringFormatter.extractAlphaNumeric(message)
                    (firstCapture as SearchFragment).mViewModel.setAutoCompleteWordsFilterItems((secondCapture as MutableState<String>).value)
                    // The flag is written only when it is currently false.
                    if ((thirdCapture as MutableState<Boolean>).value.not()) (thirdCapture as MutableState<Boolean>).value = true
                }
                return Unit
            }
            27 ->{
                val scope = p1 as LazyListScope
                // Adds eight bus filter sections in a fixed order. Condition and location here are
                // the busfilter versions, and only the last section gets the context.
                val busUiState = firstCapture as SearchBusUiState
                val viewModel2 = secondCapture as SearchBusViewModel
                scope.item { FilterBusItemComposable(busUiState,viewModel2) }
                scope.item { ConditionFilterItem(busUiState,viewModel2) }
                scope.item { LocationFilterItem(busUiState,viewModel2) }
                scope.item { YearFilterItem(busUiState,viewModel2) }
                scope.item { EngineVolumeFilterItem(busUiState,viewModel2) }
                scope.item { PriceFilterItem(busUiState,viewModel2) }
                scope.item { PassengerFilterItem(busUiState,viewModel2) }
                val context = thirdCapture as Context
                scope.item { FilterBusItemContent(busUiState,viewModel2,context) }
                return Unit
            }
            28 -> {
                // Adds a banner row before the results, then one row per bus item, keyed by
                // ItemKeyLambda(28). Duplicate keys would make the lazy list throw.
                val scope = p1 as LazyListScope
                val busUiState = firstCapture as SearchBusUiState
                scope.item { BusCountyBannerItem(busUiState) }
                val items: List<NewSearchBusItem> = busUiState.busItems
                val viewModel2 = thirdCapture as SearchBusViewModel
                // Unlike branch 27, the second capture here is the string and the third is the
                // view model.
                val s = secondCapture as String
                scope.items(items, key = ItemKeyLambda(28)) { item -> BusItemsLazyItem(item, busUiState, s, viewModel2) }
                return Unit
            }
            else -> {
                (firstCapture as AnnotatedString).getStringAnnotations(start=p1 as Int, end=p1 as Int).firstOrNull().also { stringAnnotation ->
                    when (stringAnnotation?.tag) {
                        "UNDERLINE_1" -> (secondCapture as Function0<*>).invoke()
                        "UNDERLINE_2" -> (thirdCapture as Function0<*>).invoke()
                    }
                }
                // This ends the default branch. There, p1 is an offset, and only the first string
                // annotation covering that single offset is checked. Tag UNDERLINE_1 runs the
                // second capture and UNDERLINE_2 runs the third; any other tag, or no annotation,
                // does nothing.
                return Unit
            }
        }
    }
}
