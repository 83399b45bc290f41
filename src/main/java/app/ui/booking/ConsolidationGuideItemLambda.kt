/*
 * Supplies a lazy-list item that shows a single title view from a string resource.
 */
package app.ui.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ConsolidationGuideItemLambda: @Composable LazyItemScope.() -> Unit = {
  TitleView(stringResource(2131886639))
}
