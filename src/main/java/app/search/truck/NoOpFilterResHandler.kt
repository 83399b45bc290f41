/*
 * Provides one shared FilterResInfo callback that ignores every call it receives.
 */
package app.search.truck

import com.example.domain.model.searchfilter.FilterResInfo

internal object NoOpFilterResHandler : (FilterResInfo) -> Unit {
    override fun invoke(it: FilterResInfo) {}
}
