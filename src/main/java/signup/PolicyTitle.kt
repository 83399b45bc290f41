/*
 * Renders a title pair through TermsTextUI; when subTextId is null, the second half of the pair is
 * an empty string.
 */
package signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A header of the privacy policy list, drawn like an entry: the title from textId and,
 * when given, the text of subTextId under it.
 */
@Composable
internal fun PolicyTitle(textId: Int, subTextId: Int? = null) {
    TermsTextUI(stringResource(textId) to (subTextId?.let { stringResource(it) } ?: ""))
}
