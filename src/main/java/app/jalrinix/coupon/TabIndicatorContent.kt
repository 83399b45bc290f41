/*
 * Builds the tab row's indicator lambda, which draws a green bar under the tab that matches the
 * pager's current page.
 */
package app.jalrinix.coupon

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.Indicator
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * currentPage must be a valid index into tabPositions, so the pager must not have more pages than
 * the row has tabs.
 */
@OptIn(ExperimentalPagerApi::class)
fun tabIndicatorContent(pagerState: PagerState) = @Composable { tabPositions: List<TabPosition> ->

    Indicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
        color = AppColors.color_00AB68
    )

}
