/*
 * Adapts a LambdaHandler into a LiveData Observer by passing each changed value to its invoke.
 */
package app.myinfo.delegates

import androidx.lifecycle.Observer
import app.callbacks.LambdaHandler

class FunctionObserver(private val function: LambdaHandler) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
