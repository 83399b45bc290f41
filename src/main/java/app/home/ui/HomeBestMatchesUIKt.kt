/*
 * Renders the home screen's best-matches section: a clickable title above a horizontal row of
 * items. The list, currency and login state come from the view model. The row content is built by
 * LazyRowContent, which gets the list, currency, view model, a callback that forwards the clicked
 * item as a String, and 0 as its last argument.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import ui.home.common.HomeTitleUI

@Composable
fun HomeBestMatchesUI(
    viewModel: NewHomeViewModel,
    onClickTitle: () -> Unit,
    onItemClickEvent: (String) -> Unit,
) {
    // Each remember keeps the object first fetched from the view model for the life of this
    // composition. The .value reads run on every recomposition, so new currency or login values
    // are picked up, but a replaced object would not be.
    val spData = remember { viewModel.bestMatchesItems }
    val currency = remember { viewModel.currency }.value
    val loginState = remember { viewModel.loginState }.value

    // An empty list or a logged-out user makes this emit nothing, so the title is hidden as well
    // as the row.
    if (spData.isEmpty() || !loginState) return

    Column(
        modifier = Modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HomeTitleUI(
            title = stringResource(R.string.your_best_matches),
            showBadge = false,
            onClickTitle = onClickTitle,
        )

        LazyRow(
            modifier = Modifier.padding(top = 15.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
            content = LazyRowContent(spData, currency, viewModel, { onItemClickEvent(it as String) }, 0),
        )
    }
}
