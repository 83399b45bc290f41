/*
 * Builds booking-screen pieces: a title, an app bar, country and port pickers, import-regulation
 * information, a warning dialog and a next button. The composables that need state get
 * BookingStep1ViewModel through viewModel() by default, so within one owner they share a single
 * instance and see the same selections. Data flows one way: the pickers read lists and the current
 * selection from the view model and report choices back through its methods or
 * CountrySelectionAction. The regulation block, the dialog and the button then render from the
 * resulting view-model values. Back, confirm and next actions are passed to the view model or to
 * BookingStep1Action instead of being handled here.
 */
package app.ui.booking

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.dpToSp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.InputTextUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.heightSpacer
import app.compose.module.CustomModifier
import app.compose.module.ActivityFinder
import app.util2.AppVersionProvider
import app.compose.module.robotoFontFamily
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Shows a bold full-width heading. The line height of 36.4 over a font size of 28 gives a 1.3
 * ratio; both values go through dpToSp, as every text size in these composables does.
 */
@Composable
fun TitleUI(title: String) {
    Text(
        text = title, modifier = Modifier
            .padding(
                top = 10.dp, bottom = 30.dp, start = 20.dp, end = 20.dp
            )
            .fillMaxWidth(), color = AppColors.color_0c0d0e, fontSize = 28.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
        lineHeight = 36.4.dp.dpToSp()
    )
}

/**
 * Lays out a back control, a header and an empty slot as three equal-weight cells, and forwards
 * the back tap to onClickFlowBackEvent() on the view model.
 */
@Composable
internal fun AppBarUI(
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel()
) {
    // String.format fills the resource's format specifiers with the fixed arguments 1 and 6,
    // formatting numbers with the device's default locale.
    val headerText =
        String.format(stringResource(R.string.str_proceeding_your_payment), 1, 6)
    Row(
        Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each of the three cells takes weight 1f, so on a 360dp-wide row every cell gets 120dp,
        // and the back icon sits at the start of the first cell.
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    AppColors.color_0c0d0e
                ),
                modifier = Modifier
                    .clickable {
                        bookingStep1ViewModel.onClickFlowBackEvent()
                    }
            )
        }

        androidx.compose.material.Text(
            modifier = Modifier.weight(1f), text = headerText,
            fontSize = 16.dp.dpToSp(),
            color = AppColors.color_0c0d0e,
            textAlign = TextAlign.Center,
            fontFamily = robotoFontFamily,
            fontWeight = FontWeight.Normal
        )

        // This empty cell matches the back cell's width, so the header stays centred on the whole
        // row instead of in the space left after the icon.
        Spacer(modifier = Modifier.weight(1f))

    }
}

/**
 * Shows the selected country's flag and name as a bordered header; tapping it toggles an area with
 * a search field and a 300dp scrolling country list. Typing sends an upper-cased query to the view
 * model, which filters searchCountryList. Tapping a row runs CountrySelectionAction with that row,
 * the current selection, both view models and the open/closed flag.
 */
@Composable
internal fun CountrySpinnerUI(
    itemDetailActViewModel: ItemDetailActViewModel,
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel(),
) {
    val context = LocalContext.current
    // The activity is looked up from the composition's context only to read the app version, which
    // is passed to every GlideImageUI call for the flags.
    val activity = ActivityFinder.findActivity(context)
    val appVersion = AppVersionProvider.getAppVersion(activity)
    // remember keeps the holder object the view model returned on first composition. Reading
    // .value then follows later values of that same holder, but a holder replaced inside the view
    // model would not be seen here.
    val searchText = remember { bookingStep1ViewModel.searchText }
    val countryList = remember { bookingStep1ViewModel.searchCountryList }.value
    // The open/closed flag is local, starts closed and resets whenever this composable leaves the
    // composition.
    val isDropState = remember { mutableStateOf(false) }
    val selectedItem = remember { bookingStep1ViewModel.countrySelectedItem }.value
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.padding(horizontal = 20.dp)) {
        Column {
            // clickable comes before padding(12.dp), so the tappable area covers the whole
            // bordered row, including its 12dp inset.
            Row(
                Modifier
                    .fillMaxWidth()
                    .border(
                        border = BorderStroke(
                            1.dp, AppColors.color_d8dde1
                        ), shape = RoundedCornerShape(4.dp)
                    )
                    .clickable {
                        isDropState.value = !isDropState.value
                        // bring the selected country into view
                        scope.launch {
                            // indexOf returns -1 when the selection is missing from the current,
                            // possibly filtered list. coerceAtLeast(0) turns that into 0, so the
                            // list scrolls to the top instead of receiving a negative index.
                            listState.scrollToItem(countryList.indexOf(selectedItem).coerceAtLeast(0))
                        }
                    }
                    .padding(12.dp)
            ) {
                Box(
                    Modifier
                        .width(36.dp)
                        .height(24.dp)) {
                    // The fixed 36 by 24 dp box bounds the flag, so names line up whatever size
                    // the image has.
                    GlideImageUI(
                        selectedItem.imgUrl, appVersion
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    selectedItem.countryNm,
                    fontSize = 15.dp.dpToSp(),
                    color = AppColors.color_0c0d0e,
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal
                )
                // The weighted spacer takes all remaining width and pushes the arrow to the end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                // The arrow is rotated 180 degrees while the list is open, so the same drawable
                // appears flipped between the two states.
                Image(
                    painter = painterResource(R.drawable.ic_drop_down),
                    contentDescription = "drop_down",
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(
                        AppColors.color_707578
                    ),
                    modifier = Modifier
                        .wrapContentSize()
                        .graphicsLayer(rotationZ = if (isDropState.value) 180f else 0F)
                )
            }

            // The search field and the list sit in separate if blocks on the same flag, so they
            // always appear and disappear together.
            if (isDropState.value) {
                val searchTextValue = searchText.value
                // Each keystroke is upper-cased with Locale.UK, so the result does not depend on
                // the device locale; a Turkish locale, for example, would map i to a dotted
                // capital. The view model filters with the upper-cased text before the field's own
                // state is set to match.
                InputTextUI(
                    hintText = stringResource(R.string.str_search),
                    text = searchTextValue,
                    modifier = Modifier.padding(
                        start = 10.dp, end = 10.dp, bottom = 15.dp, top = 15.dp
                    ),
                    style = TextStyle(color = AppColors.color_0c0d0e, fontSize = 15.dp.dpToSp(), fontFamily = robotoFontFamily),
                    cursorColor = AppColors.color_0c0d0e,
                    readOnly = false,
                    inputType = KeyboardType.Text,
                    paddingValues = Modifier,
                    onValueChange = {
                        val normalText = it.uppercase(Locale.UK)
                        bookingStep1ViewModel.searchCountry(normalText)
                        searchText.value = normalText
                    }
                )
            }

            if (isDropState.value) {
                // The list is capped at 300dp and scrolls inside that height. It uses the same
                // listState as the header click, so the scroll launched there moves this list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    state = listState,
                ) {

                    // Rows are keyed by countryNm, so names must be unique within countryList,
                    // because lazy lists reject duplicate keys at runtime. The keys also keep each
                    // row tied to its country when filtering changes the order. Each row's click
                    // handler is built with the selectedItem read during this composition.
                    items(countryList, key = { it.countryNm }) { countryInfo ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .clickable(onClick = CountrySelectionAction(countryInfo, selectedItem, bookingStep1ViewModel, itemDetailActViewModel, isDropState))
                                .padding(horizontal = 10.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                            Box(Modifier.height(24.dp).width(36.dp)) {
                                GlideImageUI(
                                    countryInfo.imgUrl, appVersion
                                )
                            }
                            // A Spacer with only start padding is as wide as that padding, giving
                            // an 8dp gap between the flag and the name.
                            Spacer(modifier = Modifier.padding(start = 8.dp))
                            Text(
                                countryInfo.countryNm,
                                fontSize = 15.dp.dpToSp(),
                                color = AppColors.color_0c0d0e,
                                fontFamily = robotoFontFamily,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the selected port name with an arrow in a bordered header; tapping it toggles a list of
 * every port below. Unlike the country picker, this list is a plain Column of Texts with no search
 * and no height cap, so it grows with the size of portList.
 */
@Composable
internal fun PortSpinnerUI(
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel()
) {

    val isDropState = remember { mutableStateOf(false) }
    val portList = remember { bookingStep1ViewModel.portList }.value
    val portInfo = remember { bookingStep1ViewModel.portSelectedItem }.value
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 10.dp)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        border = BorderStroke(
                            1.dp,
                            AppColors.color_d8dde1
                        ),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable {
                        isDropState.value = !isDropState.value
                        scope.launch {
                            listState.scrollToItem(portList.indexOf(portInfo).coerceAtLeast(0))
                        }
                    }
                    .padding(12.dp)
            ) {
                // The header shows portNm of the current selection from portSelectedItem.
                Text(
                    portInfo.portNm,
                    fontSize = 15.dp.dpToSp(),
                    color = AppColors.color_0c0d0e,
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_drop_down),
                    contentDescription = "drop_down",
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(
                        AppColors.color_707578
                    ),
                    modifier = Modifier
                        .wrapContentSize()
                        .graphicsLayer(rotationZ = if (isDropState.value) 180f else 0F)
                )
            }

            if (isDropState.value) {
                // The entry whose portCd equals the selected port's code is tinted color_00AB68
                // and the others use the default text colour, so the highlight matches by code,
                // not by object equality.
                portList.forEach {
                    Text(
                        it.portNm,
                        fontSize = 15.dp.dpToSp(),
                        color = if (portInfo.portCd == it.portCd) AppColors.color_00AB68 else AppColors.color_0c0d0e,
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                        modifier = CustomModifier.removeEffectClickable(
                            Modifier
                                .fillMaxWidth()
                                .padding(10.dp)
                        ) {
                            // Selecting a port stores it (which also sets the button state) and closes
                            // the list.
                            bookingStep1ViewModel.setPortSelectedItem(it)
                            isDropState.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows import rules for the selected country, then an optional disclaimer and an optional notice
 * card, all read from the view model. The three blocks are independent: the heading and rule rows
 * need a non-empty importRegulationContents, the disclaimer needs one specific country and port
 * pair, and the card needs a non-empty importRegulationNotice.
 */
@Composable
internal fun CountryRegulationInfoUI(
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel()
) {
    val importRegulationInfo = remember { bookingStep1ViewModel.importRegulationInfo }.value
    val selectedCountryInfo = remember { bookingStep1ViewModel.countrySelectedItem }.value
    val selectedPortInfo = remember { bookingStep1ViewModel.portSelectedItem }.value
    Column {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp), horizontalAlignment = Alignment.Start
        ) {
            // The heading and intro appear only when there is at least one rule, so an empty rule
            // list shows neither of them.
            if (importRegulationInfo.importRegulationContents.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.str_before_your_purchase),
                    modifier = Modifier
                        .padding(
                            top = 40.dp, bottom = 6.dp
                        )
                        .fillMaxWidth(),
                    fontSize = 20.dp.dpToSp(),
                    color = AppColors.color_0c0d0e,
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Bold
                )

                // The selected country's name is inserted into the resource text through
                // String.format.
                Text(
                    text = String.format(stringResource(R.string.str_please_check_and_find_innoviz),selectedCountryInfo.countryNm),
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth(), fontSize = 16.dp.dpToSp(),
                    color = AppColors.color_92979B,
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Normal
                )

                // The loop variable reuses the name importRegulationInfo, so inside the loop it
                // means one content entry with importance and contents, not the outer object.
                for (importRegulationInfo in importRegulationInfo.importRegulationContents) {
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .background(
                                color = AppColors.color_f7f9fa,
                                shape = RoundedCornerShape(4.dp)
                            ).padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        // importance is matched case-insensitively through lowercase(Locale.ROOT).
                        // "HIGH" becomes "high" and picks ic_high, while an unrecognised value
                        // such as "urgent" falls back to ic_low.
                        Image(
                            painter = when (importRegulationInfo.importance.lowercase(Locale.ROOT)) {
                                "low" -> painterResource(R.drawable.ic_low)
                                "medium" -> painterResource(R.drawable.ic_medium)
                                "high" -> painterResource(R.drawable.ic_high)
                                else -> painterResource(R.drawable.ic_low)
                            },
                            contentDescription = null
                        )
                        // weight(1f) gives the text the rest of the row, so long rules wrap beside
                        // the icon instead of pushing it out of the row.
                        Text(
                            text = importRegulationInfo.contents,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                            fontSize = 14.dp.dpToSp(),
                            color = AppColors.color_45484b,
                            fontFamily = robotoFontFamily,
                            fontWeight = FontWeight.Normal
                        )

                    }
                }
            }
        }

        // The disclaimer appears only when both the country code and the port code equal these
        // fixed values. Any other country, or another port in the same country, leaves it hidden.
        if (selectedCountryInfo.countryCode == "C0380" && selectedPortInfo.portCd == "WP0000003275") {
            CostaRicaCalderaPortInfoUI()
        }

        if (importRegulationInfo.importRegulationNotice.isNotEmpty()) {
            RegulationNoticeUI(notice = importRegulationInfo.importRegulationNotice)
        }
    }
}

/**
 * Shows one disclaimer string in medium 14-size text, inset 20dp at the start, top and end and 0dp
 * at the bottom.
 */
@Composable
fun CostaRicaCalderaPortInfoUI() {
    val footerInfo = TextStyle(
        color = AppColors.color_45484b,
        fontSize = 14.dp.dpToSp(),
        fontWeight = FontWeight.Medium
    )
    Text(
        text = stringResource(R.string.str_costarica_disclaimer),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
        textAlign = TextAlign.Start, style = footerInfo
    )
}

/**
 * Draws the notice as a rounded, bordered card with a title and body, plus a 70dp badge pinned to
 * the top end of the surrounding box. The card starts 20dp below the box top and the badge at the
 * top, so the badge overlaps the card's upper corner by 50dp. Box draws the Image after the
 * Column, so the badge sits above the card.
 */
@Composable
private fun RegulationNoticeUI(notice: String) {
    Box(modifier = Modifier
        .padding(vertical = 40.dp)
        .fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .border(
                    1.dp, AppColors.color_00AB68, RoundedCornerShape(10.dp)
                )
                .background(color = AppColors.color_f3f9ed, shape = RoundedCornerShape(10.dp))
                .align(Alignment.TopCenter)
                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The title's 25dp end padding, added to the card's 15dp inner padding, narrows it in
            // the corner area that the badge covers.
            Text(
                text = stringResource(R.string.str_phrase_required_regulation_notice),
                modifier = Modifier.padding(end = 25.dp),
                fontSize = 24.dp.dpToSp(),
                color = AppColors.color_0c0d0e,
                textAlign = TextAlign.Start,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Medium
            )


            Text(text = notice, modifier = Modifier.fillMaxWidth().padding(top = 15.dp,
                bottom = 10.dp),
                fontSize = 18.dp.dpToSp(),
                color = AppColors.color_45484b,
                textAlign = TextAlign.Start,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Normal)
        }
        Image(
            painter = painterResource(R.drawable.ic_notice_reg),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    end = 10.dp
                )
                .size(70.dp)
                .align(Alignment.TopEnd)
        )
    }
}

/**
 * Holds no visibility state of its own: showDialog is read on each composition, so the value the
 * view model keeps there decides whether the Dialog exists at all.
 */
@Composable
internal fun DialogUI(
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel()
) {

    val showDialogState = remember { bookingStep1ViewModel.showDialog }
    if (showDialogState.value) {
        // Dismissing from outside the dialog or with back goes through the same dialogDismiss() as
        // the close icon; the confirm text also goes on to the next step.
        Dialog(
            onDismissRequest = {
                bookingStep1ViewModel.setShowDialogState()
            }
        ) {
            DialogContentUI()
        }
    }
}


/**
 * Builds the dialog body: a close icon at the top end over a centred column with a warning icon,
 * two headings, an explanation and a confirm text. The Box scrolls vertically, so content taller
 * than the window stays reachable.
 */
@Composable
private fun DialogContentUI(
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel()
) {
    Box(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(shape = RoundedCornerShape(16.dp), color = AppColors.color_white)
            .verticalScroll(
                rememberScrollState(0)
            )
            .padding(vertical = 10.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = CustomModifier.removeEffectClickable(
                Modifier
                    .padding(end = 10.dp)
                    .size(32.dp)
                    .align(
                        Alignment.TopEnd
                    )
            ) {
                bookingStep1ViewModel.setShowDialogState()
            },
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(AppColors.color_45484b)
        )
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
            )
            Text(
                text = stringResource(R.string.str_warning),
                modifier = Modifier
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp),
                fontSize = 14.dp.dpToSp(),
                color = AppColors.color_f29d38,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = stringResource(R.string.str_caution),
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 10.dp,
                        end = 10.dp
                    ),
                fontSize = 22.dp.dpToSp(),
                color = AppColors.color_e07a00,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Medium
            )
            // Two string resources are joined with one space into a single centred paragraph; the
            // line height of 22.4 over a font size of 16 gives 1.4 spacing.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 10.dp,
                        vertical = 20.dp
                    ), textAlign = TextAlign.Center,
                text = stringResource(R.string.str_this_price) +
                        " " +
                        stringResource(R.string.str_shipping_only_white_text),
                fontSize = 16.dp.dpToSp(), color = AppColors.color_black,
                fontFamily = robotoFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.4.dp.dpToSp()
            )
            heightSpacer(1.dp, AppColors.color_F4F7FA)
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    top = 15.dp,
                    end = 10.dp,
                    bottom = 10.dp
                )) {
                // fillMaxWidth makes the whole row width tappable, not just the glyphs. A tap
                // builds BookingStep1Action with the view model and 1 and invokes it at once.
                Text(
                    text = stringResource(R.string.str_i_understand), modifier =
                    CustomModifier.removeEffectClickable(
                        Modifier
                            .fillMaxWidth()
                    ) { BookingStep1Action(bookingStep1ViewModel, 1).invoke() }, fontSize = 17.dp.dpToSp(),
                    color = AppColors.color_45484b,
                    fontFamily = robotoFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
/**
 * Draws a divider and a full-width button whose enabled flag comes from the view model's
 * buttonEnabled, so this composable never decides on its own whether the button can be pressed.
 */
@Composable
internal fun NextBtnUI(
    bookingStep1ViewModel: BookingStep1ViewModel = viewModel()
) {
    // remember keeps the buttonEnabled holder, and reading .value below gives the button the view
    // model's current value on each composition.
    val buttonEnableState = remember { bookingStep1ViewModel.buttonEnabled }

    heightSpacer(1.dp, AppColors.color_e4eaef)
    RoundedCornerButton(
        text = stringResource(R.string.str_next),
        enabled = buttonEnableState.value,
        modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth(),
        backgroundColor = AppColors.color_00AB68,
        borderColor = AppColors.color_00AB68,
        contentColor = AppColors.color_c7c7c7,
        textColor = AppColors.color_white,
        fontSize = 15.dp,
        fontWeight = FontWeight.Bold
    ) {
        // The click goes to the view model, which validates the booking before the next step.
        BookingStep1Action(bookingStep1ViewModel, 3).invoke()
    }
}
