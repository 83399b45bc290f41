package app.ui.state

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.sqlite.SQLiteConnection
import basictext.BasicTextLayout
import basictext.InteractionStateDisposable
import basictext.LinkInteractionObserver
import basictext.LinkPathShape
import basictext.LinkScope
import basictext.LinkTextMeasurePolicy
import basictext.TextAnnotator
import basictext.TextInputDelegate
import chatinput.ChatInputState
import chatstate.ChatHistoryAppended
import chatstate.ChatHistoryLoaded
import chatstate.ChatUiState
import com.cyrabex.buyer.ui.activity.VideoPlayerActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.mychat.view_model.ChatScreenViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.chat.ChatContentFileInfo
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.error.SignUpRegisterCheckErrorInfo
import com.example.domain.model.luxury.LuxuryInitData
import com.example.domain.model.search.route.SelectedFilterType
import com.example.domain.model.searchfilter.FilterResInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lazygrid.GridItemMeasurer
import lazygrid.GridLineMeasurer
import lazygrid.GridSpanLayout
import lazygrid.GridSpanLookup
import lazylayout.ComposedKeyDisposable
import lazylayout.LazyStateHolder
import listitems.ListIndexedContentType
import listitems.ListIndexedKey
import listitems.ListItemContent
import listitems.ListNullContentType
import localdb.EntryDaoImpl
import localdb.ItemDaoImpl
import loginstate.LoginInitEvent
import loginstate.LoginState
import luxury.LuxuryCarNavigator
import richtext.AnnotatedRange
import richtext.LinkItem
import richtext.StyledText
import androidx.compose.ui.text.TextRange
import richtext.TextSpanStyle
import renbenor.RenbeNorError
import app.search.ui4.RenbeNorUiState
import renbenor.SearchWithFilterEvent
import calnoto.TruckIndexedContentType
import calnoto.TruckItemContent
import calnoto.TruckNullContentType
import calnoto.TruckScreenLambda
import app.compose.module.SearchStringUtils
import signupflow.RegisterCheckErrorJob
import signupstate.SignUpInitEvent
import signupstate.SignUpMessageEvent
import signupstate.SignUpState
import textfield.TextFieldSemanticsNode
import textinput.CommitCommand
import textinput.FieldValue
import textinput.FinishComposingCommand
import videoplayer.PlaybackListener
import videoplayer.PlayerListenerDisposable

/** Shared one-argument callback; [kind] selects which state update or action runs. */
class StateUpdateLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val target: Any?,
) : (Any?) -> Any? {

    // The link scope is accepted for the call site but not stored.
    constructor(linkScope: LinkScope, range: AnnotatedRange, observer: LinkInteractionObserver) : this(15, range, observer)

    /**
     * The argument order differs from the primary constructor: kind comes last and the model
     * becomes target.
     */
    constructor(model: RenbeNorViewModel, arg: Any?, kind: Int) : this(kind, arg, model)

    /**
     * Every branch casts input, arg and target to the types its kind expects. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        val searchUtils = SearchStringUtils
        return when (kind) {
            0 -> {
                val state = input as RenbeNorUiState
                val type = SelectedFilterType.Category
                val selectedType = arg as SelectedFilterType?
                val isCategory = selectedType == type
                val isYear = selectedType == SelectedFilterType.Year
                val isPrice = selectedType == SelectedFilterType.Price
                val model = target as RenbeNorViewModel
                // A missing model year falls back to 0, and a missing price falls back to an empty
                // string. These values come from the model's current state, not from the incoming
                // state.
                val modelYearFrom = (model.uiState.value as RenbeNorUiState).requestBody.modelYearFrom
                val yearFrom = modelYearFrom ?: 0
                val modelYearTo = (model.uiState.value as RenbeNorUiState).requestBody.modelYearTo
                val yearTo = modelYearTo ?: 0
                val priceFrom: Any? = (model.uiState.value as RenbeNorUiState).requestBody.priceFrom
                val priceFromText = (priceFrom ?: "").toString()
                val priceTo: Any? = (model.uiState.value as RenbeNorUiState).requestBody.priceTo
                val priceToText = (priceTo ?: "").toString()
                val keyword = (model.uiState.value as RenbeNorUiState).requestBody.keyword
                RenbeNorUiState.`copy$default`(state, false, false, false, null, null, null, null, null, null, null, null,
                    null, false, false, true, null, null, null, 0, null, null, false, false, null, false, null,
                    null, isCategory, false, false, isYear, isPrice, false, yearFrom, yearTo, priceFromText, priceToText,
                    keyword ?: "", 0.0, 939507711, 65, null)
            }

            1 -> {
                // Ignores the input and copies the model's current state with the error message
                // from arg.
                RenbeNorUiState.`copy$default`((target as RenbeNorViewModel).uiState.value as RenbeNorUiState,
                    false, false, false, null, null, null, null, null, null, null, null, null, false, false, false,
                    null, null, null, 0, null, null, false, false, (arg as RenbeNorError).msg, false, null,
                    null, false, false, false, false, false, false, 0, 0, null, null, null, 0.0, -8388609, 127,
                    null)
            }

            2 -> {
                // Runs the search only when the previous job finished without an error.
                if (input == null) {
                    val request = arg as FilterEquipRequest
                    val event = SearchWithFilterEvent(request)
                    (target as RenbeNorViewModel).setEvent(event)
                }
                Unit
            }

            // Builds one (itemIndex, constraints) pair per span on the line. Item indices run
            // consecutively from firstItemIndex, and each item's column is the sum of the spans
            // before it. For spans 2, 1, 1 the columns are 0, 2 and 3.
            3 -> {
                val line = input as Int
                val lineConfiguration = (arg as GridSpanLayout).getLineConfiguration(line)
                var itemIndex = lineConfiguration.firstItemIndex
                val result = ArrayList<Any>(lineConfiguration.spans.size)
                val spans = lineConfiguration.spans
                var column = 0
                for (index in 0 until spans.size) {
                    val span = spans[index].currentLineSpan
                    result.add(itemIndex to (target as GridLineMeasurer).childConstraints(column, span))
                    itemIndex++
                    column += span
                }
                result
            }

            // Measures a single item as if it started at column 0, using only its own span from
            // the lookup.
            4 -> {
                val index = input as Int
                val spanLookup = arg as GridSpanLookup
                val span = spanLookup.spanOf(index)
                val constraints = spanLookup.childConstraints(0, span)
                (target as GridItemMeasurer).getAndMeasure(index, 0, span, constraints)
            }

            5 -> {
                // Fills the identity fields from the model and the init event, and clears the
                // remaining fields.
                val state = input as LoginState
                val model = arg as LoginScreenViewModel
                val appId = LoginScreenViewModel.`_access$getAppId`(model)
                val initEvent = target as LoginInitEvent
                val appVersion = initEvent.appVersion
                val appName = initEvent.appName
                val transactionId = model.transactionId
                val deviceOsType = LoginScreenViewModel.`_access$getDeviceOsType`(model)
                val deviceCountryCode = LoginScreenViewModel.`_access$getDeviceCountryCode`(model)
                val locale = LoginScreenViewModel.`_access$getLocale`(model)
                val userCd = LoginScreenViewModel.`_access$getUserCd`(model)
                LoginState.`copy$default`(state, appId, appVersion, appName, transactionId, deviceOsType,
                    deviceCountryCode, locale, LoginScreenViewModel.`_access$getPushToken`(model), userCd, false,
                    null, null, null, null, null, null, false, null, null, null, 1048064, null)
            }

            // The key leaves composedKeys before the disposable is created, so the holder no
            // longer lists it as composed while the disposable exists.
            6 -> {
                val holder = arg as LazyStateHolder
                holder.composedKeys.minusAssign(target)
                ComposedKeyDisposable(holder, target)
            }

            // restoredValues may be null when there is nothing to restore.
            7 -> {
                val restoredValues = input as Map<*, *>?
                val registry = arg as SaveableStateRegistry
                val stateHolder = target as SaveableStateHolder
                LazyStateHolder(registry, restoredValues, stateHolder)
            }

            8 -> {
                // Fills the same identity fields as kind 5, taken from the sign-up model.
                val state = input as SignUpState
                val model = arg as SignUpScreenViewModel
                val appId = SignUpScreenViewModel.`_access$getAppId`(model)
                val initEvent = target as SignUpInitEvent
                val appVersion = initEvent.appVersion
                val appName = initEvent.appName
                val transactionId = model.transactionId
                val deviceOsType = SignUpScreenViewModel.`_access$getDeviceOsType`(model)
                val deviceCountryCode = SignUpScreenViewModel.`_access$getDeviceCountryCode`(model)
                val locale = SignUpScreenViewModel.`_access$getLocale`(model)
                val userCd = SignUpScreenViewModel.`_access$getUserCd`(model)
                SignUpState.`copy$default`(state, appId, appVersion, appName, transactionId, deviceOsType,
                    deviceCountryCode, locale, SignUpScreenViewModel.`_access$getPushToken`(model), userCd,
                    null, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, false, null, null, null, null, null, -512, 63, null)
            }

            9 -> {
                // info may be null. It is logged and passed to the job as it is.
                val info = input as SignUpRegisterCheckErrorInfo?
                Log.d("DEV_LOG", "registerCHeck_onError : $info")
                val model = arg as SignUpScreenViewModel
                val viewModelScope = model.viewModelScope
                val checkedValue = target as String?
                viewModelScope.launch(block = RegisterCheckErrorJob(info, model, checkedValue, null))
                Unit
            }

            // Shows the server's error description when there is one. A null info or a null
            // description falls back to the string resource.
            10 -> {
                val info = input as SignUpRegisterCheckErrorInfo?
                val model = target as SignUpScreenViewModel
                if (info != null) {
                    val errorDescription = info.errorDescription
                    if (errorDescription != null) {
                        model.setEvent(SignUpMessageEvent(errorDescription))
                        return Unit
                    }
                }
                val string = model.mContext.getString(2131886483)
                model.setEvent(SignUpMessageEvent(string))
                Unit
            }

            11 -> {
                val scope = input as LazyListScope
                // Passes a null key, so items are identified by position only. Kind 20 supplies
                // index-based keys instead.
                val defaultContentType = TruckNullContentType
                val list = arg as List<*>
                val size = list.size
                val contentType = TruckIndexedContentType(defaultContentType, list)
                val model = target as CalnoToViewModel
                scope.items(size, null, contentType,
                    composableLambdaInstance(802480018, true, TruckItemContent(list, model))
                        as (@Composable LazyItemScope.(Int) -> Unit))
                Unit
            }

            12 -> {
                val value = input as FieldValue
                // The callback is forwarded only when the value differs from arg, so an unchanged
                // value triggers no update.
                if (arg != value) {
                    (target as Function1<Any?, Any?>).invoke(value)
                }
                Unit
            }

            // When there are no measured links, nothing is placed. A link with no position lambda
            // goes to IntOffset.Zero. The lambda is called during placement, so it reads the
            // current offset.
            13 -> {
                val placementScope = input as Placeable.PlacementScope
                val shouldMeasureLinks = (target as LinkTextMeasurePolicy).shouldMeasureLinks
                val links = BasicTextLayout.`_access$measureWithTextRangeMeasureConstraints`(arg as List<*>?, shouldMeasureLinks)
                if (links != null) {
                    for (index in 0 until links.size) {
                        val pair = links[index] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        val position = pair.component2() as Function0<*>?
                        with(placementScope) {
                            placeable.place(if (position != null) position.invoke() as IntOffset else IntOffset.Zero)
                        }
                    }
                }
                Unit
            }

            14 -> {
                val state = arg as MutableState<*>
                val source = target as MutableInteractionSource
                InteractionStateDisposable(state, source)
            }

            // Styles are layered in the order base, focused, hovered, pressed. Each merge takes
            // the previous result as its base, so a later state overrides an earlier one. If no
            // state is active, the merges still carry the base style forward, and a null result
            // replaces the range style with null.
            15 -> {
                val annotator = input as TextAnnotator
                val range = arg as AnnotatedRange
                val styles = (range.item as LinkItem).styles
                val style = styles?.style
                val observer = target as LinkInteractionObserver
                var focusedStyle: TextSpanStyle? = null
                if (observer.isFocused) {
                    val focusedStyles = (range.item as LinkItem).styles
                    if (focusedStyles != null) {
                        focusedStyle = focusedStyles.focusedStyle
                    }
                }
                if (style != null) {
                    val merged = style.merge(focusedStyle)
                    if (merged != null) {
                        focusedStyle = merged
                    }
                }
                var hoveredStyle: TextSpanStyle? = null
                if (observer.isHovered) {
                    val hoveredStyles = (range.item as LinkItem).styles
                    if (hoveredStyles != null) {
                        hoveredStyle = hoveredStyles.hoveredStyle
                    }
                }
                if (focusedStyle != null) {
                    val merged = focusedStyle.merge(hoveredStyle)
                    if (merged != null) {
                        hoveredStyle = merged
                    }
                }
                var pressedStyle: TextSpanStyle? = null
                if (observer.isPressed) {
                    val pressedStyles = (range.item as LinkItem).styles
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                if (hoveredStyle != null) {
                    val merged = hoveredStyle.merge(pressedStyle)
                    if (merged != null) {
                        pressedStyle = merged
                    }
                }
                annotator.replaceStyle(range, pressedStyle)
                Unit
            }

            16 -> {
                val scope = input as GraphicsLayerScope
                val linkScope = arg as LinkScope
                var pathForRange: Path? = null
                if (linkScope.shouldMeasureLinks.invoke() as Boolean) {
                    val textLayoutResult = linkScope.textLayoutResult
                    if (textLayoutResult != null) {
                        val range = LinkScope.visibleRangeOf(target as AnnotatedRange, textLayoutResult)
                        if (range != null) {
                            pathForRange = textLayoutResult.getPathForRange(range.start, range.end)
                            val boundingBox = textLayoutResult.getBoundingBox(range.start)
                            val boundingBox1 = textLayoutResult.getBoundingBox(range.end - 1)
                            // The left edge is the smaller of the first and last character boxes
                            // only when the link sits on one line. A link that wraps falls back to
                            // 0, because its path starts at the line start. range.end - 1 assumes
                            // a non-empty range.
                            val left = if (textLayoutResult.getLineForOffset(range.start)
                                == textLayoutResult.getLineForOffset(range.end - 1)
                            ) minOf(boundingBox1.left, boundingBox.left) else 0.0f
                            val top = boundingBox.top
                            // Move the path so the link's own top-left corner becomes the origin.
                            pathForRange.translate(-Offset(left, top))
                        }
                    }
                }
                // The layer is clipped to the link path only when a path was built. Otherwise
                // shape and clip keep their previous values.
                if (pathForRange != null) {
                    scope.shape = LinkPathShape(pathForRange)
                    scope.clip = true
                }
                Unit
            }

            // The main placeables are placed first and the link placeables after them. Either list
            // may be null, and a null list is skipped.
            17 -> {
                val placementScope = input as Placeable.PlacementScope
                val placeables = arg as ArrayList<*>?
                if (placeables != null) {
                    for (index in 0 until placeables.size) {
                        val pair = placeables[index] as Pair<*, *>
                        with(placementScope) {
                            (pair.component1() as Placeable).place(pair.component2() as IntOffset)
                        }
                    }
                }
                val links = target as List<*>?
                if (links != null) {
                    for (index in 0 until links.size) {
                        val pair = links[index] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        val position = pair.component2() as Function0<*>?
                        with(placementScope) {
                            placeable.place(if (position != null) position.invoke() as IntOffset else IntOffset.Zero)
                        }
                    }
                }
                Unit
            }

            18 -> {
                // The list in target may be null and is handed to the adapter as it is. kind 19
                // does the same for EntryDaoImpl.
                val connection = input as SQLiteConnection
                val dao = arg as ItemDaoImpl
                dao.insertAdapter.insert(connection, target as List<*>?)
                Unit
            }

            19 -> {
                val connection = input as SQLiteConnection
                val dao = arg as EntryDaoImpl
                dao.insertAdapter.insert(connection, target as List<*>?)
                Unit
            }

            20 -> {
                val scope = input as LazyListScope
                val keySelector = TruckScreenLambda(21)
                val defaultContentType = ListNullContentType
                val list = arg as List<*>
                val size = list.size
                // Keys come from each list element, so item state follows the element when the
                // list reorders.
                val key = ListIndexedKey(keySelector, list)
                val contentType = ListIndexedContentType(defaultContentType, list)
                val onItemClick = target as Function2<*, *, *>
                scope.items(size, key, contentType,
                    composableLambdaInstance(802480018, true, ListItemContent(list, onItemClick))
                        as (@Composable LazyItemScope.(Int) -> Unit))
                Unit
            }

            21 -> {
                val changeValue = input as String
                // An empty string skips validation. The replaced string is still passed on even
                // when the invalid-input callback has fired.
                if (changeValue.length > 0 && !searchUtils.isValidKeywordSearchInputString(changeValue)) {
                    (arg as Function0<*>).invoke()
                }
                val replaced = searchUtils.replaceKeywordSearchInputString(changeValue)
                (target as Function1<Any?, Any?>).invoke(replaced)
                Unit
            }

            22 -> {
                val changeValue = input as String
                // This follows the same rule as kind 21, but writes the replaced string into the
                // state instead of calling a callback.
                if (changeValue.length > 0 && !searchUtils.isValidKeywordSearchInputString(changeValue)) {
                    (arg as Function0<*>).invoke()
                }
                val replaced = searchUtils.replaceKeywordSearchInputString(changeValue)
                (target as MutableState<Any?>).value = replaced
                Unit
            }

            23 -> {
                val name = input as String
                // A name with no matching vehicle type does nothing. Only the first match is used,
                // so duplicate names resolve to the earlier entry.
                val type = (arg as LuxuryInitData).vehicleTypes.firstOrNull { it.name == name }
                if (type != null) {
                    val code = type.code
                    val typeName = type.name
                    val list = mutableListOf(FilterResInfo(code, typeName, 0, true, 4, null))
                    val request = FilterCarRequest(null, null, null, null, null, null, null, list,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, true, null, null, null, null, null, null, -134217857, 3,
                        null)
                    (target as LuxuryCarNavigator).moveToSearchCar(request)
                }
                Unit
            }

            // The listener is registered right away. The returned disposable holds both the player
            // and the listener.
            24 -> {
                val activity = target as VideoPlayerActivity
                val listener = PlaybackListener(activity)
                val player = arg as ExoPlayer
                player.addListener(listener)
                PlayerListenerDisposable(player, listener)
            }

            25 -> {
                val text = input as StyledText
                val node = arg as TextFieldSemanticsNode
                var handled = false
                if (!node.readOnly && node.enabled) {
                    val inputSession = node.state.inputSession
                    if (inputSession != null) {
                        TextInputDelegate.onEditCommand(
                            listOf<EditCommand>(FinishComposingCommand(), CommitCommand(text, 1)),
                            node.state.processor, node.state.onValueChange, inputSession)
                    } else {
                        // Without an input session, the selected text is replaced directly and the
                        // cursor is put right after the inserted text. For a selection of 2..5 and
                        // a 3-character insert, the new cursor is at 5. With a session, the change
                        // goes through finish-composing and commit commands instead.
                        val newText = node.value.text.replaceRange(
                            node.value.selection.start,
                            node.value.selection.end, text).toString()
                        val start = node.value.selection.start
                        val selection = TextRange(text.length + start)
                        node.state.onValueChange.invoke(FieldValue(newText, selection))
                    }
                    handled = true
                }
                // Reports true only when the field is editable and enabled. A read-only or
                // disabled field leaves the value untouched.
                handled
            }

            // Records the start of the first match only, using -1 as the "not yet set" marker, and
            // overwrites the end on every match. For matches at 3..5 and then 10..12, the first
            // ref ends at 3 and the second at 13. The end is exclusive (last + 1). Each match
            // yields an empty string.
            26 -> {
                // Keeps the start of the first match and the end of the latest one.
                val result = input as MatchResult
                val firstStart = arg as Ref.IntRef
                if (firstStart.element == -1) {
                    firstStart.element = result.range.first
                }
                val end = result.range.last + 1
                (target as Ref.IntRef).element = end
                ""
            }

            27 -> {
                // Resets the first flag and sets the text and file info from arg and target.
                // Either may be null.
                val state = input as ChatInputState
                ChatInputState.`copy$default`(state, false, arg as String?, target as ChatContentFileInfo?, 1, null)
            }

            28 -> {
                val state = input as ChatUiState
                val loaded = arg as ChatHistoryLoaded
                val items = loaded.items
                // History counts as exhausted when the loaded page is empty or shorter than
                // historyItemCount. With a count of 20, a page of 12 items sets the flag; a page
                // of 20 does not. The loaded items replace the message list instead of being
                // appended.
                ChatUiState.`copy$default`(state, false, false, null, 0, null, null,
                    loaded.items.isEmpty() || loaded.items.size
                        < ((target as ChatScreenViewModel).uiState.value as ChatUiState).historyItemCount,
                    items, null, null, null, null, null, false, false, false, 65343, null)
            }

            else -> {
                val state = input as ChatUiState
                val model = arg as ChatScreenViewModel
                val messageList = (model.uiState.value as ChatUiState).messageList
                val appended = target as ChatHistoryAppended
                val list = messageList + appended.items
                // This uses the same end-of-history test as the initial load, but measures the
                // appended page only. The new items go after the current messageList taken from
                // the model, not from the incoming state.
                ChatUiState.`copy$default`(state, false, false, null, 0, null, null,
                    appended.items.isEmpty()
                        || appended.items.size < (model.uiState.value as ChatUiState).historyItemCount,
                    list, null, null, null, null, null, false, false, false, 65343, null)
            }
        }
    }
}
