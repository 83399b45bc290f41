/*
 * Turns saved values back into text, style, selection and annotation objects, and also serves as a
 * callback that logs, draws or reads an item key. A caller builds an instance with a fixed kind
 * number and later calls it with one argument; the kind alone picks the branch that runs, and the
 * branch decides what type the argument must be. Nested values are decoded through restoreOrNull
 * with the matching saver, so a saved tree of lists is rebuilt one level per call. No state is
 * kept beyond the immutable kind.
 */
package app.ui.savedstate

import android.util.Log
import android.view.View
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.NonNullValueClassSaver
import com.example.domain.model.bus.NewSearchBusItem
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.search.keyword.SearchVehicleItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import ui.brush.ImageSaveable
import ui.brush.TextStyleHolder
import ui.text.font.ErrorKeyHolder
import ui.text.font.FontStyleValue
import ui.text.font.FontSynthesisValue
import ui.text.font.FontWeightValue
import ui.text.font.ResultHolder
import ui.text.font.SearchResultHolder
import ui.text.input.TextFieldState
import ui.text.intl.ShapeValue
import ui.text.intl.TextValue
import ui.text.style.AlignmentValue
import ui.text.style.BorderValue
import ui.text.style.DecorationValue
import ui.text.style.EndValue
import ui.text.style.FlagValue
import ui.text.style.FontWeight
import ui.text.style.IndexValue
import ui.text.style.LineHeightTrim
import ui.text.style.MarginValue
import ui.text.style.OffsetValue
import ui.text.style.PositionValue
import ui.text.style.ScaleValue
import ui.text.style.TextAlign
import ui.text.style.WeightValue
import ui.unit.SizeValue
import app.theme.AppColors
import truck.detail.state.TruckItemDetailScreenEvent
import truck.detail.state.TruckItemDetailScreenUiState

// Restores a saved value with the given saver; a missing value, or `false` for a saver
// that does not keep non-null value classes, gives null.
private inline fun <T> restoreOrNull(value: Any?, saver: Saver<T, Any>): T? =
    if (value == false && saver !is NonNullValueClassSaver<*, *> || value == null) null
    else saver.restore(value)

// One function object per restore step or callback, picked by [kind].
class RestoreFunction(@JvmField val kind: Int) : (Any?) -> Any? {

    // The event argument is not stored, so an instance built this way always takes the kind 27
    // branch.
    constructor(event: TruckItemDetailScreenEvent) : this(27)

    // Each branch casts the argument to the type it expects, so the wrong type for the kind throws
    // ClassCastException; kinds without a branch fall to the else branch.
    override fun invoke(saved: Any?): Any? = when (kind) {
        // Decodes each list entry as an annotated range; a null or false entry makes restoreOrNull
        // return null, and the `!!` then throws NullPointerException.
        0 -> (saved as List<Any>).map { v ->
            restoreOrNull(v, annotatedRangeSaver)!!
        }

        1 -> TextValue(saved as String)
        // The list is positional: three entries, read in the order top, bottom, label.
        2 -> (saved as List<Any>).let { i ->
            MarginValue(
                top = i[0] as WeightValue,
                bottom = i[1] as LineHeightTrim,
                accessibilityLabel = i[2] as OffsetValue
            )
        }

        // The list layout is [kind, payload, start, end, tag]; only the payload at index 1 depends
        // on the kind. For example [Url, savedUrl, 3, 8, "t"] gives a range from 3 to 8 tagged "t"
        // whose item is the value urlValueSaver restores from savedUrl.
        3 -> (saved as List<Any>).let { i ->
            val kind = i[0] as AnnotationKind
            val start = i[2] as Int
            val end = i[3] as Int
            val inTag = i[4] as String
            // This when has no else branch, so as an expression it must cover every AnnotationKind
            // constant; adding a constant needs a branch here.
            when (kind) {
                // The String kind keeps its payload as a plain String wrapped in ClickableKey,
                // with no saver involved.
                AnnotationKind.String -> AnnotatedRange<ClickableKey>(
                    ClickableKey(i[1] as String),
                    start,
                    end,
                    inTag
                )

                AnnotationKind.Url -> AnnotatedRange(
                    restoreOrNull(i[1], urlValueSaver)!!,
                    start,
                    end,
                    inTag
                )

                AnnotationKind.VerbatimTts -> AnnotatedRange(
                    restoreOrNull(i[1], verbatimTtsSaver)!!,
                    start,
                    end,
                    inTag
                )

                AnnotationKind.Link -> AnnotatedRange(
                    restoreOrNull(i[1], linkTargetSaver)!!,
                    start,
                    end,
                    inTag
                )

                AnnotationKind.Paragraph -> AnnotatedRange(
                    restoreOrNull(i[1], styleBundleSaver)!!,
                    start,
                    end,
                    inTag
                )

                AnnotationKind.Span -> AnnotatedRange(
                    restoreOrNull(i[1], spanStyleSaver)!!,
                    start,
                    end,
                    inTag
                )

                AnnotationKind.Clickable -> AnnotatedRange(
                    restoreOrNull(i[1], linkValueSaver)!!,
                    start,
                    end,
                    inTag
                )

            }
        }

        4 -> VerbatimTtsValue(saved as String)
        5 -> UrlValue(saved as String)
        // No `!!` here, so a null or false second entry gives a LinkValue with a null liveRegion.
        6 -> (saved as List<Any?>).let { i ->
            LinkValue(
                text = i[0] as String,
                liveRegion = restoreOrNull(i[1], stringHolderSaver)
            )
        }

        // Expects at least nine entries; lineHeight and textMotion must be present, while
        // textIndent, textDecoration, platformTextStyle and leadingDistribution become null when
        // their entry is null or false.
        7 -> (saved as List<Any?>).let { i ->
            StyleBundle(
                textAlign = i[0] as TextAlign,
                direction = i[1] as EndValue,
                lineHeight = restoreOrNull(i[2], SizeValue.Saver)!!,
                textIndent = restoreOrNull(i[3], AlignmentValue.Saver),
                textDecoration = restoreOrNull(i[4], ColorValue.Saver),
                platformTextStyle = restoreOrNull(i[5], MarginValue.Saver),
                textMotion = restoreOrNull(i[6], IndexValue.Saver)!!,
                lineBreak = i[7] as FlagValue,
                leadingDistribution = restoreOrNull(i[8], PositionValue.Saver)
            )
        }

        // Expects at least fourteen entries; color, fontSize, gestureSemantics and fontStyle must
        // be present, while entries 3, 4 and 6 are cast directly and may be null.
        8 -> (saved as List<Any?>).let { i ->
            SpanStyle(
                color = restoreOrNull(i[0], TextStyleHolder.Saver)!!,
                fontSize = restoreOrNull(i[1], SizeValue.Saver)!!,
                wordSpacing = restoreOrNull(i[2], FontWeightValue.Saver),
                positionalHeaders = i[3] as FontStyleValue?,
                textDirection = i[4] as FontSynthesisValue?,
                liveRegion = i[6] as String?,
                gestureSemantics = restoreOrNull(i[7], SizeValue.Saver)!!,
                alterContentBounds = restoreOrNull(i[8], BorderValue.Saver),
                traversalBounds = restoreOrNull(i[9], FontWeight.Saver),
                contextMenuBuilder = restoreOrNull(i[10], ShapeValue.Saver),
                fontStyle = restoreOrNull(i[11], TextStyleHolder.Saver)!!,
                baselineShift = restoreOrNull(i[12], DecorationValue.Saver),
                shadow = restoreOrNull(i[13], ImageSaveable.Saver)
            )
        }

        // The saved order is [isOpaque, value], the reverse of the constructor's parameter order.
        9 -> (saved as List<Any>).let { i ->
            ColorValue(value = i[1] as ColorKind, isOpaque = i[0] as Boolean)
        }

        10 -> IndexValue(saved as Int)
        11 -> (saved as List<Any>).let { i ->
            PositionValue(value = i[0] as ScaleValue, buffered = i[1] as Boolean)
        }

        // Kinds 12 and 16 behave the same and return the item's key.
        12 -> (saved as SearchVehicleItem).itemKey
        // Kinds 13 and 14 only check the argument's type and return Unit.
        13 -> Unit.also { (saved as View) }
        14 -> Unit.also { (saved as View) }
        // Draws a circle filling the smaller side of the drawing area: for a 40 by 30 area the
        // radius is 15.
        15 -> Unit.also {
            with(saved as DrawScope) {
                drawCircle(
                    AppColors.color_d9d9d9,
                    size.minDimension / 2f
                )
            }
        }

        16 -> (saved as SearchVehicleItem).itemKey
        // Logs at error level with the error info's string form and returns Unit.
        17 -> Unit.also { Log.e("AP_LOG", "deleteSoldItem Error :" + (saved as CommonErrorInfo)) }
        18 -> Unit.also {
            saved as SearchResultHolder
        }

        19 -> Unit.also {
            with(ErrorKeyHolder) {
                saved as ResultHolder
            }
        }

        // Both the text at index 0 and the selection at index 1 must be present, or the `!!`
        // throws.
        20 -> (saved as List<Any>).let { i ->
            TextFieldState(
                initialText = restoreOrNull(i[0], AnnotatedStringSaver)!!,
                initialSelection = restoreOrNull(i[1], TextSelectionRange.Saver)!!
            )
        }

        // Kinds 21 and 22 log the same message text at debug level, differing only in the label,
        // and return Unit.
        21 -> Unit.also {
            Log.d(
                "AP_LOG",
                "getCarBrandsResponse OnError : " + (saved as String)
            )
        }

        22 -> Unit.also {
            Log.d(
                "AP_LOG",
                "getCarBrandsResponse onException : " + (saved as String)
            )
        }

        23 -> (saved as String)
        24 -> (null as CoroutineDispatcher.Key?)!!.a(saved as CoroutineContext.Element)
        25 -> (null as ExecutorCoroutineDispatcher.Key?)!!.a(saved as CoroutineContext.Element)
        26 -> DebugProbesImpl.b(saved as DebugProbesImpl.CoroutineOwner<*>)
        27 -> {
            saved as TruckItemDetailScreenUiState
            throw NullPointerException()
        }

        // Any kind without its own branch returns the argument, which must be an Int, unchanged.
        28 -> (saved as NewSearchBusItem).itemKey
        else -> (saved as Int).toInt().toInt()
    }

}
