/*
 * Gives an item lambda a named class type, and invoking it calls the wrapped callback once and
 * returns Unit.
 */
package app.searchcar

import com.example.domain.model.car.NewSearchCarDataItems

/**
 * Forwards each item to [callback].
 */
class ItemCallbackAdapter(private val callback: (NewSearchCarDataItems) -> Unit) : (NewSearchCarDataItems) -> Unit {
    override fun invoke(item: NewSearchCarDataItems) {
        callback(item)
    }
}
