/*
 * Returns the content for a lazy list: two fixed header items, chosen by variant, and then one
 * TermsTextUI item for each map entry, in the map's iteration order.
 */
package signup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * The content of the terms-of-use list (variant 1) and the privacy-policy list (any
 * other variant): the section title, a divider, then each entry drawn by TermsTextUI.
 */
internal fun PolicyListContent(entries: Map<String, String>, variant: Int): LazyListScope.() -> Unit = {
    item {
        // Only the value 1 selects the terms-of-use header; 0, 2 or any other number gives the
        // privacy-policy one.
        if (variant == 1) with(TermsOfUseTitleItem) { invoke() } else with(PrivacyPolicyTitleItem) { invoke() }
    }
    item {
        if (variant == 1) with(TermsOfUseSpacerItem) { invoke() } else with(PrivacyPolicySpacerItem) { invoke() }
    }
    items(entries.toList()) { TermsTextUI(it) }
}
