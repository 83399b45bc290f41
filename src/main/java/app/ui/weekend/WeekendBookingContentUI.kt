/*
 * Draws a padded column of two texts: a dark medium-weight heading, and under it a grey
 * regular-weight body set 15 dp lower, both in robotoFontFamily. The click handler sits on the
 * column's modifier rather than on either text.
 */
package app.ui.weekend

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_0c0d0e
import app.theme.color_707578
import com.cyrabex.buyer.R

/**
 * The finished booking's content when the booking is made on a (Seoul) weekend: the thank-you
 * line and the notice that the staff will get in touch; tapping it calls onClicked. Written for
 * BookingFinishedScreen's call; the original layout is not in the tree.
 */
@Composable
fun WeekendBookingContentUI(onClicked: () -> Unit) {
    // The padding is passed in as the base modifier of CustomModifier.removeEffectClickable, and
    // the lambda forwards each reported tap to onClicked.
    Column(
        modifier = CustomModifier.removeEffectClickable(Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp)) { onClicked() }
    ) {
        Text(
            text = stringResource(id = R.string.booking_finished_sub_title),
            color = color_0c0d0e,
            fontSize = dpToSp(17.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Medium
        )
        // Both sizes are given in dp and go through dpToSp, so the body is set 2 units smaller
        // than the heading's 17.
        Text(
            text = stringResource(id = R.string.booking_finished_next_step_appointment_time_1),
            modifier = Modifier.padding(top = 15.dp),
            color = color_707578,
            fontSize = dpToSp(15.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal
        )
    }
}
