/*
 * Adapts a code-and-item callback to an untyped one-argument function that supplies the code and
 * pairs it with an item fixed at construction.
 */
package app.searchcar

import com.example.domain.model.car.NewSearchCarDataItems

class CodeCallback(private val callback: (String, NewSearchCarDataItems) -> Unit, private val item: NewSearchCarDataItems, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // A null or non-String argument throws ClassCastException.
        val code = arg as String
        return when (kind) {
            0 -> callback.invoke(code, item)
            else -> callback.invoke(code, item)
        }
    }
}
