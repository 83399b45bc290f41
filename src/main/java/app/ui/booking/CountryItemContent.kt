/*
 * Draws one row of a country picker in a lazy list: a flag image loaded through GlideImageUI from
 * the entry's imgUrl and baseUrl, then the country name. Tapping runs a CountrySelectionAction
 * built from the tapped entry, the current selection, both view models and selectedState. The name
 * takes the highlight colour when the entry is the selected country.
 */
package app.ui.booking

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.countrylist.CountryInfo

/**
 * Holds the whole list plus the shared selection inputs, so one instance can render any row chosen
 * by index.
 */
class CountryItemContent(
    private val countries: List<CountryInfo>,
    private val selectedCountry: CountryInfo,
    private val stepViewModel: BookingStep1ViewModel,
    private val itemDetailViewModel: ItemDetailActViewModel,
    private val selectedState: MutableState<Boolean>,
    private val baseUrl: String
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within countries, or the lookup throws IndexOutOfBoundsException.
        val item = countries[index]
        val effectClickable = CustomModifier.removeEffectClickable(
            Modifier.padding(10.dp),
            remember(item, selectedCountry, stepViewModel, itemDetailViewModel) {
                CountrySelectionAction(
                    item,
                    selectedCountry,
                    stepViewModel,
                    itemDetailViewModel,
                    selectedState
                )
            }
        )

        Row(
            modifier = effectClickable,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                GlideImageUI(item.imgUrl, baseUrl)
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text = item.countryNm,
                modifier = Modifier.fillMaxWidth(),
                color = if (selectedCountry.countryCode == item.countryCode)
                    AppColors.color_00AB68 else AppColors.color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        }
    }
}
