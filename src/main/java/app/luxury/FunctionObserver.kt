package app.luxury

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer.
 */
class FunctionObserver<T>(private val function: (T) -> Any) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two observers are equal when they wrap the same function, so removing by a new wrapper still
     * works.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = functionDelegate
        return (other is Observer<*> && other is FunctionAdapter) &&
                thisFunction == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
