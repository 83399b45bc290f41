/*
 * Shows countries in a lazily composed column, one clickable row per entry, each with a fixed-size
 * flag box and a name that takes the rest of the width. The selected row is found by comparing
 * country codes with selectedItem, so a different CountryInfo object with the same code still gets
 * the highlight. A tap hands the row's CountryInfo to countryItemClickCallback. The list keeps no
 * selection of its own, so the highlight moves only when the caller passes a new selectedItem.
 */
package ui.login.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.example.domain.model.countrylist.CountryInfo

/**
 * The country list of the find-ID and find-password country screens: one row per
 * country (flag, name), the selected country's name in green; a tap reports the country.
 * isLoading carries the app version the flag images are requested with.
 */
@Composable
fun CountryListUI(countrys: List<CountryInfo>, countryItemClickCallback: (CountryInfo) -> Unit, isLoading: String, selectedItem: CountryInfo) {
    // Padding adds up across the layers: 10dp at the list's sides, 10dp on the row, a 36dp flag
    // box and an 8dp spacer, so a name starts 64dp in from the list's edge.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp)) {
        items(countrys) { country ->
            Row(
                modifier = CustomModifier.removeEffectClickable(Modifier.fillMaxWidth().padding(10.dp)) { countryItemClickCallback(country) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 36 by 24dp box keeps every name aligned, whatever size the flag image
                // has or whether it has loaded.
                Box(modifier = Modifier.width(36.dp).height(24.dp)) {
                    GlideImageUI(country.imgUrl, isLoading)
                }
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the name all the width left after the flag and the spacer. Rows
                // whose code differs from the selected one use the normal colour, and only a
                // matching code gets the highlight colour.
                Text(
                    text = country.countryNm,
                    modifier = Modifier.weight(1f),
                    color = if (selectedItem.countryCode != country.countryCode) AppColors.color_0c0d0e else AppColors.color_00AB68,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            }
        }
    }
}
