/*
 * Shows a home-screen section of shipping schedules as cards. Each card lists destination
 * countries with a flag and port, then an estimated departure time and a deposit expiration date.
 * HomeShippingScheduleUI reads the schedule list once from NewHomeViewModel and draws nothing when
 * the list is empty. It also holds a boolean state that the title row's more button sets, which
 * puts ShippingScheduleDialogUI on screen. That dialog wraps DialogContentUI, and both its dismiss
 * request and its close icon call the one callback that clears the flag.
 */
package app.home.ui

import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

/**
 * Dialog body with a close icon above a white card holding three bulleted notes; the third note
 * renders one phrase from a separate string resource in bold and underlined.
 */
@Composable
fun DialogContentUI(onCloseEvent: () -> Unit) {
    Column {
        // Modifier.align(Alignment.End) is available through the enclosing Column scope and pins
        // the close icon to the right edge; it reuses the same onCloseEvent as the dialog's
        // dismiss request, so both paths reset the caller's state identically.
        IconButton(
            onClick = onCloseEvent,
            modifier = Modifier.align(Alignment.End),
        ) {
            Icon(
                painter = painterResource(R.mipmap.ic_shipping_close),
                contentDescription = null,
            )
        }

        // Bullet text sits on a white, 4dp-rounded card with 16dp inner padding, so the notes read
        // as a panel below the floating close icon.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(AppColors.color_white, RoundedCornerShape(4.dp))
                .padding(16.dp)
        ) {
            // 첫 번째 Bullet
            Text(
                text = "* " + stringResource(R.string.auction_home_ship_sched_02),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            )

            // 두 번째 Bullet
            Text(
                text = "* " + stringResource(R.string.auction_home_ship_sched_04),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            )

            // 세 번째 Bullet
            Text(
                text = buildAnnotatedString {
                    // The highlighted phrase is located inside the full bullet string, so the
                    // third bullet only gets its styled run when resource 03 literally contains
                    // the text of resource 05.
                    val bulletText = "* " + stringResource(R.string.auction_home_ship_sched_03)
                    val highlightedText = stringResource(R.string.auction_home_ship_sched_05)
                    // indexOf returns -1 when the highlighted string does not occur in the bullet
                    // text, for example when a translation words it differently; the bullet is
                    // then shown as plain text without the styled run.
                    val highlightStart = bulletText.indexOf(highlightedText)
                    // With no match, the builder returns right after the plain append, so the
                    // substring calls below never see a negative index.
                    if (highlightStart < 0) { append(bulletText); return@buildAnnotatedString }
                    // Example: bulletText "* Pay by Friday" and highlight "Friday" give
                    // highlightStart 9, so "* Pay by " is appended plain, "Friday" styled, and
                    // substring(15) appends an empty tail; only the first occurrence is styled.
                    append(bulletText.substring(0, highlightStart))
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(highlightedText)
                    }
                    // Appends whatever follows the highlighted phrase; when the phrase ends the
                    // string, this start index equals the length and the tail is empty.
                    append(bulletText.substring(highlightStart + highlightedText.length))
                },
                modifier = Modifier
                    .fillMaxWidth(),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(15.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Renders the schedule section from model.shippingScheduleInfo: a title row, then one card per
 * schedule entry, plus the explanatory dialog while it is open.
 */
@Composable
fun HomeShippingScheduleUI(model: NewHomeViewModel, onClickEvent: (url : String)-> Unit) {

    val context = LocalContext.current
   // The activity is resolved from the composition's context only so the app version can be read
   // for the flag image loads below.
   val activity = ActivityFinder.findActivity(context)

    // The version is handed to every GlideImageUI call for the country flags.
    val appVersion = AppVersionProvider.getAppVersion(activity)

    // remember without keys keeps the reference read on the first composition, so if the model
    // later assigns a new list object, this section keeps showing the old one.
    val shippingSchedule = remember { model.shippingScheduleInfo }

    // Dialog visibility survives recomposition; the more button sets it to true and the dialog's
    // close callback sets it back to false.
    val showDialog = remember { mutableStateOf(false) }

    // An empty schedule leaves the whole section, title and dialog included, out of the layout;
    // the remember calls above still run on every composition.
    if (shippingSchedule.isEmpty()) return

    // Main
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative ship icon with no content description.
            Image(
                painter = painterResource(id = R.drawable.appbar_icon_ship),
                contentDescription = null,
            )
            // Weight 1f makes the title take all the space left over, which pushes the more button
            // to the row's end.
            Text(
                text = stringResource(R.string.auction_home_shipping),
                modifier = Modifier
                    .weight( weight = 1f , fill = true )
                    .padding( horizontal = 10.dp),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(20.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            // Opening the dialog only flips the state; the dialog is composed at the bottom of
            // this function.
            IconButton(
                onClick = { showDialog.value = true }
            ) {
                Icon(
                    painter = painterResource(R.mipmap.appbar_icon_more),
                    contentDescription = null,
                )
            }
        }

        // One card per schedule entry, in list order.
        for(item in shippingSchedule) {

            // Contents
            Column(
                modifier = with(CustomModifier) {
                    // Order matters here: the first padding adds a 10dp gap above each card
                    // outside the tinted area, the background is then painted at full width, and
                    // the last padding insets the content within that background.
                    Modifier
                        .padding(start = 0.dp, top = 10.dp)
                        .fillMaxWidth()
                        .background(AppColors.color_f4f7fa, RoundedCornerShape(6.dp))
                        .removeEffectClickable {
                            // 클릭 이벤트
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The destination label appears once per card, above all of its destination rows.
                Text(
                    text = stringResource(R.string.auction_home_ship_sched_destination),
                    modifier = Modifier
                        .padding(bottom = 6.dp),
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(12.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )

                // Contents - Flag , Text
                for(item2 in item.destinations){
                    // One row per destination, each 10dp below the previous one.
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // The weighted inner row takes the full width, so a long country and port
                        // string has the whole card width available.
                        Row(
                            modifier = Modifier
                                .weight( weight = 1f , fill = true ),
                            verticalAlignment = Alignment.CenterVertically,
                        ){
                            // A fixed 17x11dp box bounds the flag so every row lines up regardless
                            // of the image's own size.
                            Box(
                                modifier = Modifier
                                    .width( 17.dp)
                                    .height( 11.dp)
                                ,
                                contentAlignment = Alignment.TopStart
                            ){
                                // The flag URL comes from String.format, which substitutes the
                                // destination's countryCode into the ServerConfig.countryLogoUrl
                                // template, together with the app version and a no-country
                                // placeholder drawable.
                                GlideImageUI(
                                    String.format(ServerConfig.countryLogoUrl, item2.countryCode),
                                    appVersion,
                                    placeholderResId = R.drawable.auction_home_no_country
                                )
                            }

                            val country = item2.countryName
                            val port = item2.portName
                            // A null or blank port, such as "" or "  ", is replaced by "no port",
                            // so a destination of Chile with an empty port reads "Chile,no port";
                            // there is no space after the comma.
                            val nonEmptyPort = port?.takeIf { it.isNotBlank() } ?: "no port"

                            // The label is the country and port joined by a comma and shown in
                            // bold 16sp.
                            androidx.compose.material3.Text(
                                text = "$country,$nonEmptyPort",
                                modifier = Modifier
                                    .padding( horizontal = 10.dp),
                                color = AppColors.color_0c0d0e,
                                fontSize = dpToSp( 16.dp ),
                                fontFamily = AppFonts.robotoFontFamily,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }

                // Divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    color = AppColors.color_white,
                    thickness = 1.dp
                )

                // Two columns of equal weight split the card width in half: departure on the left,
                // deposit expiration on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The estimated departure label sits above the entry's estimateTimeOfDeparture
                    // string, which is shown as given, with no date formatting.
                    Column(
                        modifier = Modifier
                            .weight( weight = 1f , fill = true )
                    ) {
                        // TextView
                        Text(
                            text = stringResource(R.string.auction_home_esti_time_of_departure),
                            color = AppColors.color_45484b,
                            fontSize = dpToSp( 12.dp ),
                            fontFamily = AppFonts.robotoFontFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )

                        // Info
                        Text(
                            text = item.estimateTimeOfDeparture,
                            modifier = Modifier
                                .padding( top = 5.dp),
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp( 16.dp ),
                            fontFamily = AppFonts.robotoFontFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    }

                    // The deposit expiration label sits above the entry's depositExpirationDate
                    // string, which is also shown unformatted.
                    Column(
                        modifier = Modifier
                            .weight( weight = 1f , fill = true )
                    ) {
                        // TextView
                        Text(
                            text = stringResource(R.string.auction_home_deposit_expiration_date),
                            color = AppColors.color_45484b,
                            fontSize = dpToSp( 12.dp ),
                            fontFamily = AppFonts.robotoFontFamily,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )

                        // Info
                        Text(
                            text = item.depositExpirationDate,
                            modifier = Modifier
                                .padding( top = 5.dp),
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp( 16.dp ),
                            fontFamily = AppFonts.robotoFontFamily,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
    }

    // Dialog 호출
    if( showDialog.value ){
        // The Dialog exists in the composition only while the flag is true; resetting the flag in
        // onCloseEvent removes it on the next recomposition.
        ShippingScheduleDialogUI(
            onCloseEvent = { showDialog.value = false }
        )
    }
}

/**
 * Wraps DialogContentUI in a Compose Dialog so that a back press or a tap outside calls the same
 * onCloseEvent as the close icon.
 */
@Composable
fun ShippingScheduleDialogUI(onCloseEvent: () -> Unit) {
    Dialog(onDismissRequest = onCloseEvent) {
      DialogContentUI(onCloseEvent)
    }
}
