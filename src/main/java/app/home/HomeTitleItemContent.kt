/*
 * Renders the latest-arrival heading inside a lazy list: a 20 dp top spacer, then a title block
 * with subtitle and tip image whose listener wraps the fragment.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import ui.home.common.HomeTitleUI

@Composable
fun LazyItemScope.HomeTitleItemContent(fragment: NewHomeFragment) {
    Spacer(modifier = Modifier.padding(top = 20.dp))
    // The listener is remembered with the fragment as key, so one FragmentAction is reused across
    // recompositions and rebuilt only when a different fragment is passed.
    HomeTitleUI(
        title = stringResource(R.string.home_latest_arrival_title1),
        subtitle = stringResource(R.string.home_latest_arrival_title2),
        visibleTipImage = true,
        listener = remember(fragment) { FragmentAction(fragment, 8) },
    )
}
