/*
 * Click handler passing its stored text to the callback; null text throws NullPointerException.
 */
package app.itemdetail2

class StringClickAction(private val text: String?, private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(text!!)
    }
}
