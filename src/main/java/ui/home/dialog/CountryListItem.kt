/*
 * Renders one row of a country picker: invoke reads the country at the given index from the list
 * supplied at construction, shows its Korean-name field, and reports a tap on the row through
 * onItemClick with that country. The country passed to the constructor is the current selection.
 * Each row compares its code against that selection to pick the text colour, so moving the
 * highlight needs a new instance.
 */
package ui.home.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.example.domain.model.country.NewGetCountryListResponse

class CountryListItem(
	private val countries: List<NewGetCountryListResponse>,
	private val onItemClick: (NewGetCountryListResponse) -> Unit,
	private val country: NewGetCountryListResponse
) {
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		// This local country shadows the constructor property, and index must lie within countries
		// or the lookup throws.
		val country = countries[index]
		
		Row(
			modifier = CustomModifier.instance
				.removeEffectClickable(
					Modifier
						.padding(10.dp)
				) {
					onItemClick.invoke(country)
				},
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			Box(
				modifier = Modifier
					.width(36.dp)
					.height(24.dp),
				contentAlignment = Alignment.TopStart
			) {
			}

			Spacer(modifier = Modifier.width(8.dp))

			// A null name shows as an empty label, and this@CountryListItem is how the colour
			// check reaches the selected country past the local shadow.
			Text(
				text = country.countryNameKr ?: "",
				modifier = Modifier
					.fillMaxWidth(),
				// the selected country is highlighted
				color = if (this@CountryListItem.country.countryCode == country.countryCode) AppColors.color_00AB68 else AppColors.color_0c0d0e,
				fontSize = 15.dp.dpToSp(),
				fontWeight = FontWeight.Normal,
				fontFamily = AppFonts.robotoFontFamily
			)
		}
	}
}
