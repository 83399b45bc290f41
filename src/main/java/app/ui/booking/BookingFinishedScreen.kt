/*
 * Builds the Compose screen shown after a booking finishes. It is split into separate composables
 * that the caller stacks: app bar, title, listing summary, a middle section chosen by type, bottom
 * buttons and a loading overlay. Each composable reads state from BookingFinishedViewModel or
 * sends clicks to it. Those that default to viewModel() get the instance scoped to the nearest
 * ViewModelStoreOwner, so under one owner they all share the same state. The type string "B" or
 * "S" picks the branches, and the "S" branches split again on selfBookingInfo.isFullPayment. Click
 * handlers call view-model methods or BookingFinishedClickLambda and never navigate here.
 */
package app.ui.booking

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel

import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import compose.common.CommonCompose as LoadingComposables
import app.compose.module.ActivityFinder as ContextUtils
import app.compose.module.CustomModifier
import app.compose.module.robotoFontFamily
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_112944
import app.theme.color_2473FF
import app.theme.color_45484b
import app.theme.color_707578
import app.theme.color_92979B
import app.theme.color_d10023
import app.theme.color_d8dde1
import app.theme.color_e4eaef
import app.theme.color_fff3f3
import app.theme.color_white
import app.ui.weekend.WeekendBookingContentUI
import app.util2.AppVersionProvider
import util.PriceFormatter

/**
 * Splits the top bar into three slots of equal weight: the back icon, the title and an empty
 * spacer. The empty third slot balances the icon slot, so the title is centered on the whole row
 * width rather than on the space left after the icon. Without it the title would shift right.
 * Tapping the icon calls onClickFlowBackEvent, the same call the Cancel button in BtnUI makes.
 */
@Composable
fun AppBarUI(model: BookingFinishedViewModel = viewModel()) {
    val name = stringResource(id = R.string.my_ticket_title)
    Row(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier
            .padding(start = 10.dp)
            .weight(1f)) {
            Image(
                painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier.clickable { model.onClickFlowBackEvent() },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color_0c0d0e)
            )
        }
        // weight(1f) together with TextAlign.Center centers the text inside the middle third.
        Text(text = name, modifier = Modifier
            .weight(1f), color = color_0c0d0e, fontSize = dpToSp(16.dp), fontWeight = FontWeight.Normal, fontFamily = robotoFontFamily, textAlign = TextAlign.Center)
        Spacer(
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Static bold heading that takes no state and needs no view model.
 */
@Composable
fun TitleUI() {
    Text(
        text = stringResource(id = R.string.booking_finished_title),
        modifier = Modifier
            .padding(start = 20.dp, top = 40.dp, end = 20.dp)
            .fillMaxWidth(),
        color = color_0c0d0e,
        fontSize = dpToSp(30.dp),
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily
    )
}

/**
 * Shows the listing image beside a sentence that tags the listing as "#<listingId>". Type "B" puts
 * the tag after the completion title. Any other type puts it first and picks one of two self
 * titles from isFullPayment. The tag's blue span is located by searching boldText for numberText.
 * Example: listingId 123 with title text T gives "T #123", and the span runs from index T.length+1
 * to T.length+5.
 */
@Composable
fun CarImageUI(
    type: String,
    model: BookingFinishedViewModel = viewModel()
) {
    val context = LocalContext.current
    // The activity found from the composition context is used only to get the app version passed
    // to the image loader below.
    val activity = ContextUtils.findActivity(context)
    // remember keeps the same holder across recompositions, and .value is read again on each
    // composition.
    val number = remember { model.listingId }.value
    val text = remember { model.imageUrl }.value

    val numberText = "#${number}"
    val boldText = when (type) {
        "B" -> {
            String.format("%s %s", stringResource(id = R.string.booking_finished_complete_title), numberText)
        }

        else -> {
            // Read straight from the view model rather than through remember. The same
            // isFullPayment flag also gates the underline span below, so the title choice and the
            // underline follow one value.
            val isDone = model.selfBookingInfo.value.isFullPayment
            if (isDone) {
                String.format("%s %s", numberText, stringResource(id = R.string.booking_finished_complete_title_self_2))
            }else{
                String.format("%s %s", numberText, stringResource(id = R.string.booking_finished_complete_title_self))
            }
        }
    }
    val annotatedString = buildAnnotatedString {
        append(boldText)
        addStyle(
            style = SpanStyle(
                color = color_2473FF,
                fontWeight = FontWeight.Normal,
                fontFamily = robotoFontFamily
            ), start = boldText.indexOf(numberText), end = boldText.indexOf(numberText) + numberText.length
        )

        // Only the self title for partial payment gets an underline. Its range comes from
        // searching boldText for the booking_finished_self_info text, so that text has to appear
        // inside booking_finished_complete_title_self for the span to land on it.
        if (type == "S" && !model.selfBookingInfo.value.isFullPayment) {
            val underline = stringResource(id = R.string.booking_finished_self_info)
            addStyle(
                style = SpanStyle(
                    color = color_45484b,
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                ), start = boldText.indexOf(underline), end = boldText.indexOf(underline) + underline.length
            )
        }
    }
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 30.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The image has a fixed 80 dp width. The text takes the rest of the row through weight(1f)
        // and wraps under the top-aligned row.
        GlideRoundedImageUI(modifier = Modifier.width(80.dp), imageUrl = text, AppVersionProvider.getAppVersion(activity))
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            color = color_45484b,
            fontSize = dpToSp(15.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFontFamily,
            lineHeight = dpToSp(21.dp)
        )
    }
}

/**
 * Picks the middle section by type: "B" gives the weekend layout or BookingContentUI, "S" gives
 * SelfBookingContentUI, and any other value emits nothing. The model passed in is used only for
 * the weekend check and its click. The child composables fetch their own view model through
 * viewModel(), which gives back the same instance under the same owner.
 */
@Composable
fun ContentUI(type: String, model: BookingFinishedViewModel) {
    return when (type) {
        "B" -> {
            // "B" shows the weekend layout when the view model reports a weekend date. Clicks
            // there open the staff chat instead of the regular booking content.
            val isWeekend = model.checkWeekendDate()
            if (isWeekend) {
                WeekendBookingContentUI(onClicked = { model.onClickStartOtherApp("whatsApp") })
            } else {
                BookingContentUI()
            }
        }

        "S" -> {
            SelfBookingContentUI()
        }

        else -> {

        }
    }
}

/**
 * Shows who handles a "B" booking: a subtitle, then a staff heading and a bordered card built from
 * bookingInfo.staffResponse.
 */
@Composable
fun BookingContentUI(model: BookingFinishedViewModel = viewModel()) {
    val context = LocalContext.current
    val activity = ContextUtils.findActivity(context)
    // Computed once per composition and handed into the card content together with the joined
    // language list.
    val appVersion = AppVersionProvider.getAppVersion(activity)
    val bookingInfo = remember { model.bookingInfo }.value
    Column(
        modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp)
    ) {
        Text(
            text = stringResource(id = R.string.booking_finished_sub_title),
            color = color_0c0d0e,
            fontSize = dpToSp(17.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Medium
        )
        Log.d("hsh", "bookingInfo : $bookingInfo")
        // When staffResponse is null this returns from the Column lambda only. The subtitle above
        // stays on screen and the staff heading and card are skipped.
        val staffInfo = bookingInfo.staffResponse ?: return@Column
        Text(
            text = stringResource(id = R.string.booking_finished_staff_title),
            modifier = Modifier.padding(top = 15.dp),
            color = color_707578,
            fontSize = dpToSp(15.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = robotoFontFamily,
            lineHeight = dpToSp(21.dp)
        )
        // Builds the language line by appending each entry of availableLangList followed by " / ".
        // A null or empty list leaves the string empty.
        var formattedList = ""
        staffInfo.availableLangList?.forEach {
            val language = it
            formattedList += "$language / "
        }
        // Drop the trailing separator
        if (formattedList.length > 2) {
            // The cut is made only when the string is longer than two characters. Example:
            // ["English", "Korean"] builds "English / Korean / ", and dropping the last two
            // characters leaves "English / Korean " with one trailing space.
            formattedList = formattedList.substring(0, formattedList.length - 2)
        }
        // The card's own elevation is set to zero. Its outline and white fill come from the border
        // and background modifiers, which share one 12 dp corner shape. The 10 dp padding comes
        // after them in the chain, so it spaces the content inside the border.
        Card(
            modifier = Modifier
                .padding(top = 35.dp)
                .fillMaxWidth()
                .border(1.dp, color_d8dde1, RoundedCornerShape(12.dp))
                .background(color_white, RoundedCornerShape(12.dp))
                .padding(10.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // The staff card body: name, languages, phone, photo and the chat icons.
            with(BookingCardContent(staffInfo, formattedList, model, appVersion, bookingInfo)) { invoke() }
        }
    }
}

/**
 * Next-steps section for a self booking that is not fully paid. It shows three rows, each an 80 dp
 * icon beside a bold title and gray detail, separated by dashed-line images indented 35 dp. Only
 * the third row uses the argument, showing buyerPaymentType in red after its label.
 * SelfBookingContentUI passes model.selfBookingCd here.
 */
@Composable
fun NextStepUI(buyerPaymentType: String) {

    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 30.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.booking_finished_next_step_title),
            color = color_0c0d0e,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
        )
        // Only the first row has top padding. The rows after it are spaced by the dashed-line
        // images between them.
        Row(
            modifier = Modifier.padding(top = 25.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(id = R.drawable.ic_payment), contentDescription = null, modifier = Modifier.size(80.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.booking_finished_next_step_payment_sub_title),
                    color = color_0c0d0e,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                )
                Text(
                    text = stringResource(id = R.string.booking_finished_next_step_payment_sub_content),
                    modifier = Modifier.padding(top = 5.dp),
                    color = color_707578,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_dashed_line),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 35.dp)
                .align(Alignment.Start)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(id = R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(80.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.booking_finished_next_step_payment_check_sub_title),
                    color = color_0c0d0e,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                )
                Text(
                    text = stringResource(id = R.string.booking_finished_next_step_payment_check_sub_content),
                    modifier = Modifier.padding(top = 5.dp),
                    color = color_707578,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_dashed_line),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 35.dp)
                .align(Alignment.Start)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(id = R.drawable.car_image), contentDescription = null, modifier = Modifier.size(80.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.booking_finished_next_step_payment_complete_sub_title),
                    color = color_0c0d0e,
                    fontSize = dpToSp(15.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = robotoFontFamily,
                )
                // Joins the label and the payment type as "label : value". For example, label L
                // and type "X" give "L : X". An empty buyerPaymentType still prints the label and
                // the colon.
                val content = run {
                    val title = stringResource(id = R.string.booking_finished_next_step_payment_complete_sub_content_2)
                    String.format("%s : %s", title, buyerPaymentType)
                }
                Text(
                    text = content,
                    color = color_d10023,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily,
                )
                Text(
                    text = stringResource(id = R.string.booking_finished_next_step_paid_payment_complete_sub_content_3),
                    modifier = Modifier.padding(top = 5.dp),
                    color = color_707578,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily,
                )
            }
        }
    }
}

/**
 * Renders the self-booking body in one of two forms, picked by selfBookingInfo.isFullPayment. When
 * fully paid it shows a single confirmation heading. Otherwise it shows the amount due, the
 * payment deadline and a countdown box. Both forms end with a call button, then a 10 dp divider
 * and the matching next-steps section. The Column, the divider and the next-steps composable are
 * emitted as siblings, so the caller's layout decides how they stack.
 */
@Composable
fun SelfBookingContentUI(model: BookingFinishedViewModel = viewModel()) {
    // Each of these four view-model holders is kept by remember and read through .value during
    // composition. selfBookingCd becomes the payment type shown in NextStepUI.
    val selfBookingInfo = remember { model.selfBookingInfo }.value
    val buyerPaymentType = remember { model.selfBookingCd }.value
    val countDownTime = remember { model.countDownTime }.value
    val currency = remember { model.currency }.value

    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 30.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fully paid heading replaces the whole block of amount, deadline and countdown. Every
        // value that is not true takes the else branch.
        when (selfBookingInfo.isFullPayment) {
            true -> {
                Text(
                    text = stringResource(id = R.string.booking_self_finished_full_payment),
                    color = color_0c0d0e,
                    fontSize = dpToSp(20.dp),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Medium,
                )
            }

            else -> {
                Text(
                    text = stringResource(id = R.string.booking_self_pay_title),
                    color = color_0c0d0e,
                    fontSize = dpToSp(19.dp),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Bold,
                )
                // The amount is built from the currency, the booking's final price and its rate
                // together. The formatting itself is done in PriceFormatter.
                val text = PriceFormatter.getFormatPrice(currency, selfBookingInfo.finalPrice, selfBookingInfo.rate)
                Text(
                    modifier = Modifier.padding(top = 10.dp), text = text, color = color_d10023, fontSize = dpToSp(26.dp), fontFamily = robotoFontFamily, fontWeight = FontWeight.Bold
                )
                Row(modifier = Modifier.padding(top = 25.dp), verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = R.string.booking_finished_next_step_appointment_time), color = color_0c0d0e, fontSize = dpToSp(19.dp), fontFamily = robotoFontFamily, fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(id = R.string.booking_finished_next_step_appointment_time_1),
                        modifier = Modifier.padding(start = 5.dp),
                        color = color_92979B,
                        fontSize = dpToSp(19.dp),
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Normal
                    )
                }

                // The view model formats paymentExpirationDateTime on every composition. The
                // result is not remembered here.
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = model.setFormatTime(selfBookingInfo.paymentExpirationDateTime),
                    color = color_d10023,
                    fontSize = dpToSp(22.dp),
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Bold
                )
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .background(color = color_fff3f3, shape = RoundedCornerShape(10.dp))
                        .padding(horizontal = 10.dp, vertical = 15.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.booking_finished_next_step_appointment_time_2),
                        color = color_0c0d0e,
                        fontSize = dpToSp(16.dp),
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Medium
                    )
                    // This composable holds no timer. The text shows whatever countDownTime held
                    // at the last composition.
                    Text(
                        modifier = Modifier.padding(start = 5.dp, top = 5.dp),
                        text = countDownTime,
                        color = color_d10023,
                        fontSize = dpToSp(22.dp),
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        // CustomModifier.removeEffectClickable receives the fully styled modifier and the click
        // handler. In both payment forms the handler sends "invoice" through onClickBtnEvent.
        Row(
            modifier = CustomModifier.removeEffectClickable(
                Modifier
                    .padding(top = 35.dp)
                    .fillMaxWidth()
                    .background(color = color_112944, shape = RoundedCornerShape(4.dp))
                    .padding(15.dp)
            ) { model.onClickBtnEvent("invoice") },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_white_phone), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(
                text = stringResource(id = R.string.booking_finished_self_call),
                modifier = Modifier.padding(start = 10.dp),
                color = color_white,
                fontSize = dpToSp(15.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
            )
        }
    }
    heightSpacer(height = 10.dp, color = color_e4eaef)
    // Fully paid bookings get the document guide. Otherwise NextStepUI gets selfBookingCd as the
    // payment type to display.
    when (selfBookingInfo.isFullPayment) {
        true -> {
            FullPaymentNextStepUI()
        }

        else -> {
            NextStepUI(buyerPaymentType)
        }
    }
}

/**
 * Next-steps section for a fully paid self booking. It shows a document-guide line with one
 * underlined phrase, a dashed separator, and a wire-transfer row with a smaller 50 dp icon. It
 * takes no arguments and reads no view model.
 */
@Composable
fun FullPaymentNextStepUI() {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 30.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.booking_finished_next_step_title),
            color = color_0c0d0e,
            fontSize = dpToSp(16.dp),
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier.padding(top = 25.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.car_image),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 15.dp)
            ) {
                val text =
                    stringResource(id = R.string.booking_finished_document_guide_title)
                val underline =
                    stringResource(id = R.string.booking_finished_document_guide_title_underline)
                // The underlined range is found by searching the guide title for the underline
                // resource text, so that text must occur inside the title. For example, title
                // "Send your documents now" with underline "documents" styles indices 10 to 19.
                val annotatedString = buildAnnotatedString {
                    append(text)
                    addStyle(
                        style = SpanStyle(
                            color = color_45484b,
                            fontFamily = robotoFontFamily,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline
                        ), start = text.indexOf(underline), end = text.indexOf(underline) + underline.length
                    )
                }
                Text(
                    text = annotatedString,
                    color = color_45484b,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoFontFamily
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_dashed_line),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 35.dp)
                .align(Alignment.Start)
        )
        // Unlike the rows above, this row is indented 15 dp and its text column another 15 dp.
        Row(
            modifier = Modifier.padding(start = 15.dp, top = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.payment),
                contentDescription = null,
                modifier = Modifier.size(50.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(id = R.string.booking_finished_wire_transfer_title),
                    color = color_0c0d0e,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily
                )
            }
        }
    }
}

/**
 * Bottom bar drawn under a 1 dp divider. While isWebViewStart is false, Cancel and Confirm sit
 * side by side. While it is true, Cancel is left out and Confirm, now the only weighted child,
 * takes the full width. The Confirm label is the plain confirm text for type "B" and the
 * document-guide label for any other type.
 */
@Composable
fun BtnUI(type: String, model: BookingFinishedViewModel = viewModel()) {
    val isWebVisible = remember { model.isWebViewStart }.value
    heightSpacer(height = 1.dp, color = color_e4eaef)
    Row(
        modifier = Modifier.padding(start = 25.dp, top = 15.dp, end = 25.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons reuse this one weighted modifier, so when both are shown each gets an equal
        // share of the row.
        val modifier = Modifier.weight(1f)
        if (!isWebVisible) {
            RoundedCornerButton(
                modifier = modifier,
                backgroundColor = color_d8dde1,
                contentColor = color_white,
                borderColor = color_white,
                text = stringResource(id = R.string.cancel),
                textColor = color_707578,
                shape = RoundedCornerShape(13.dp),
                fontSize = 15.dp,
                fontWeight = FontWeight.Medium,
                onClicked = { model.onClickFlowBackEvent() }
            )
        }
        // The click lambda uses the isWebVisible value read in the composition that created it. A
        // change to isWebViewStart reaches the click only after the next recomposition.
        RoundedCornerButton(
            modifier = modifier,
            backgroundColor = color_00AB68,
            contentColor = color_00AB68,
            borderColor = color_00AB68,
            text = when (type) {
                "B" -> {
                    stringResource(id = R.string.confirm)
                }

                else -> {
                    stringResource(id = R.string.booking_finished_document_guide_confirm_btn)
                }
            },
            textColor = color_white,
            shape = RoundedCornerShape(13.dp),
            fontSize = 15.dp,
            fontWeight = FontWeight.Medium,
            // Confirm leaves the item detail for the user's bookings ("B") or orders, or, opened
            // from the web view, closes back to it.
            onClicked = { if (isWebVisible) BookingFinishedClickLambda(model, 2).invoke() else model.onClickBtnEvent(if (type == "B") "MyBooking" else "MyOrder") }
        )
    }
}

/**
 * Emits the shared loading composable only while the view model's isLoadingVisible is true. When
 * it is false nothing is drawn.
 */
@Composable
fun LoadingUI(model: BookingFinishedViewModel = viewModel()) {
    val isLoading = remember { model.isLoadingVisible }.value
    if (isLoading) {
        LoadingComposables.LoadingUI()
    }
}
