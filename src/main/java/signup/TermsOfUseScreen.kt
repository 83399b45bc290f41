/*
 * Shows the terms of use as a scrolling column of headed sections. Ten heading and body pairs are
 * read from string resources into an insertion-ordered map. The map is then passed with the value
 * 1 to PolicyListContent, which supplies the lazy column's content. While the screen is composed,
 * the system back action goes to backEvent.
 */
package signup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R

@Composable
internal fun TermsOfUseScreen(backEvent: () -> Unit)
{
    // With enabled set to true, every back press reaches backEvent instead of the default back
    // handling for as long as this composable is on screen.
    BackHandler(enabled = true, backEvent)
    // UI
    val ListItems = mutableMapOf<String, String>() // mutableMapOf : LinkedHashMap 을 의미
    // Each heading text is a map key. If two headings resolve to the same text, the later body
    // replaces the earlier one and the entry keeps its first position, leaving nine sections
    // instead of ten.
    ListItems[stringResource(R.string.terms_of_use_text_01)] = stringResource(R.string.terms_of_use_text_02)
    ListItems[stringResource(R.string.terms_of_use_text_03)] = stringResource(R.string.terms_of_use_text_04)
    ListItems[stringResource(R.string.terms_of_use_text_05)] = stringResource(R.string.terms_of_use_text_06)
    ListItems[stringResource(R.string.terms_of_use_text_07)] = stringResource(R.string.terms_of_use_text_08)
    ListItems[stringResource(R.string.terms_of_use_text_09)] = stringResource(R.string.terms_of_use_text_10)
    ListItems[stringResource(R.string.terms_of_use_text_11)] = stringResource(R.string.terms_of_use_text_12)
    ListItems[stringResource(R.string.terms_of_use_text_13)] = stringResource(R.string.terms_of_use_text_14)
    ListItems[stringResource(R.string.terms_of_use_text_15)] = stringResource(R.string.terms_of_use_text_16)
    ListItems[stringResource(R.string.terms_of_use_text_17)] = stringResource(R.string.terms_of_use_text_18)
    ListItems[stringResource(R.string.terms_of_use_text_19)] = stringResource(R.string.terms_of_use_text_20)

    // The map is built anew on each recomposition, so the column always shows the strings for the
    // current resource configuration.
    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(), content = PolicyListContent(ListItems,1) )

}
