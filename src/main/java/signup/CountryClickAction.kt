/*
 * Toggles a country dropdown open or closed and scrolls a lazy list so the current country's row
 * comes into view. The class is a zero-argument function, so an instance can be passed straight in
 * as a click handler. The value of kind picks the branch. Kinds 0, 1 and any other value except 2
 * scroll only after the list has just opened, while kind 2 scrolls on both opening and closing.
 */
package signup

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.example.domain.model.countrylist.CountryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CountryClickAction(
    val countries: List<CountryInfo>,
    val country: CountryInfo,
    val scope: CoroutineScope,
    val expanded: MutableState<Boolean>,
    val listState: LazyListState,
    val kind: Int,
): () -> Unit
{
    // Each branch flips the shared expanded state first, so the check that follows sees the new
    // value.
    override fun invoke() {
        when (kind) {
            0 ->
            {
                expanded.value = !expanded.value
                if (expanded.value == true) {
                    // indexOf returns -1 when country is missing from countries, and coerceAtLeast
                    // clamps that to 0, so the list scrolls to the top instead of failing; a
                    // country at position 7 scrolls to 7.
                    val index = 0.coerceAtLeast(countries.indexOf(country))
                    // animateScrollToItem suspends, so it runs in a coroutine launched on the
                    // caller's scope, and the toggle above has already taken effect when the
                    // scroll starts.
                    scope.launch { listState.animateScrollToItem(index) }
                }
            }
            1 ->
            {
                expanded.value = !expanded.value
                if (expanded.value == true) {
                    val index = 0.coerceAtLeast(countries.indexOf(country))
                    scope.launch { listState.animateScrollToItem(index) }
                }
            }
            2 ->
            {
                expanded.value = !expanded.value
                // scrolls regardless of the new expanded state
                val index = 0.coerceAtLeast(countries.indexOf(country))
                scope.launch { listState.animateScrollToItem(index) }
            }
            else ->
            {
                expanded.value = !expanded.value
                if (expanded.value == true) {
                    val index = 0.coerceAtLeast(countries.indexOf(country))
                    scope.launch { listState.animateScrollToItem(index) }
                }
            }
        }
    }

}
