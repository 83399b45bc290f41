/*
 * Renders the sign-up agreement block as a centered column. Its bordered tiles each pass a
 * SignUpTermsType to onMoveToTermsEvent, with a third tile for MARKETING_USE_POLICY shown only
 * when showAdditionalTerms is true. Below them is a checkbox row for agreement. The composable
 * holds no state: the checkbox and the label color both read isAgreeTermsOfUse, and every toggle
 * path only calls onClickAgreeTermsOfUse. The caller must flip that flag and recompose before the
 * checkbox changes.
 */
package signup

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.color_0c0d0e
import app.theme.color_15b373
import app.theme.color_676767
import app.theme.color_white

import com.example.domain.model.login.route.SignUpTermsType

import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily

import app.buyer.compose.dpToSp

@Composable
fun AgreementUI(
	isAgreeTermsOfUse: Boolean,
	onClickAgreeTermsOfUse: () -> Unit,
	onMoveToTermsEvent: (SignUpTermsType) -> Unit,
	showAdditionalTerms: Boolean
) {
	// The full width with horizontal centering lets the single marketing tile and the agreement
	// row line up under the centered pair of tiles.
	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// Bordered links that open the individual terms documents
		Row(
			modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
			horizontalArrangement = Arrangement.Center
		) {
			// Modifier order matters here. The border comes before the horizontal padding, so the
			// 8dp padding sits inside the rounded outline. wrapContentWidth keeps each tile only
			// as wide as its text. removeEffectClickable gets both the modifier chain and the
			// lambda that reports the terms type.
			Text(
				text = stringResource(2131887695),
				modifier = CustomModifier.removeEffectClickable(
					Modifier
						.border(1.dp, color_0c0d0e, RoundedCornerShape(8.dp))
						.wrapContentWidth()
						.padding(horizontal = 8.dp)
				) { onMoveToTermsEvent(SignUpTermsType.TERMS_OF_USE) },
				color = color_0c0d0e,
				fontSize = dpToSp(12.dp),
				fontWeight = FontWeight.Normal,
				fontFamily = robotoFontFamily,
				textAlign = TextAlign.Center
			)
			// A fixed 10dp gap separates the two tiles, and the Row's centered arrangement centers
			// them as one pair.
			Spacer(modifier = Modifier.width(10.dp))
			Text(
				text = stringResource(2131887502),
				modifier = CustomModifier.removeEffectClickable(
					Modifier
						.border(1.dp, color_0c0d0e, RoundedCornerShape(8.dp))
						.wrapContentWidth()
						.padding(horizontal = 8.dp)
				) { onMoveToTermsEvent(SignUpTermsType.PRIVACY_POLICY) },
				color = color_0c0d0e,
				fontSize = dpToSp(12.dp),
				fontWeight = FontWeight.Normal,
				fontFamily = robotoFontFamily,
				textAlign = TextAlign.Center
			)
		}
		// This tile sits in the Column, so it goes below the pair rather than beside it. Its top
		// padding comes before the border, so the 4dp gap falls outside the outline.
		if (showAdditionalTerms) {
			Text(
				text = stringResource(2131887281),
				modifier = CustomModifier.removeEffectClickable(
					Modifier
						.padding(top = 4.dp)
						.border(1.dp, color_0c0d0e, RoundedCornerShape(8.dp))
						.wrapContentWidth()
						.padding(horizontal = 8.dp)
				) { onMoveToTermsEvent(SignUpTermsType.MARKETING_USE_POLICY) },
				color = color_0c0d0e,
				fontSize = dpToSp(12.dp),
				fontWeight = FontWeight.Normal,
				fontFamily = robotoFontFamily,
				textAlign = TextAlign.Center
			)
		}
		// Tapping anywhere on the row toggles the agreement
		Row(
			modifier = CustomModifier.removeEffectClickable(Modifier.padding(top = 14.dp)) { onClickAgreeTermsOfUse() },
			verticalAlignment = Alignment.CenterVertically
		) {
			// The Checkbox and the clickable Row both route to the same onClickAgreeTermsOfUse
			// callback. The checked and unchecked colors are the same green, so the box outline
			// matches in both states and the fill and white checkmark mark the difference.
			Checkbox(
				checked = isAgreeTermsOfUse,
				onCheckedChange = { onClickAgreeTermsOfUse() },
				modifier = Modifier.size(5.dp),
				colors = CheckboxDefaults.colors(
					checkedColor = color_15b373,
					uncheckedColor = color_15b373,
					checkmarkColor = color_white
				)
			)
			// The label color follows the flag: color_15b373 when agreed and color_676767
			// otherwise. It uses the material Text overload that takes an AnnotatedString.
			MaterialText(
				text = AnnotatedString(stringResource(2131887642)),
				modifier = Modifier.padding(start = 14.dp),
				color = if (isAgreeTermsOfUse) color_15b373 else color_676767,
				fontSize = dpToSp(13.dp),
				fontWeight = FontWeight.Normal,
				fontFamily = robotoFontFamily
			)
		}
	}
}
