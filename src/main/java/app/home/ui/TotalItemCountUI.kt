/*
 * Shows a bordered, tappable banner with an icon and a sentence that reports the total item count,
 * with only the count drawn bold and green. The sentence is built from a string resource, the
 * given count and a fixed suffix. The count's first position in that text decides which span gets
 * the highlight style.
 */
package app.home.ui

import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.cyrabex.buyer.R

@Composable
fun TotalItemCountUI(totalItemCount:String,onClickEvent:()->Unit){
	// The outer padding and the border are applied before the click wrapper, and the 10 dp padding
	// after it. This insets the content inside the border while the border keeps its margin from
	// the screen edges.
	Row(modifier = CustomModifier.removeEffectClickable(Modifier
		.fillMaxWidth()
		.padding(start = 15.dp, end = 15.dp, bottom = 10.dp)
		.border(
			1.dp, AppColors.color_c1c6c9, RoundedCornerShape(size = 4.dp)
		),onClickEvent)
		.padding(10.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top){
		// The icon centres itself vertically, while the row's Top alignment applies to the other
		// children.
		Image(painter = painterResource(R.drawable.icon_high), contentDescription = null, modifier = Modifier
			.align(Alignment.CenterVertically))
		// For example, if the resource read "Total" and the count were "120", the text would be
		// "Total 120 vehicle for sale", and the span would run from index 6 to 9.
		val highlightText = stringResource(R.string.total_item_count) +
			" " + totalItemCount + " vehicle for sale"

		// The colour, size and weight set here apply to the whole sentence, and the span style
		// overrides them only for the count. weight(1f) gives the text the width left beside the
		// icon.
		Text(
			text = buildAnnotatedString {
				append(highlightText)
				// The span is located by the count's first occurrence in the full text, not by its
				// known offset after the resource text.
				addStyle(
					style = SpanStyle(
						fontWeight = FontWeight.Bold,
						color = AppColors.color_00AB68,
						fontFamily = AppFonts.robotoFontFamily
					),
					start = highlightText.indexOf(totalItemCount),
					end = highlightText.indexOf(totalItemCount) + totalItemCount.length
				)
			},
			modifier = Modifier
				.weight(1f)
				.padding(start = 10.dp),
			color = AppColors.color_707578,
			fontSize = 14.dp.dpToSp(),
			fontWeight = FontWeight.Normal,
			fontFamily = AppFonts.robotoFontFamily
		)
	}
}
