/*
 * Shows a modal dialog with a scrollable country list above a confirm button, and reports
 * dismissal, row selection and confirmation to the caller through the three callbacks. The dialog
 * keeps no selection state of its own, so the highlighted row only changes when the caller passes
 * a new selectedCountryItem.
 */
package ui.home.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import app.buyer.compose.RoundedCornerButton
import app.compose.module.ActivityFinder as SearchStringUtils
import app.theme.AppColors
import app.util2.AppVersionProvider
import com.example.domain.model.country.NewGetCountryListResponse

@Composable
fun HomeDevCountryDialog(
  countryList: List<NewGetCountryListResponse>,
  selectedCountryItem: NewGetCountryListResponse,
  onDismissEvent: () -> Unit,
  onSelectCountryEvent: (NewGetCountryListResponse) -> Unit,
  onClickButtonEvent: () -> Unit,
) {
  val context = LocalContext.current
  val activity = SearchStringUtils.findActivity(context)

  // The returned version is not used here.
  AppVersionProvider.getAppVersion(activity)

  Dialog(
    onDismissRequest = onDismissEvent,
  ) {

    // The padding comes before the background, so the 20dp strips above and below are not painted
    // white.
    Column(
      modifier = Modifier
        .padding(vertical = 20.dp)
        .fillMaxWidth()
        .fillMaxHeight()
        .background(color = AppColors.color_white),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {

      // A weight with fill set to false lets the list shrink to its content but never grow past
      // the height left over after the button is measured. This keeps the confirm button on screen
      // however long countryList is.
      LazyColumn(
        modifier = Modifier
          .weight(weight = 1f, fill = false),
        userScrollEnabled = true,
      ) {

        // Selection is decided by countryCode against selectedCountryItem.
        items(countryList.size) { index ->
          CountryListItem(countryList, onSelectCountryEvent, selectedCountryItem)(this, index)
        }
      }

      // Padding before and after fillMaxWidth adds up to a 10dp outer margin plus 15dp more top
      // and bottom inside it, 25dp vertically in all.
      RoundedCornerButton(
        modifier = Modifier
          .padding(10.dp)
          .fillMaxWidth()
          .padding(vertical = 15.dp),
        text = stringResource(R.string.button_confirm),
        borderColor = AppColors.color_15b373,
        backgroundColor = AppColors.color_white,
        fontSize = 15.dp,
        textColor = AppColors.color_15b373,
        onClicked = onClickButtonEvent,
      )

    }

  }
}
