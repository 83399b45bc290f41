/*
 * Returns the registry's handle types, cast unchecked to a list of Steering values.
 */
package app.util2

import com.example.domain.model.car.filter.Steering

object HandleTypeProvider {
    fun getHandleType(): List<Steering> {
        @Suppress("UNCHECKED_CAST")
        return HandleTypeRegistry.handleTypes as List<Steering>
    }
}
