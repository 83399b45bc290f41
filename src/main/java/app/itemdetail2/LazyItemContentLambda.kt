/*
 * Lazy-list item content whose only output is a HeightSpacer composable.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val LazyItemContentLambda: @Composable LazyItemScope.() -> Unit = {
    HeightSpacer()
}
