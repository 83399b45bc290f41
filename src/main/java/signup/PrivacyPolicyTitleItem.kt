/*
 * Provides a lazy list item, called through the operator invoke on LazyItemScope, that shows the
 * R.string.privacy_policy string as a full-width Roboto heading. The heading uses normal weight,
 * color_777777, and a font size derived from 11dp through dpToSp.
 */
package signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.theme.color_777777

import app.compose.module.robotoFontFamily

import app.buyer.compose.dpToSp
import com.cyrabex.buyer.R

object PrivacyPolicyTitleItem {
	@Composable
	operator fun LazyItemScope.invoke() {
		Text(text = stringResource(id = R.string.privacy_policy), modifier = Modifier.fillMaxWidth(), color = color_777777, fontSize = dpToSp(11.dp), fontWeight = FontWeight.Normal, fontFamily = robotoFontFamily)
	}
}
