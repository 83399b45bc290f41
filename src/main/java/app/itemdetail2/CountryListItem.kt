/*
 * Renders one row of a lazy country list. Each invoke call uses its index to pick a country and
 * shows that country's image beside its name. The name is coloured color_00AB68 when its code
 * matches selectedCountry, and color_0c0d0e otherwise. Tapping the row reports the same country
 * code first to onCountryClick and then to the view model's countrySelected.
 */
package app.itemdetail2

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
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.countrylist.CountryInfo

/**
 * The (LazyItemScope, Int) signature lets an instance serve as the item content of a count-based
 * lazy list call, with the index read from countries.
 */
class CountryListItem(
    private val countries: List<CountryInfo>,
    private val onCountryClick: (String) -> Unit,
    private val selectedCountry: CountryInfo,
    private val viewModel: NewItemDetailViewModel,
    private val imageBaseUrl: String
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside countries. An index of countries.size or more throws
        // IndexOutOfBoundsException, so the list's item count has to match countries.size.
        val data = countries[index]
        Row(
            modifier = CustomModifier.removeEffectClickable(Modifier.padding(10.dp)) {
                // The caller's callback runs before the view model is updated, so it sees the
                // state from before this selection.
                onCountryClick(data.countryCode)
                viewModel.countrySelected(data.countryCode)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 36 by 24 dp box bounds the image, so every row's text begins at the same offset
            // after the 8.dp spacer.
            Box(
                Modifier
                    .width(36.dp)
                    .height(24.dp), contentAlignment = Alignment.TopStart
            ) {
                app.buyer.compose.GlideImageUI(data.imgUrl, imageBaseUrl)

            }

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = data.countryNm,
                color = if (selectedCountry.countryCode == data.countryCode) {
                    AppColors.color_00AB68
                } else {
                    AppColors.color_0c0d0e
                },
                fontFamily = AppFonts.robotoFontFamily,
                fontSize = app.buyer.compose.dpToSp(15.dp),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Normal
            )
        }
    }
}
