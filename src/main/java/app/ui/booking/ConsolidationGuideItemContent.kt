/*
 * Renders one lazy-list item for the consolidation guide: a single TitleView whose text is read
 * from a string resource at composition time.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R

/**
 * LazyColumn item content for the consolidation guide.
 */
object ConsolidationGuideItemContent {
    @Composable
    fun invoke(item: LazyItemScope) {
        TitleView(stringResource(R.string.common_640))
    }
}
