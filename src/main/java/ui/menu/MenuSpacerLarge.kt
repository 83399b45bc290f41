/*
 * Draws a large gap item in a lazy menu list as a full-width, 30 dp tall white Spacer.
 */
package ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * メニュー一覧における隙間（広）の項目のUIを生成します。
 */
object MenuSpacerLarge {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        with(scope) {
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(height = 30.dp)
                        .background(color = AppColors.color_white),
            )
        }
    }
}
