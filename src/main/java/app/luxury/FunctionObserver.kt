/*
 * Adapts a Kotlin function to a LiveData Observer; the function's return value is discarded.
 */
package app.luxury

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Any) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so wrappers of one function match.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        return (other is Observer<*> && other is FunctionAdapter) &&
                thisFunction == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
