/*
 * Bundles six one-argument lambdas used from Compose code into one class: kind picks the branch,
 * and the six untyped fields are cast back to whatever that branch expects. Three branches fill a
 * lazy list, one returns an updated sign-up state, one draws a checkbox and one places the
 * children of a box. Every branch returns Unit except the sign-up branch, which returns the new
 * state. The secondary constructors fix the kind and map their parameters onto the shared fields,
 * so the field names do not describe what every branch stores in them.
 */
package app.search.ui

import androidx.compose.foundation.layout.H_2
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import app.callbacks.IndexedLambda
import app.signup2.SignUpScreenUiState
import app.ui.booking.CountryItemContent
import app.ui.booking.IndexedListMapper
import app.ui.booking.NoOpUnitFunction
import app.ui.depositcharge.DepositChargeSingletons
import app.ui.depositcharge.DepositStateMessage
import app.ui.depositcharge.EmptyNoticeItem
import app.ui.depositcharge.IconTextRow
import app.ui.depositcharge.ItemContent
import app.ui.depositcharge.ItemContentType
import app.ui.depositcharge.StateActionItem
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.countrylist.CountryInfo
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max

/**
 * Several one-argument lambdas sharing one class; [kind] selects the body that runs.
 */
class ComposeLambda(
    private val items: Any?,
    private val text: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val onChange: Any?,
    private val onSelect: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Sets kind 1; arguments are assigned by name, so a positional caller's first argument lands
     * in text and the second in items.
     */
    constructor(
        text: String,
        items: String,
        extra: String,
        callback: String,
        onChange: String,
        onSelect: String,
    ) : this(
        items = items,
        text = text,
        extra = extra,
        callback = callback,
        onChange = onChange,
        onSelect = onSelect,
        kind = 1,
    )

    /**
     * Sets kind 4; the country list, selected country, both view models, the visibility state and
     * the query are read back under these same field names in that branch.
     */
    constructor(
        items: List<CountryInfo>,
        extra: CountryInfo,
        callback: BookingStep1ViewModel,
        onChange: ItemDetailActViewModel,
        onSelect: MutableState<*>,
        text: String,
    ) : this(
        items = items,
        text = text,
        extra = extra,
        callback = callback,
        onChange = onChange,
        onSelect = onSelect,
        kind = 4,
    )

    /**
     * Sets kind 5, the else branch: bodyText is stored in extra, onItemClick in callback, onClose
     * in onChange and onClick in onSelect, which is where that branch reads each one.
     */
    constructor(
        items: List<String>,
        text: String,
        onClose: (Boolean) -> Unit,
        bodyText: String,
        onClick: (String) -> Unit,
        onItemClick: (String) -> Unit,
    ) : this(
        items = items,
        text = text,
        extra = bodyText,
        callback = onItemClick,
        onChange = onClose,
        onSelect = onClick,
        kind = 5,
    )

    override fun invoke(p1: Any?): Any {
        // Any kind other than 0 to 4 runs the deposit list branch.
        when (kind) {
            0 -> {
                // Keyword search result rows
                val scope: LazyListScope = p1 as LazyListScope
                val keySelector = IndexedLambda(20)
                val contentType = NullContentType
                val list: List<Any?> = items as r0.z_2
                val count = list.size
                // The key and the content type both wrap the same list that gives the count, so
                // for each index the key, type and row content refer to the same element.
                val itemKey = IndexedItemKey(keySelector, list)
                val itemContentType = IndexedContentType(contentType, list)
                val query = text as String
                val viewModel = extra as NewSearchKeywordViewModel
                val onLoginRequired = callback as Function0<*>
                val onItemDetail = onChange as Function1<*, *>
                val onAuctionClick = onSelect as Function1<*, *>
                scope.items(
                    count,
                    itemKey,
                    itemContentType,
                    composableLambdaInstance(
                        802480018,
                        true,
                        KeywordVehicleItem(list, query, viewModel, onLoginRequired, onItemDetail, onAuctionClick),
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
                )
                return Unit
            }
            1 -> {
                val vm = p1 as SignUpScreenUiState
                val userId = text as String
                val selectedFirstMobile = items as String
                val userEmail = extra as String
                val mobileNumber = callback as String
                val codeId = onChange as String
                val password = onSelect as String
                // copy returns a new state with six fields replaced and all others kept; the
                // receiver is left unchanged, so the caller must use the returned value.
                return vm.copy(
                    inputSignUpPasswordConfirmText = userId,
                    selectedSignUpFirstMobile = selectedFirstMobile,
                    inputSignUpNameText = userEmail,
                    alertTextEmail = mobileNumber,
                    alertTextId = codeId,
                    inputSignUpPasswordText = password,
                )
            }
            2 -> {
                // Checkbox: box and border, then the partially drawn check mark
                val scope: DrawScope = p1 as DrawScope
                // The stroke width is rounded down to whole pixels, so 2.6 px becomes 2.
                val strokeWidth: Float = floor(with(scope) { W.P_2.d.toPx() })
                val boxColor: Color = (text as State<Color>).value
                val borderColor: Color = (extra as State<Color>).value
                val radius: Float = with(scope) { W.P_2.e.toPx() }
                val halfStrokeWidth = strokeWidth / 2f
                val borderStroke = Stroke(width = strokeWidth)
                // Only the width is read and used for both sides, so the box is drawn square even
                // if the draw area is not.
                val boxSize: Float = scope.size.width
                // With equal colors a single filled shape is enough, since a border of the same
                // color would not show.
                if (boxColor == borderColor) {
                    scope.drawRoundRect(
                        color = boxColor,
                        size = Size(boxSize, boxSize),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Fill,
                    )
                } else {
                    // The fill is inset by one stroke on every side: with boxSize 20, strokeWidth
                    // 2 and radius 3 it starts at (2,2), is 16 wide and has radius 1; a radius
                    // smaller than the stroke gives 0 rather than a negative value.
                    val innerSize = boxSize - 2 * strokeWidth
                    val innerRadius = max(0f, radius - strokeWidth)
                    scope.drawRoundRect(
                        color = boxColor,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(innerSize, innerSize),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill,
                    )
                    // A stroke is centered on its outline, so the border is placed half a stroke
                    // in: in the same example it sits at (1,1) with size 18 and radius 2, covering
                    // pixels 0 to 2 and 18 to 20 and meeting the fill exactly.
                    val borderSize = boxSize - strokeWidth
                    val borderRadius = radius - halfStrokeWidth
                    scope.drawRoundRect(
                        color = borderColor,
                        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius, borderRadius),
                        style = borderStroke,
                    )
                }
                val checkColor: Color = (callback as State<Color>).value
                val checkFraction: Float = (onChange as State<Number>).value.toFloat()
                val checkCenter: Float = (onSelect as State<Number>).value.toFloat()
                val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                val checkboxSize: Float = scope.size.width
                // checkCenter morphs the mark: at 0 the points are (0.2,0.5), (0.4,0.7) and
                // (0.8,0.3), a tick; at 1 they are (0.2,0.5), (0.5,0.5) and (0.8,0.5), a straight
                // horizontal line.
                val middleX: Float = lerp(0.4f, 0.5f, checkCenter)
                val middleY: Float = lerp(0.7f, 0.5f, checkCenter)
                val leftYaxis: Float = lerp(0.5f, 0.5f, checkCenter)
                val rightY: Float = lerp(0.3f, 0.5f, checkCenter)
                val paths = items as W.J_2
                // The paths object is reused across draws, so both paths are reset before being
                // rebuilt; without that, new segments would be appended to those of the previous
                // draw.
                paths.checkPath.reset()
                paths.checkPath.moveTo(0.2f * checkboxSize, leftYaxis * checkboxSize)
                paths.checkPath.lineTo(middleX * checkboxSize, middleY * checkboxSize)
                paths.checkPath.lineTo(0.8f * checkboxSize, checkboxSize * rightY)
                paths.pathMeasure.setPath(paths.checkPath, false)
                paths.pathToDraw.reset()
                // Only the first checkFraction of the path length is copied out: 0.5 draws the
                // mark up to its midpoint and 0 draws nothing; true makes the segment start with a
                // moveTo.
                paths.pathMeasure.getSegment(
                    0.0f,
                    paths.pathMeasure.length * checkFraction,
                    paths.pathToDraw,
                    true,
                )
                scope.drawPath(
                    path = paths.pathToDraw,
                    color = checkColor,
                    style = checkStroke,
                )
                return Unit
            }
            3 -> {
                // Places each child of a box according to the alignment
                val scope = p1 as Placeable.PlacementScope
                val placeables: Array<Placeable?> = items as Array<Placeable?>
                // Placeables and the text list are matched by index, so they must have the same
                // length and order; the IntRef elements are read at placement time, so values
                // written into them after this lambda was created are the ones used.
                placeables.forEachIndexed { i: Int, placeable: Placeable? ->
                    scope.placeInBox(
                        placeable as Placeable,
                        (text as List<*>)[i] as Measurable,
                        (extra as MeasureScope).layoutDirection,
                        (callback as Ref.IntRef).element,
                        (onChange as Ref.IntRef).element,
                        (onSelect as H_2).a,
                    )
                }
                return Unit
            }
            4 -> {
                // Country rows of the booking step
                val scope = p1 as LazyListScope
                val contentType = NoOpUnitFunction
                val countries: List<Any?> = items as List<Any?>
                val count = countries.size
                val itemContentType = IndexedListMapper(contentType, countries)
                val selectedCountry = extra as CountryInfo
                val viewModel = callback as BookingStep1ViewModel
                val actViewModel = onChange as ItemDetailActViewModel
                val visibleState = onSelect as MutableState<*>
                val query = text as String
                // A null key makes the list key rows by position, so a row is not followed across
                // inserts or reorderings of the countries.
                scope.items(
                    count,
                    null,
                    itemContentType,
                    composableLambdaInstance(
                        802480018,
                        true,
                        CountryItemContent(countries, selectedCountry, viewModel, actViewModel, visibleState, query),
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
                )
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                // Items appear in call order: the fixed header, the message, the close row, the
                // action item, the notice, then one row per suggestion.
                scope.item(content = DepositChargeSingletons.`lambda$1520722848`)
                val message = text as String
                scope.item(content = composableLambdaInstance(1956479703, true, DepositStateMessage(message)))
                val onClose = onChange as Function1<*, *>
                scope.item(content = composableLambdaInstance(1802706648, true, IconTextRow(onClose)))
                val bodyText = extra as String
                val onClick = onSelect as Function1<*, *>
                scope.item(content = composableLambdaInstance(1648933593, true, StateActionItem(bodyText, onClick)))
                val onItemClick = callback as Function1<*, *>
                val suggestions = items as List<*>
                // The notice and the suggestion rows share one list and one click callback; an
                // empty list adds no suggestion rows, but the notice item is still added.
                scope.item(content = composableLambdaInstance(1495160538, true, EmptyNoticeItem(suggestions, onItemClick)))
                // Suggestion rows also use null keys, so they are identified by position.
                scope.items(
                    suggestions.size,
                    null,
                    ItemContentType(suggestions),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        ItemContent(suggestions, onItemClick),
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
                )
                return Unit
            }
        }
    }
}
