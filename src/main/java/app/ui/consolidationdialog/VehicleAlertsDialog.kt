/*
 * Turns a dialog type string into a title, a message and an optional caption, then passes them to
 * the shared CommonCompose.VehicleAlertsDialogUI together with the two click callbacks. "success"
 * gives a title and message with dismissible false. "fail" gives only a message. Any other value
 * gives the change-colour title and message and uses the value itself as the caption. Both of
 * these other cases set dismissible to true.
 */
package app.ui.consolidationdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import compose.common.CommonCompose
import com.cyrabex.buyer.R

@Composable
fun VehicleAlertsDialogUI(
    vehicleAlertsDialogType: String,
    onCancelClick: () -> Unit,
    onOkClick: () -> Unit,
) {

    // Each field starts empty and each branch fills only what it needs, so the ifBlank calls below
    // turn any field a branch leaves unset into null.
    var type :String = ""
    var title :String = ""
    var message :String = ""
    var iserror = false
    // The match is exact and case-sensitive, so a type such as "Success" falls through to the last
    // branch.
    if (vehicleAlertsDialogType == "success"){
        title = stringResource(R.string.vaa_alerts_success_title)
        message = stringResource(R.string.vaa_alerts_success_description)
    }else if (vehicleAlertsDialogType == "fail"){
        // No title is set here, so the shared dialog receives title = null.
        iserror = true
        message = stringResource(R.string.vaa_alerts_cancel_description)
    }else {
        // For a type of "abc", the result is the change-colour title, the alerts description,
        // caption "abc" and dismissible true.
        iserror = true
        title = stringResource(R.string.vaa_alerts_change_colour_title)
        message = stringResource(R.string.vaa_alerts_description)
        type = vehicleAlertsDialogType
    }
    // Blank values are passed on as null
    // The forwarded type (the vehicle's name) is shown as the caption; error dialogs can be
    // cancelled.
    CommonCompose.VehicleAlertsDialogUI(
        title = title.ifBlank { null },
        message = message.ifBlank { null },
        caption = type.ifBlank { null },
        dismissible = iserror,
        onCancelClick = onCancelClick,
        onOkClick = onOkClick
    )
}
