/*
 * Packs many unrelated one-argument lambdas into one class, with the branch chosen by the kind
 * fixed at construction. Each branch casts the untyped argument to the type it needs, so passing
 * the wrong type for a kind throws ClassCastException. Some branches return something derived from
 * the argument, such as a key, a name, a flag or a base context. The rest perform a side effect,
 * such as logging, drawing or setting a builder flag, and return Unit. Any kind that is not
 * matched, including negative values and values above 28, runs the last branch.
 */
package app.searchcar

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder
import com.example.domain.model.car.NewSearchCarDataItems
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterColorCar
import t.i1_2
import t.x_2

class ResultCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
    0 -> (arg as NewSearchCarDataItems).itemKey
    // The argument is cast to a nullable String, so a null message is logged as null instead of
    // throwing.
    1 -> Unit.also { Log.d("AP_LOG", "getFilterData OnError : ${arg as String?}") }
    2 -> Unit.also { Log.d("AP_LOG", "getFilterData onException : ${arg as String?}") }
    3 -> (arg as FilterColorCar).name
    4 -> (arg as FilterResInfo).name
    5 -> (arg as FilterResInfo).name
    6 -> (arg as FilterResInfo).name
    7 -> (arg as FilterResInfo).name
    8 -> Unit.also { (arg as ContentDrawScope).drawContent() }
    // Only the cast runs here and nothing is placed, but a wrong argument type still throws.
    9 -> Unit.also { arg as Placeable.PlacementScope }
    10 -> Unit.also { arg as Long }
    11 -> x_2.defaultOverscrollFactory(
        arg as CompositionLocalAccessorScope,
    )
    12 -> Unit.also { (arg as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
    13 -> i1_2(arg as Int)
    14 -> Unit.also { Log.d("AP_LOG", "agreeVehicleAlertsUseCase error :${arg as CommonErrorInfo?}") }
    15 -> Unit.also { Log.d("AP_LOG", "agreeVehicleAlertsUseCase onException :${arg as String?}") }
    16 -> Unit.also { (arg as CommonErrorInfo?).also { Log.d("AP_LOG", "CheckVehicleAlertsValidation error :$it") }?.errorCode == "0001" }
    17 -> Unit.also { Log.d("AP_LOG", "CheckVehicleAlertsValidation onException :${arg as String?}") }
    18 -> Unit.also { Log.d("hsh", "getCountryShippingInfo error :${arg as String?}") }
    19 -> Unit.also { Log.d("hsh", "getCountryShippingInfo onException :${arg as String?}") }
    20 -> Unit.also { Log.d("hsh", "getImportRegulation error :${arg as CommonErrorInfo?}") }
    21 -> Unit.also { Log.d("hsh", "getImportRegulation onException :${arg as String?}") }
    22 -> Unit.also { Log.d("hsh", "priceGuide OnError : ${arg as String?}") }
    23 -> Unit.also { Log.d("hsh", "priceGuide onException : ${arg as String?}") }
    24 -> Unit.also { (arg as PopUpToBuilder).inclusive = true }
    25 -> Unit.also { (arg as PopUpToBuilder).inclusive = true }
    // A null argument throws here because the cast is to a non-null String, and an empty string
    // yields false.
    26 -> (arg as String).isNotEmpty()
    // Unwraps exactly one ContextWrapper layer, and returns null rather than the argument when it
    // is a plain Context.
    27 -> (arg as Context).let { if (it is ContextWrapper) it.baseContext else null }
    28 -> (arg as Context).let { if (it is ContextWrapper) it.baseContext else null }
    else -> Unit.also { (arg as AnimBuilder).enter = 0; (arg as AnimBuilder).exit = 0 }
}
}
