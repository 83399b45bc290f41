package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A list slot drawn with the lazy item scope it sits in (null when drawn outside a lazy list).
 */
interface Widget {
    @Composable
    fun WidgetContent(scope: LazyItemScope?)
}
