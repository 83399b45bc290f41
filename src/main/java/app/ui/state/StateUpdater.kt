/*
 * Wraps a parameterless producer as a one-argument function whose expected input and result depend
 * on kind. Several kinds cast the input to check its type (Boolean, Offset, Int, Density or
 * PointerInputChange) and then only run the producer, returning Unit. Others return the producer's
 * result cast to a UI state type. A wrong input or producer type throws ClassCastException.
 */
package app.ui.state

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import app.event.CalnoToUiState
import app.search.event.SearchBusUiState
import app.search.ui4.RenbeNorUiState
import androidx.compose.ui.input.pointer.PointerInputChange as DragScope2

import kotlin.math.roundToInt

class StateUpdater(
    val kind: Int,
    val producer: () -> Any
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // Kinds 0, 1, 5, 6, 13 and 14 return a state from the producer; 3, 4, 7, 9, 10, 11 and
        // every other value return Unit.
        when (kind) {
            0 -> {
                return producer() as RenbeNorUiState
            }

            1 -> {
                val state = value as RenbeNorUiState
                return producer() as RenbeNorUiState
            }

            // Kind 2 returns the producer's result without any cast.
            2 -> {
                return producer()
            }

            3 -> {
                (value as Boolean)
                producer()
                return Unit
            }

            4 -> {
                (value as Boolean)
                producer()
                return Unit
            }

            5 -> {
                return producer() as CalnoToUiState
            }

            6 -> {
                val state = value as CalnoToUiState
                return producer() as CalnoToUiState
            }

            7 -> {
                (value as Offset)
                producer()
                return Unit
            }

            8 -> {
                val density = value as Density
                // The producer's number is rounded to whole pixels for x, with y fixed at 0, e.g.
                // 12.6 gives IntOffset(13, 0).
                return IntOffset((producer() as Number).toFloat().roundToInt(), 0)
            }

            9 -> {
                (value as Int)
                producer()
                return Unit
            }

            10 -> {
                value as Int
                producer()
                return Unit as Any
            }

            11 -> {
                value as Boolean
                producer()
                return Unit as Any
            }

            12 -> {
                (value as Density)
                // Kind 12 requires a Density input and returns the producer's Offset unchanged.
                return producer() as Offset
            }

            13 -> {
                return producer() as SearchBusUiState
            }

            14 -> {
                return producer() as SearchBusUiState
            }

            else -> {
                (value as DragScope2)
                // Kinds above 14 or below 0 expect a PointerInputChange.
                producer()
                return Unit
            }
        }
    }
}
