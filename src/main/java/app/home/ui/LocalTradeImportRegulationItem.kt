/*
 * Makes an import regulation callable as a lazy-list item, drawing its title and contents through
 * the shared local trade info layout.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.lti.ImportRegulation

class LocalTradeImportRegulationItem(private val importRegulation: ImportRegulation) {

	@Composable
	operator fun invoke(p1: LazyItemScope) {
		LocalTradeInfoItemUI(
			title = importRegulation.title,
			info = importRegulation.contents
		)
	}
}
