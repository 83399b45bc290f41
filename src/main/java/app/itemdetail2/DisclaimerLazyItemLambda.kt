/*
 * Lazy-list item content whose only output is the item detail disclaimer composable.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val DisclaimerLazyItemLambda: @Composable LazyItemScope.() -> Unit = {
    ItemDetailDisclaimerUI()
}
