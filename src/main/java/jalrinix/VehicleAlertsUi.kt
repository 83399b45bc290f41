/*
 * Compose pieces of the vehicle alerts screen, all sharing one VehicleAlertsViewModel that comes
 * from viewModel() by default. They are a header with a back arrow, a confirmation dialog driven
 * by the view model's dialog flag, and a lazily built list of alert rows.
 */
package jalrinix

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import compose.common.CommonCompose
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.color_0c0d0e
import app.theme.color_f4f4f4
import app.compose.module.ActivityFinder
import app.compose.module.robotoFontFamily

/**
 * Compose UI layer for the Vehicle Alerts screen.
 */

/** Displays the top app bar for the Vehicle Alerts screen. */
@Composable
internal fun AppBarUI(
    model: VehicleAlertsViewModel = viewModel()
) {
    // Full-width row split into three equal weights: back arrow, title and an empty spacer.
    Row(
        modifier =
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The box takes one third of the width and pins the arrow to its start, 10dp from the
        // edge.
        Box(
            modifier =
                Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Icon with no content description, tinted to match the title color; tapping it hands
            // back navigation to the view model.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_bidding_ticket),
                contentDescription = null,
                modifier =
                    Modifier.clickable {
                        model.onClickFlowBackEvent()
                    },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color_0c0d0e),
            )
        }
        Text(
            text = stringResource(id = R.string.vehicle_alerts_title),
            modifier = Modifier.weight(1f),
            color = color_0c0d0e,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFontFamily,
            textAlign = TextAlign.Center,
        )
        // This empty weight balances the arrow box, so with 1:1:1 weights the title sits at the
        // true center of the row.
        Spacer(modifier = Modifier.weight(1f))
    }
    heightSpacer(1.dp, color_f4f4f4)
}

/** Shows the vehicle alerts confirmation dialog while showVehicleAlertsDialog is set. */
@Composable
internal fun DialogUI(
    model: VehicleAlertsViewModel = viewModel()
) {
    // remember keeps the same state object across recompositions. Reading it through the delegate
    // subscribes this composable, so flipping the flag shows or hides the dialog.
    val showDialogState by remember { model.showVehicleAlertsDialog }

    if (showDialogState) {
        // Both callbacks clear the flag first: dismissing only closes the dialog, while confirming
        // also deletes.
        CommonCompose.VehicleAlertsDialogUI(
            null,
            null,
            stringResource(id = R.string.vehicle_alerts_delete),
            true,
            { model.showVehicleAlertsDialog.value = false },
            {
                model.showVehicleAlertsDialog.value = false
                // Deletes the alert the dialog was opened for, then reloads the list.
                model.deleteVehicleAlerts(model.selectedVehicleAlertsItem.value)
            },
        )
    }
}

/** Renders the scrollable list of saved vehicle alerts. */
@Composable
internal fun VehicleAlertsListUI(
    model: VehicleAlertsViewModel = viewModel()
) {
    // The activity is found from the composition context only to look up the app version passed to
    // every row.
    val context = LocalContext.current
    val activity = ActivityFinder.findActivity(context)
    val appVersion = AppVersionProvider.getAppVersion(activity)
    // A null list is tolerated: the item count falls back to zero, and rows receive an empty list.
    val vehicleAlertsItems = remember { model.vehicleAlertsItems }.value
    // VehicleAlertItem2 returns a row builder that is called with this LazyItemScope and the row
    // index.
    LazyColumn(
        content = {
            items(vehicleAlertsItems?.size ?: 0) { index ->
                VehicleAlertItem2(vehicleAlertsItems.orEmpty(), model, appVersion)(this, index)
            }
        },
    )
}
