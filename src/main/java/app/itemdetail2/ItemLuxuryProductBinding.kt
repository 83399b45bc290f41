/*
 * Packs many single-argument functions into one class, where the constructor's kind picks a branch
 * of invoke. Most branches convert between a Compose value type and an animation vector, in pairs
 * that go each way: kind 10 with 27, 11 with 12, 13 with 14, and so on up to 25 with 26. The other
 * branches do nothing, pass the argument through, build a saved-state holder from a map, read a
 * charset, set a STOMP receipt header, run a callback or notify snapshot write observers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.itemdetail2

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.text.substringAfter
import org.hildan.krossbow.stomp.headers.StompDisconnectHeadersBuilder
import saveable.SavedStatesHolder
import snapshots.SnapshotGlobals
import app.ids.UuidGenerator
// One function object standing for several small callbacks and converters; `kind` selects which one runs.
class ItemLuxuryProductBinding(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // kind is fixed at construction. Each branch casts p1 to the type it needs, so a null or
        // mismatched argument throws at the cast. Any kind not listed falls to the else branch and
        // returns Unit.
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                p1 as String
                return "\u00b7 " + p1
            }
            3 -> {
                p1 as StompDisconnectHeadersBuilder
                // A STOMP server answers a DISCONNECT that carries a receipt header with a RECEIPT
                // frame holding the same id. Each call here sets a newly generated value.
                p1.receipt = UuidGenerator.generateUuid()
                return Unit
            }
            4 -> {
                p1 as Map<*, *>
                return SavedStatesHolder(p1)
            }
            5 -> {
                return p1
            }
            6 -> {
                p1 as String
                // Returns the text after the first "charset=", or an empty string when it is
                // absent; for example, "text/html; charset=utf-8" gives "utf-8".
                return p1.substringAfter("charset=", "")
            }
            7 -> {
                return Unit
            }
            8 -> {
                p1 as SeekableTransitionState<*>
                p1.onTotalDurationChanged()
                return Unit
            }
            9 -> {
                p1 as Function0<*>
                // Runs the given no-argument function and discards its result.
                p1.invoke()
                return Unit
            }
            10 -> {
                p1 as Float
                return AnimationVector1D(p1)
            }
            11 -> {
                p1 as Int
                return AnimationVector1D(p1.toFloat())
            }
            12 -> {
                p1 as AnimationVector1D
                // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2. An Int sent
                // through kind 11 and then back here comes out unchanged.
                return p1.value.toInt()
            }
            13 -> {
                p1 as Dp
                return AnimationVector1D(p1.value)
            }
            14 -> {
                p1 as AnimationVector1D
                return Dp(p1.value)
            }
            15 -> {
                p1 as DpOffset
                return AnimationVector2D(p1.x.value, p1.y.value)
            }
            16 -> {
                p1 as AnimationVector2D
                return DpOffset(Dp(p1.v1), Dp(p1.v2))
            }
            17 -> {
                p1 as Size
                return AnimationVector2D(p1.width, p1.height)
            }
            18 -> {
                p1 as AnimationVector2D
                return Size(p1.v1, p1.v2)
            }
            19 -> {
                p1 as Offset
                return AnimationVector2D(p1.x, p1.y)
            }
            20 -> {
                p1 as AnimationVector2D
                return Offset(p1.v1, p1.v2)
            }
            21 -> {
                p1 as IntOffset
                return AnimationVector2D(p1.x.toFloat(), p1.y.toFloat())
            }
            22 -> {
                p1 as AnimationVector2D
                // Math.round rounds half up, so a component of 2.5 gives 3 and -2.5 gives -2.
                return IntOffset(Math.round(p1.v1), Math.round(p1.v2))
            }
            23 -> {
                p1 as IntSize
                return AnimationVector2D(p1.width.toFloat(), p1.height.toFloat())
            }
            24 -> {
                p1 as AnimationVector2D
                // Sizes are never negative, so rounded components are clamped at zero.
                return IntSize(Math.round(p1.v1).coerceAtLeast(0), Math.round(p1.v2).coerceAtLeast(0))
            }
            25 -> {
                p1 as Rect
                return AnimationVector4D(p1.left, p1.top, p1.right, p1.bottom)
            }
            26 -> {
                p1 as AnimationVector4D
                return Rect(p1.v1, p1.v2, p1.v3, p1.v4)
            }
            27 -> {
                p1 as AnimationVector1D
                return p1.value
            }
            28 -> {
                // Hands the written value to every registered global write observer.
                synchronized(SnapshotGlobals.lock) {
                    val observers = SnapshotGlobals.writeObservers
                    // The lock is held for the whole loop, so observers run one after another in
                    // list order. An entry that is not a one-argument function fails the cast.
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
