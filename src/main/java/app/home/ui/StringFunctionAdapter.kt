/*
 * Wraps a String callback as a Function1, forwarding each invoke to it.
 */
package app.home.ui

class StringFunctionAdapter(val callback: (kotlin.String) -> kotlin.Unit) : Function1<String , Unit> {
    override fun invoke(it: String) = callback(it)
}
