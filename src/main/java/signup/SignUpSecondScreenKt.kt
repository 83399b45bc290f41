/*
 * Builds the second sign-up form as a Compose screen: a scrollable column of name, country,
 * mobile, city, optional company and push-notification inputs sits above a sign-up button that
 * does not scroll. SignUpSecondScreen reads one ui state value from the view model and passes each
 * field's current value and alert text down to the input composables. Every edit or tap goes back
 * to the view model through a SignUpEventHandler or ViewModelCallback wrapper. One-off effects
 * from the view model are collected and forwarded to the caller's navigation, loading and dialog
 * lambdas. CountryInputUI keeps its own dropdown open state and list scroll position, and
 * MobileInputUI draws a prefix label and an icon on top of one text field.
 */
@file:JvmName("SignUpSecondScreenKt")

package signup

import app.buyer.compose.GlideImageUI
import app.buyer.compose.InputTextUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.signup2.SignUpScreenUiState
import app.theme.AppColors
import ui.login.common.TextInputUI
import app.util2.AppVersionProvider
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.login.LoginNav
import com.example.domain.model.login.route.SignUpFormInputType
import kotlinx.coroutines.launch
import app.signup.SignUpEventHandler
import app.signup.ViewModelCallback
import app.signup2.MoveToScreenEvent
import app.signup2.SetErrorDialogEvent
import app.signup2.SetLoadingVisible

/**
 * The caller supplies the view model and four lambdas, and this screen only forwards effects and
 * back presses to them. The form's values come from the view model's ui state, and input is sent
 * back to the view model, so the screen itself holds no form state.
 */
@Composable
fun SignUpSecondScreen(
    viewModel: SignUpScreenViewModel, 
    moveToScreenEvent: (LoginNav) -> Unit,
    setIsLoadingVisible: (Boolean) -> Unit,
    showDialogEvent: (String) -> Unit,
    backEvent: () -> Unit
) {
    // Every field value, alert text and visibility flag below is taken from this single state
    // value read during composition.
    val state: SignUpScreenUiState = viewModel.uiState.value

    // Keyed on Unit, so the collection starts once when the screen enters composition and is not
    // restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        // Only the three effect types matched here reach the caller. Any other effect is consumed
        // by the else branch and dropped.
        viewModel.effects.collect { effect ->
            when (effect) {
                is MoveToScreenEvent -> moveToScreenEvent(effect.screen)
                is SetLoadingVisible -> setIsLoadingVisible(effect.visible)
                is SetErrorDialogEvent -> showDialogEvent(effect.text)
                else -> {}
            }
        }
    }

    // Always enabled, so while this screen is composed the system back press goes to backEvent
    // instead of the default back handling.
    BackHandler(enabled = true, onBack = backEvent)

    // The outer column has exactly two children, the weighted form area and the button. Because of
    // this the button keeps its place at the bottom however long the form grows.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrollable column all the height left after the button is
        // measured. The form scrolls inside that space while the button stays fixed below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row that puts the description text beside an image.
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // With weight 2f against the image's 1f, the description takes two thirds of the
                // row's width and the image takes one third.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top padding of 4dp nudges the description down relative to the image
                    // beside it.
                    Text(
                        text = stringResource(R.string.txt_login_sign_up_desc),
                        modifier = Modifier.padding(top = 4.dp, bottom = 0.dp),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp(15.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
                // Height is kept between 50dp and 100dp inside its third of the row, and the image
                // is centred vertically against the description text.
                Image(
                    painter = painterResource(R.drawable.img_car_side),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 50.dp, max = 100.dp)
                        .align(Alignment.CenterVertically),
                )
            }

            /**
             * Name UI
             */
            TextInputUI(
                type = SignUpFormInputType.NAME,
                titleText = stringResource(R.string.txt_login_sign_up_text_name),
                inputText = state.inputSignUpNameText,
                inputHintText = "Enter your Name",
                onTextChanged = SignUpEventHandler(viewModel, 12),
                alertText = state.alertTextName
            )

            /**
             * Country UI
             */
            CountryInputUI(
                countryList = state.countryList,
                onValueChange = SignUpEventHandler(viewModel, 13),
                alertText = state.alertTextCountry,
                selectedCountry = state.selectedSignUpCountry
            )

            /**
             * Mobile Number UI
             */
            MobileInputUI(
                firstMobileNumber = state.selectedSignUpFirstMobile,
                secondMobileNumber = state.inputSignUpSecondMobile,
                onValueChange = SignUpEventHandler(viewModel, 14),
                onClick = ViewModelCallback(viewModel, 9),
                alertText = state.alertTextMobile
            )

            /**
             * City UI
             */
            TextInputUI(
                type = SignUpFormInputType.CITY,
                titleText = stringResource(R.string.txt_signup_city),
                inputText = state.inputSignUpCityText,
                inputHintText = "Enter Your City",
                onTextChanged = SignUpEventHandler(viewModel, 9),
                alertText = state.alertTextCity
            )

            /**
             * Company UI
             */
            if (state.companyEntityVisible) {
                /*
                 * 회사명
                 */
                TextInputUI(
                    type = SignUpFormInputType.CITY,
                    titleText = stringResource(R.string.txt_signup_company),
                    inputText = state.inputSignUpCompanyNameText,
                    inputHintText = stringResource(R.string.txt_signup_company_hint),
                    onTextChanged = SignUpEventHandler(viewModel, 10),
                    alertText = state.alertTextCompanyName
                )

                /*
                 * 법인번호
                 */
                TextInputUI(
                    type = SignUpFormInputType.CITY,
                    titleText = stringResource(R.string.txt_signup_company_number),
                    inputText = state.inputSignUpCompanyUniqueEntityNumberText,
                    inputHintText = "",
                    onTextChanged = SignUpEventHandler(viewModel, 11),
                    alertText = state.alertTextCompanyUniqueEntityNumber
                )
            }

            /**
             * Notification UI
             */
            AppPushNotificationUI(
                isChecked = state.isSwitchedPush,
                onCheckedChange = ViewModelCallback(viewModel, 7)
            )
        }

        // sign up button
        RoundedCornerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 20.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = AppColors.color_15b373,
            borderColor = AppColors.color_15b373,
            text = stringResource(R.string.txt_login_sign_up),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            contentPadding = PaddingValues(5.dp),
            fontWeight = FontWeight.Normal,
            onClicked = ViewModelCallback(viewModel, 8)
        )
    }
}

/**
 * Notification UI
 */
@Composable
fun AppPushNotificationUI(isChecked: Boolean, onCheckedChange: () -> Unit) {
    // notification switch
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Label on the left. SpaceBetween pushes the switch to the far right edge.
        Text(
            text = stringResource(R.string.txt_login_sign_up_notification),
            modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
            color = AppColors.color_0c0d0e,
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
        // The new checked value from Switch is discarded and onCheckedChange is called with no
        // arguments. The switch therefore shows a new position only after the caller passes in a
        // changed isChecked.
        Switch(
            checked = isChecked,
            onCheckedChange = { onCheckedChange() }
        )
    }
}

/**
 * Draws a country picker. A header shows either the selected country or a placeholder, and tapping
 * it toggles a list of all countries below it. Picking a country reports it through onValueChange
 * and closes the list. The highlighted selection changes only when the caller passes a new
 * selectedCountry.
 */
@Composable
fun CountryInputUI(
    countryList: List<CountryInfo>,
    onValueChange: (CountryInfo) -> Unit,
    alertText: String,
    selectedCountry: CountryInfo
) {
    val context = LocalContext.current
    // The activity found from the current context is used only to look up the app version below.
    val activity = ActivityFinder.findActivity(context)
    // This value is recomputed on every recomposition and is passed to each GlideImageUI call,
    // both in the header and in the list rows.
    val appVersion = AppVersionProvider.getAppVersion(activity)
    // Remembered so the list keeps its scroll position across recompositions. The header's click
    // handlers use it to jump to the selected country.
    val listState = rememberLazyListState()
    // scrollToItem is a suspend function, so the click handlers need this composition-bound scope
    // to call it.
    val scope = rememberCoroutineScope()
    // The dropdown starts closed. Because the state is remembered, it survives recomposition but
    // is reset if the picker leaves composition.
    val isCountryCategoryOpen = remember { mutableStateOf(false) }

    Text(
        text = stringResource(R.string.txt_signup_country),
        modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
        color = AppColors.color_0c0d0e,
        fontSize = dpToSp(13.dp),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily
    )

    // This column holds the header and the dropdown, so the list opens directly under the header.
    Column {
        // A country counts as not chosen yet when it equals a freshly built CountryInfo(). In that
        // case the placeholder box is shown instead of the flag and name row.
        val isEmptySelectedCountry: Boolean = selectedCountry == CountryInfo()

        /**
         * 나라 선택하기 UI
         */
        if (!isEmptySelectedCountry) {
            // Bordered header for a chosen country. The click modifier comes after padding, so the
            // whole bordered area responds to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        shape = RoundedCornerShape(5.dp),
                        color = AppColors.color_0c0d0e
                    )
                    .padding(10.dp)
                    .removeEffectClickable(
                        onClickEvent = {
                            isCountryCategoryOpen.value = !isCountryCategoryOpen.value
                            if (isCountryCategoryOpen.value) {
                                // Scrolling happens only when the list is being opened. Closing it
                                // just flips the flag.
                                scope.launch {
                                    // indexOf returns -1 when the selection is not in the list,
                                    // and coerceAtLeast(0) turns that into 0, so the list shows
                                    // its first item. For example, if the selection is at index 5,
                                    // the list opens with that row at the top.
                                    listState.scrollToItem(countryList.indexOf(selectedCountry).coerceAtLeast(0))
                                }
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 36 by 24 dp box holds the flag image so every header row keeps the same
                // layout whatever image size loads.
                Box(
                    modifier = Modifier
                        .width(36.dp)
                        .height(24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    GlideImageUI(selectedCountry.imgUrl, appVersion)
                }
                // Gap between the flag image and the country name.
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) lets the name take all the space between the flag and the arrow,
                // which keeps the arrow at the right edge.
                Text(
                    text = selectedCountry.countryNm,
                    modifier = Modifier.weight(1f),
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
                // The arrow drawable follows the open flag, so it points up while the list is
                // showing and down while it is hidden.
                Image(
                    painter = painterResource(
                        if (isCountryCategoryOpen.value) {
                            R.drawable.top_arrow_line
                        } else {
                            R.drawable.bottom_arrow_line
                        }
                    ),
                    contentDescription = null
                )
            }
        } else {
            // Placeholder header for when no country is chosen. It has the same border and the
            // same toggle and scroll logic as the chosen-country row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        shape = RoundedCornerShape(5.dp),
                        color = AppColors.color_0c0d0e
                    )
                    .removeEffectClickable(
                        onClickEvent = {
                            isCountryCategoryOpen.value = !isCountryCategoryOpen.value
                            if (isCountryCategoryOpen.value) {
                                scope.launch {
                                    // If nothing is chosen, the default CountryInfo is normally
                                    // not in the list, so the index is -1 and gets clamped to 0.
                                    listState.scrollToItem(countryList.indexOf(selectedCountry).coerceAtLeast(0))
                                }
                            }
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding is on the text instead of the box, so the box's height comes from
                // this padded text.
                Text(
                    text = "Selected Your Country",
                    modifier = Modifier.padding(10.dp),
                    fontSize = dpToSp(14.dp),
                    textAlign = TextAlign.Start
                )
                // Aligned to the centre end of the box and drawn over it, with its own size and
                // end padding because the box has no inner padding.
                Image(
                    painter = painterResource(
                        if (isCountryCategoryOpen.value) {
                            R.drawable.top_arrow_line
                        } else {
                            R.drawable.bottom_arrow_line
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(24.dp)
                        .height(24.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }

        /**
         * 나라 목록 UI
         */
        if (isCountryCategoryOpen.value) {
            // The list has a fixed 400dp height because it sits inside the screen's vertically
            // scrolling column. A lazy list needs a bounded height in that position.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp),
                state = listState
            ) {
                // Each row reports its country through onValueChange and closes the list. The
                // chosen country is not stored here.
                items(countryList) { country ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .removeEffectClickable(
                                onClickEvent = {
                                    onValueChange(country)
                                    isCountryCategoryOpen.value = false
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Same flag loader as the header, given the same app version value.
                        GlideImageUI(country.imgUrl, appVersion)
                        Spacer(modifier = Modifier.width(8.dp))
                        // The row whose country equals selectedCountry is shown in bold. When
                        // nothing is chosen, no row matches unless the list contains a default
                        // CountryInfo.
                        Text(
                            text = country.countryNm,
                            fontWeight = if (country == selectedCountry) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }

    /**
     * 나라 Alert UI
     */
    if (alertText != "") {
        // The alert is composed only for non-empty text, so no space is kept under the picker
        // while it is empty.
        Text(
            text = alertText,
            modifier = Modifier.padding(top = 5.dp, bottom = 4.dp),
            color = AppColors.color_cc0000,
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}

/**
 * Draws the mobile number field. The text field holds only secondMobileNumber, while
 * firstMobileNumber is shown as a separate label on top of it. Typed text goes to onValueChange,
 * and the icon at the end calls onClick.
 */
@Composable
fun MobileInputUI(
    firstMobileNumber: String,
    secondMobileNumber: String,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
    alertText: String
) {
    // Field title, styled like the country title above it.
    Text(
        text = stringResource(R.string.txt_signup_mobile),
        modifier = Modifier.padding(top = 10.dp, bottom = 4.dp),
        color = AppColors.color_0c0d0e,
        fontSize = dpToSp(13.dp),
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.robotoFontFamily
    )

    // Box stacks its children in order, so the label and the icon declared after the text field
    // are drawn on top of it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The 60dp start padding inside the field leaves room for the prefix label, which is drawn
        // at 10dp from the start.
        InputTextUI(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            paddingValues = Modifier.padding(start = 60.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
            text = secondMobileNumber,
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Start
            ),
            hintText = "Enter Your Mobile",
            readOnly = false,
            cursorColor = AppColors.color_black,
            inputType = KeyboardType.Number,
            onValueChange = { onValueChange(it) }
        )

        // The prefix is firstMobileNumber followed by " - ". For example, "+1" is shown as "+1 -
        // ", vertically centred at the start of the field.
        Text(
            text = "$firstMobileNumber - ",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp),
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )

        // Declared last, so it is drawn above the text field and takes taps at the field's end,
        // calling onClick with no arguments.
        Image(
            painter = painterResource(R.drawable.countries),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .width(24.dp)
                .height(24.dp)
                .align(Alignment.CenterEnd)
                .removeEffectClickable(onClickEvent = { onClick() }),
        )
    }

    /**
     * 전화번호 Alert UI
     */
    if (alertText != "") {
        // Shown only for non-empty alert text, in the same red style as the country alert.
        Text(
            text = alertText,
            modifier = Modifier.padding(top = 5.dp, bottom = 4.dp),
            color = AppColors.color_cc0000,
            fontSize = dpToSp(13.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}
