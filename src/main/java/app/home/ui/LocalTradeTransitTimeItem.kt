/*
 * Makes a transit time callable as a lazy-list item, drawing its title and contents through the
 * shared info layout.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.lti.TransitTime

class LocalTradeTransitTimeItem(private val transitTime: TransitTime) {

	@Composable
	operator fun invoke(p1: LazyItemScope) {
		LocalTradeInfoItemUI(
			title = transitTime.title,
			info = transitTime.contents
		)
	}
}
