/*
 * Draws one row of a lazy country list: a fixed-size flag image, a gap, then the country name. A
 * tap runs CountrySelectLambda with both the selected and the tapped country, so the selection
 * change is handled outside this row.
 */
package app.ui.booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.example.domain.model.countrylist.CountryInfo

/**
 * selectedCountry is read as given at construction, so the highlight and the old country passed to
 * the click handler both use that same value.
 */
internal class CountryListItemContent(
    private val countries: List<CountryInfo>,
    private val selectedCountry: CountryInfo,
    private val viewModel: BookingStep5ViewModel,
    private val selectedState: MutableState<Boolean>,
    private val placeholderImage: String,
) {
    @Composable
    fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
        index: Int,
    ) {
        // index comes from the lazy list and must lie within countries, or the lookup throws.
        val item = countries[index]
        Row(
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier.padding(10.dp),
                onClickEvent = CountrySelectLambda(
                    oldCountry = selectedCountry,
                    newCountry = item,
                    viewModel = viewModel,
                    selectedState = selectedState,
                ),
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The fixed 36 by 24 dp box gives every flag the same size, so the names line up.
            Box(modifier = Modifier.width(36.dp).height(24.dp), contentAlignment = Alignment.TopStart) {
                GlideImageUI(imageUrl = item.imgUrl, appVersion = placeholderImage)
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.countryNm,
                modifier = Modifier.weight(1f, false),
                color = if (selectedCountry.countryCode == item.countryCode) AppColors.color_00AB68 else AppColors.color_0c0d0e,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
            )
        }
    }
}
