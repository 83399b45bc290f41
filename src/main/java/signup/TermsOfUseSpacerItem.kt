/*
 * Provides a lazy list item that draws the same 1dp color_aaaaaa divider with 8dp vertical padding
 * as PrivacyPolicySpacerItem, through heightSpacerPadding.
 */
package signup

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.color_aaaaaa

import app.buyer.compose.heightSpacerPadding

object TermsOfUseSpacerItem {
	@Composable
	operator fun LazyItemScope.invoke() {
		heightSpacerPadding(Modifier.padding(vertical = 8.dp), 1.dp, color_aaaaaa)
	}
}
