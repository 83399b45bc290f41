/*
 * Stateless singleton FilterResInfo handler that ignores its argument and returns Unit.
 */
package searchbus

import com.example.domain.model.searchfilter.FilterResInfo

object NoOpFilterResAction : (FilterResInfo) -> Unit {
    override fun invoke(it: FilterResInfo) = Unit
}
