/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value straight to it.
 */
package app.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function and compares equal by that function.
internal class FunctionObserverAdapter : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit>

    constructor(function: Function1<Any?, Unit>) {
        this.function = function
    }

    /**
     * Two adapters are equal when they wrap equal functions, so an observer built again from the
     * same function matches an existing one.
     */
    public override fun equals(other: Any?): Boolean {
        val objectInstance: Boolean
        objectInstance = if ((other !is Observer<*>) || (other !is FunctionAdapter)) {
            false
        } else {
            getFunctionDelegate() == other.getFunctionDelegate()
        }
        return objectInstance
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Hashing the same function keeps hashCode consistent with equals.
     */
    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
