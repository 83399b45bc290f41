/*
 * Adapts many typed handlers to one untyped Function1: the kind fixed at construction picks a
 * branch that casts p1 and handler and then forwards the value. Most kinds pass a String, Int? or
 * Int unchanged, while others trim text, parse digits from text input, unwrap a focus flag or a
 * picked file URI, or fill inspector info. Callers must pair each kind with a matching handler and
 * argument type, because the casts run only inside invoke.
 */
package app.compose.content

import W.G0_2
import W.H0_2
import W.a1_2
import W.b1_2
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.InspectorInfo
import com.example.domain.model.searchfilter.FilterResInfo
import k1.W_2

/**
 * kind selects a branch in invoke, and any value outside 0 to 28 falls to the inspector branch,
 * where handler is stored rather than called.
 */
class EventLambda(val kind: Int, val handler: Function1<*, *>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Casting p1 throws ClassCastException when the argument does not match the kind, for
            // example an Int passed to kind 0; the branch returns whatever the handler returns.
            0 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            1 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            2 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            3 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            4 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            5 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            6 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            7 -> { val callback: (Int?) -> Unit = handler as (Int?) -> Unit; callback(p1 as Int?) }
            8 -> { val callback: (Int?) -> Unit = handler as (Int?) -> Unit; callback(p1 as Int?) }
            9 -> { val callback: (Int?) -> Unit = handler as (Int?) -> Unit; callback(p1 as Int?) }
            10 -> { val callback: (Int?) -> Unit = handler as (Int?) -> Unit; callback(p1 as Int?) }
            // Text of up to 10 characters is parsed whole, so "12,345" keeps the digits "12345"
            // and passes 12345, and text with no digits passes null.
            11 -> {
                val ds = p1 as W_2
                // Worked case: "1,234,567,890" has 13 characters, becomes "1234567890" without
                // commas, is cut to "12345678" and passes 12345678.
                if (ds.text.length > 10) {
                    // Long input: keep only the digits of the first 8 characters once commas are stripped
                    val t = ds.text.replace(",", "").take(8)
                    val callback: (Int?) -> Unit = handler as (Int?) -> Unit
                    callback.invoke(t.filter { it.isDigit() }.toIntOrNull())
                } else {
                    val callback: (Int?) -> Unit = handler as (Int?) -> Unit
                    callback.invoke(ds.text.filter { it.isDigit() }.toIntOrNull())
                }
            }
            12 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            // Kinds 13 and 14 trim surrounding whitespace before forwarding, so "  abc " arrives
            // as "abc".
            13 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback((p1 as String).trim()) }
            14 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback((p1 as String).trim()) }
            15 -> { val callback: (Int?) -> Unit = handler as (Int?) -> Unit; callback(p1 as Int?) }
            16 -> { val callback: (Int?) -> Unit = handler as (Int?) -> Unit; callback(p1 as Int?) }
            17 -> { val callback: (Int) -> Unit = handler as (Int) -> Unit; callback((p1 as Int).toInt()) }
            18 -> { val callback: (Int) -> Unit = handler as (Int) -> Unit; callback((p1 as Int).toInt()) }
            19 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            20 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            21 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            22 -> { val callback: (FilterResInfo) -> Unit = handler as (FilterResInfo) -> Unit; callback(p1 as FilterResInfo) }
            // Only the focus flag is forwarded, and it is true while the element holds focus.
            23 -> { val callback: (Boolean) -> Unit = handler as (Boolean) -> Unit; callback((p1 as FocusState).isFocused) }
            24 -> { val callback: (String) -> Unit = handler as (String) -> Unit; callback(p1 as String) }
            25 -> {
                // A null URI skips both the log and the handler, and the branch still returns
                // Unit.
                val uri = p1 as Uri?
                if (uri != null) {
                    Log.d("AP_LOG", "GALLERY URI : $uri")
                    (handler as (Uri?) -> Unit)(uri)
                }
                Unit
            }
            26 -> {
                val result = p1 as ActivityResult
                // Both the result's Intent and its data URI may be null, and if either is null the
                // handler is not called.
                result.data?.data?.let { uri ->
                    Log.d("AP_LOG", "FILE URI : $uri")
                    (handler as (Uri?) -> Unit)(uri)
                }
                Unit
            }
            27 -> G0_2(p1 as H0_2, handler as (Any) -> Unit)
            28 -> a1_2(p1 as b1_2, handler as (Any) -> Unit)
            else -> {
                // The fallback records inspector metadata: it sets the name "offset" and stores
                // handler under the "offset" property without invoking it.
                val v = p1 as InspectorInfo
                v.name = "offset"; v.properties["offset"] = handler
                Unit
            }
        }
    }
}
