/*
 * Builds the Compose pieces of one booking step, whose title is formatted with 5 and 6: an app
 * bar, a previous-purchase toggle, the contact and shipping form, a next button and a loading
 * view. Every composable that takes a BookingStep5ViewModel defaults to viewModel(), so when
 * called under the same owner they all read and write one shared model. Its holders are the source
 * of every value shown. Required text fields pair a locally remembered isInitial flag with
 * FieldValidationAction, run from SideEffect after each composition, and with
 * CneeFieldChangeHandler on input. Most optional fields use CneeTextListener instead. The country
 * and port pickers share dropDownClick, which toggles a local open flag and scrolls the list to
 * the current selection.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrabex.buyer.R
import app.buyer.compose.GlideImageUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder as ContextUtil
import app.compose.module.CustomModifier
import app.theme.AppColors
import app.util2.AppVersionProvider
import compose.common.CommonCompose

/**
 * Groups the step composables so callers reach them as BookingStep5Ui members; the object keeps no
 * state itself, since everything lives in the view model or in remember calls.
 */
object BookingStep5Ui {


@Composable
fun AppBarUI(model: BookingStep5ViewModel = viewModel())
{
    val title = stringResource(id = R.string.stepInfo)
    // Passes "5" then "6" as the format arguments of the stepInfo resource, so its placeholders
    // are filled in that order; String.format ignores any argument the pattern does not use.
    val replaceTitle = String.format(title, "5", "6")

    Row(
        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // The Box, the title and the trailing Spacer each take weight(1f), so each gets a third of
        // the row; the empty Spacer mirrors the back-arrow box so the centred title sits in the
        // middle of the row instead of being pushed right.
        Box(modifier = Modifier.padding(start = 10.dp).weight(1f))
        {
            // The arrow has no content description and a plain clickable modifier, so the whole
            // image is the tap target for the model's back event.
            Image(
                painter = painterResource(id = R.drawable.back_arrow),
                contentDescription = null,
                modifier = Modifier.clickable { model.onClickFlowBackEvent() },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(AppColors.color_0c0d0e)
            )
        }

        Text(
            text = replaceTitle,
            modifier = Modifier.weight(1f),
            color = AppColors.color_0c0d0e,
            fontSize = dpToSp(dp = 16.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))
    }

}


@Composable
fun PreviousPurchaseUI(model: BookingStep5ViewModel = viewModel())
{
    // remember without keys keeps the first holder obtained from the model for the life of this
    // composable, so the model must keep exposing that same holder for the UI to follow it; the
    // same pattern repeats in the composables below.
    val previousPurchaseIsChecked = remember { model.previousPurchaseIsChecked }
    val hasPreviousConsignee = remember { model.hasPreviousConsignee }

    Row(
        modifier = Modifier.padding(top = 15.dp),
        verticalAlignment = Alignment.Top
    )
    {
        // The painter is chosen again on every recomposition, swapping between the checked and
        // unchecked drawables as the flag's value changes.
        val checkBoxImage = if(previousPurchaseIsChecked.value) painterResource(id = R.drawable.my_trunk_check) else painterResource(id = R.drawable.my_trunk_uncheck)
        Image(
            painter = checkBoxImage,
            contentDescription = null,
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier.padding(top = 2.dp).size(20.dp),
                onClickEvent = PreviousPurchaseClickAction(hasPreviousConsignee.value, model, 0) as () -> Unit
            )
        )

        // The label is given a click action built from the same hasPreviousConsignee value, model
        // and 0 as the checkbox, so tapping either triggers the same action; its colour switches
        // between color_45484b and color_c1c6c9 on that flag.
        Text(
            text = stringResource(id = R.string.previousPurchaseAdd),
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier.padding(start = 10.dp).weight(1f),
                onClickEvent = PreviousPurchaseClickAction(hasPreviousConsignee.value, model, 0) as () -> Unit
            ),
            color = if(hasPreviousConsignee.value) AppColors.color_45484b else AppColors.color_c1c6c9,
            fontSize = dpToSp(16.dp),
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    }
}


@Composable
fun LoadingUI(model: BookingStep5ViewModel = viewModel())
{
    val isVisible = remember { model.isLoadingVisible }

    // Returning early emits nothing, so the loading view takes no space while hidden and shows on
    // a recomposition where the value is true.
    if(!isVisible.value)
        return

    CommonCompose.LoadingUI()
}


@Composable
fun NextBtnUI(model: BookingStep5ViewModel = viewModel())
{
    val focusManager = LocalFocusManager.current
    // isRequired gates the button: true sends a click to onClickNextEvent and colours the button
    // color_00AB68, false leaves it white with color_c7c7c7 content.
    val isRequired = remember { model.isRequired }

    heightSpacer(1.dp, AppColors.color_e4eaef)

    RoundedCornerButton(
        modifier = Modifier.padding(15.dp).fillMaxWidth(),
        onClicked = {
            if(!isRequired.value)
            {
                // An incomplete form only closes the keyboard.
                focusManager.clearFocus()
            }
            else
            {
                model.onClickNextEvent()
            }
        },
        backgroundColor = if(isRequired.value) AppColors.color_00AB68 else AppColors.white,
        contentColor = if(isRequired.value) AppColors.color_00AB68 else AppColors.color_c7c7c7,
        borderColor = AppColors.color_00AB68,
        text = stringResource(id = R.string.next),
        textColor = AppColors.white,
        shape = RoundedCornerShape(15.dp),
        fontSize = 15.dp,
        fontWeight =  FontWeight.Bold
    )
}



@Composable
fun TitleUI()
{
    // The font size goes through dpToSp like the other text on this screen, at 28.dp, the largest
    // used here.
    Text(
        text = stringResource(id = R.string.detailInformation),
        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
        color = AppColors.color_0c0d0e,
        fontSize = dpToSp(28.dp),
        fontFamily = AppFonts.robotoFontFamily,
        fontWeight = FontWeight.Bold
    )
}


@Composable
fun InformationInputUI(model: BookingStep5ViewModel = viewModel())
{
    // Reads the flag once and passes the plain Boolean down, so each field receives the value
    // current at this composable's recomposition; CountryUI and AdditionalRequestUI take no flag.
    val previousPurchaseIsChecked = remember { model.previousPurchaseIsChecked }.value

    // The fields are emitted as siblings into the caller's layout, so this call order is their
    // on-screen order when the caller is a Column.
    NameUI(previousPurchaseIsChecked)
    Phone1UI(previousPurchaseIsChecked)
    Phone2UI(previousPurchaseIsChecked)
    EmailUI(previousPurchaseIsChecked)
    AddressUI(previousPurchaseIsChecked)
    PostalCodeUI(previousPurchaseIsChecked)
    CountryUI()
    PortUI(previousPurchaseIsChecked)
    AdditionalInformationUI(previousPurchaseIsChecked)
    AdditionalRequestUI()
}


@Composable
fun NameUI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel()
)
{
    val context = LocalContext.current
    val name = remember { model.textName }
    val isError = remember { model.textNameIsError }
    val errorComment = remember { model.textNameErrorComment }
    // isInitial is local to this field, starts true and survives recompositions; the same
    // MutableState goes to both the validation action and the change handler, so both see one
    // flag.
    val isInitial = remember { mutableStateOf(true) }

    // SideEffect runs after every successful composition of NameUI, so the validation action is
    // rebuilt and invoked on each recomposition, not only when the text changes.
    SideEffect {
        // The 2 here matches the 2 given to CneeFieldChangeHandler below; each required field
        // passes the same number to both (phone 1 uses 1, email 0, address 3).
        FieldValidationAction(2, context, model, isInitial, name).invoke()
    }

    // true adds the color_d10023 asterisk after the title, marking the field as required.
    InputTextFieldTitleUI(title = stringResource(id = R.string.passengerName), true)

    InputTextFieldUI(
        value = name.value,
        hint = stringResource(id = R.string.nameHint),
        isError = isError.value,
        onValueChange = CneeFieldChangeHandler(previousPurchaseIsChecked, model, isInitial, name, 2)
    )

    // The error message and the color_d10023 border both follow textNameIsError, so they appear
    // and disappear together.
    if(isError.value)
    {
        Text(
            text = errorComment.value,
            modifier = Modifier.padding(start = 5.dp, top = 5.dp),
            color = AppColors.color_d10023,
            fontSize = dpToSp(11.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}


@Composable
fun Phone1UI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel()
)
{
    val context = LocalContext.current
    val tel1 = remember { model.textTel1 }
    val isError = remember { model.textTel1IsError }
    val errorComment = remember { model.textTel1ErrorComment }
    val isInitial = remember { mutableStateOf(true) }

    SideEffect {
        FieldValidationAction(1, context, model, isInitial, tel1).invoke()
    }


    // The title appends " 1" to the shared phone label; Phone2UI appends " 2" to the same
    // resource.
    InputTextFieldTitleUI(title = stringResource(id = R.string.passengerInfoPhone) + " 1", true)

    InputTextFieldUI(
        value = tel1.value,
        hint = stringResource(id = R.string.passengerInfoPhoneHint),
        isError = isError.value,
        onValueChange = CneeFieldChangeHandler(previousPurchaseIsChecked, model, isInitial, tel1, 1)
    )

    if(isError.value)
    {
        Text(
            text = errorComment.value,
            modifier = Modifier.padding(start = 5.dp, top = 5.dp),
            color = AppColors.color_d10023,
            fontSize = dpToSp(11.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}


@Composable
fun Phone2UI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel()
)
{
    val context = LocalContext.current
    val tel2 = remember { model.textTel2 }
    val isError = remember { model.textTel2IsError }
    val errorComment = remember { model.textTel2ErrorComment }

    // SideEffect runs after every composition of Phone2UI, so the tel2 error is reset to false
    // with an empty comment on each pass.
    SideEffect {
        model.setTel2Error(false, "")
    }


    InputTextFieldTitleUI(title = stringResource(id = R.string.passengerInfoPhone) + " 2", false)

    InputTextFieldUI(
        value = tel2.value,
        hint = stringResource(id = R.string.passengerInfoPhoneHint),
        isError = isError.value,
        onValueChange = CneeTextListener(previousPurchaseIsChecked, model, tel2, 0)
    )

    if(isError.value)
    {
        Text(
            text = errorComment.value,
            modifier = Modifier.padding(start = 5.dp, top = 5.dp),
            color = AppColors.color_d10023,
            fontSize = dpToSp(11.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}


@Composable
fun CountryUI(model: BookingStep5ViewModel = viewModel())
{
    val context = LocalContext.current
    // Finds the hosting activity from the composition's context to obtain the version value that
    // is passed to GlideImageUI for the flag and to every list row.
    val activity = ContextUtil.findActivity(context)
    val version = AppVersionProvider.getAppVersion(activity)

    InputTextFieldTitleUI(title = stringResource(id = R.string.countryOfResidence), true)

    val countryList = remember { model.countryList }
    val selectedCountry = remember { model.selectedCountryInfo }
    // The open flag lives only in this composable, so it starts closed each time the picker enters
    // composition, and the country and port pickers open independently.
    val isDropDown = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // The list state and the scope are remembered here and handed to dropDownClick, so the scroll
    // acts on the same LazyColumn state shown below.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The selection is matched by countryCode; a list [A, B, C] with C selected gives index 2,
        // and a selection missing from the list gives -1.
        Row(
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .border(1.dp, AppColors.color_d8dde1, RoundedCornerShape(5.dp))
                    .padding(10.dp),
                onClickEvent = { dropDownClick(countryList.value.indexOfFirst { it.countryCode == selectedCountry.value.countryCode }, coroutineScope, isDropDown, listState) }
            ),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // Reserves a fixed 36 by 24 dp slot for the flag, keeping the country name aligned
            // whatever the image size.
            Box(modifier = Modifier.width(36.dp).height(24.dp), contentAlignment = Alignment.TopStart)
            {
                GlideImageUI(selectedCountry.value.imgUrl, version)
            }

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = selectedCountry.value.countryNm,
                modifier = Modifier.weight(1f),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(14.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal
            )

            Image(
                painter = painterResource(id = if(isDropDown.value) R.drawable.arrow_up else R.drawable.arrow_down),
                contentDescription = null
            )
        }

        if(isDropDown.value)
        {
            // The fixed 200 dp height bounds the list so it scrolls inside the form instead of
            // stretching it.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                state = listState
            )
            {
                // items receives only the count; each row builds CountryListItemContent from the
                // whole list, the current selection, the model, the open flag and the version,
                // then invokes it with the LazyItemScope and the row index.
                items(countryList.value.size) { CountryListItemContent(countryList.value, selectedCountry.value, model, isDropDown, version).invoke(this, it) }
            }
        }
    }
}


@Composable
fun EmailUI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel())
{
    val context = LocalContext.current
    val email = remember { model.textEmail }
    val isError = remember { model.textEmailIsError }
    val errorComment = remember { model.textEmailErrorComment }
    val isInitial = remember { mutableStateOf(true) }

    SideEffect {
        FieldValidationAction(0, context, model, isInitial, email).invoke()
    }


    InputTextFieldTitleUI(title = stringResource(id = R.string.passengerInfoEmail), true)

    InputTextFieldUI(
        value = email.value,
        hint = stringResource(id = R.string.passengerInfoEmail),
        isError = isError.value,
        onValueChange = CneeFieldChangeHandler(previousPurchaseIsChecked, model, isInitial, email, 0)
    )

    // Here the message shows whenever errorComment is non-empty, independent of textEmailIsError,
    // which only sets the border colour.
    if(errorComment.value.length > 0)
    {
        Text(
            text = errorComment.value,
            modifier = Modifier.padding(start = 5.dp, top = 5.dp),
            color = AppColors.color_d10023,
            fontSize = dpToSp(11.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}


@Composable
fun AddressUI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel())
{
    val context = LocalContext.current
    val address = remember { model.textAddress }
    val isError = remember { model.textAddressIsError }
    val errorComment = remember { model.textAddressErrorComment }
    val isInitial = remember { mutableStateOf(true) }

    SideEffect {
        FieldValidationAction(3, context, model, isInitial, address).invoke()
    }

    InputTextFieldTitleUI(title = stringResource(id = R.string.address), true)

    InputTextFieldUI(
        value = address.value,
        hint = stringResource(id = R.string.addressHint),
        isError = isError.value,
        onValueChange = CneeFieldChangeHandler(previousPurchaseIsChecked, model, isInitial, address, 3)
    )

    if(isError.value)
    {
        Text(
            text = errorComment.value,
            modifier = Modifier.padding(start = 5.dp, top = 5.dp),
            color = AppColors.color_d10023,
            fontSize = dpToSp(11.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily
        )
    }
}


@Composable
fun PostalCodeUI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel())
{
    val postalCode = remember { model.textPostalCode }

    InputTextFieldTitleUI(title = stringResource(id = R.string.postalCode), false)

    // Wraps the optional label in parentheses, so a label X gives the hint (X);
    // AdditionalInformationUI builds its hint the same way.
    val hint = String.format("(%s)", stringResource(id = R.string.optional))

    // No isError is passed, so this field always keeps the default border colour.
    InputTextFieldUI(
        value = postalCode.value,
        hint = hint,
        onValueChange = CneeTextListener(previousPurchaseIsChecked, model, postalCode, 1)
    )
}


@Composable
fun PortUI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel()
)
{
    InputTextFieldTitleUI(title = stringResource(id = R.string.destinationCity), false)

    val portList = remember { model.portList }
    val selectedPort = remember { model.selectedPortInfo }
    val isDropDown = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The selection is matched by portCd, giving -1 when the selected port is not in the list.
        Row(
            modifier = CustomModifier.removeEffectClickable(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .border(1.dp, AppColors.color_d8dde1, RoundedCornerShape(5.dp))
                    .padding(10.dp),
                onClickEvent = { dropDownClick(portList.value.indexOfFirst { it.portCd == selectedPort.value.portCd }, coroutineScope, isDropDown, listState) }
            ),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(
                text = selectedPort.value.portNm,
                modifier = Modifier.weight(1f),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(14.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal
            )

            Image(
                painter = painterResource(id = if(isDropDown.value) R.drawable.arrow_up else R.drawable.arrow_down),
                contentDescription = null
            )
        }

        if(isDropDown.value)
        {
            // The port list is capped at 150 dp, shorter than the 200 dp country list.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().height(150.dp),
                state = listState
            )
            {
                // Unlike the country rows, PortListItem receives the selectedPort holder itself
                // and previousPurchaseIsChecked, rather than the current selection value.
                items(portList.value.size) { PortListItem(portList.value, previousPurchaseIsChecked, model, selectedPort, isDropDown).invoke(this, it) }
            }
        }
    }
}


@Composable
fun AdditionalInformationUI(
    previousPurchaseIsChecked: Boolean,
    model: BookingStep5ViewModel = viewModel())
{
    val memo = remember { model.textAdditionalInformation }

    InputTextFieldTitleUI(title = stringResource(id = R.string.personalNumber), false)

    val hint = String.format("(%s)", stringResource(id = R.string.optional))

    InputTextFieldUI(
        value = memo.value,
        hint = hint,
        onValueChange = CneeTextListener(previousPurchaseIsChecked, model, memo, 2)
    )
}


@Composable
fun AdditionalRequestUI(model: BookingStep5ViewModel = viewModel())
{
    val signUpType = remember { model.bookingType }

    // The field shows only when bookingType holds "B"; for any other value, including empty,
    // nothing is emitted, and the remember below gets its slot only in compositions that pass this
    // check.
    if(signUpType.value != "B")
        return

    val memo = remember { model.textAdditionalRequest }

    InputTextFieldTitleUI(title = stringResource(id = R.string.memo), false)

    // singleLine false lets the text wrap over several lines, and edits are written straight into
    // the holder with no listener.
    InputTextFieldUI(
        value = memo.value,
        hint = stringResource(id = R.string.memoPlaceholder),
        singleLine = false,
        onValueChange = { memo.value = it }
    )
}


@Composable
fun InputTextFieldTitleUI(title: String, isRequired: Boolean)
{
    Column(
        modifier = Modifier.padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        )
        {
            Text(
                text = title,
                color = AppColors.color_92979B,
                fontSize = dpToSp(dp = 12.dp),
                fontFamily = AppFonts.robotoFontFamily,
                fontWeight = FontWeight.Normal
            )


            // The asterisk uses color_d10023, the same colour as the error messages.
            if(isRequired)
            {
                Text(
                    text = "*",
                    modifier = Modifier.padding(start = 2.dp),
                    color = AppColors.color_d10023,
                    fontSize = dpToSp(dp = 12.dp),
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}


/**
 * The field keeps no text of its own: it shows only the value the caller passes in, so an
 * onValueChange that does not store the new text leaves the field unchanged.
 */
@Composable
fun InputTextFieldUI(
    modifier: Modifier = Modifier.padding(10.dp),
    value: String,
    hint: String,
    textColor: Color = AppColors.color_d8dde1,
    isError: Boolean = false,
    borderColor: Color = AppColors.color_d8dde1,
    backgroundColor: Color = AppColors.white,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
    onValueChange: (String) -> Unit,
)
{
    // The caller's modifier is chained with then after the border and background, so the default
    // 10.dp padding becomes inner spacing inside the border; isError overrides borderColor with
    // color_d10023; textColor and hint reach only BookingInputField through decorationBox, while
    // the typed text always uses color_0c0d0e from textStyle.
    BasicTextField(
        value = value,
        onValueChange = {
            onValueChange(it)
        },
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .border(width = 1.dp, color = if(isError) AppColors.color_d10023 else borderColor, shape = RoundedCornerShape(5.dp))
            .background(color = backgroundColor, shape = RoundedCornerShape(5.dp))
            .then(modifier),
        textStyle = TextStyle(color = AppColors.color_0c0d0e, fontSize = dpToSp(14.dp), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily),
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        cursorBrush = SolidColor(AppColors.color_0c0d0e),
        decorationBox = { innerTextField ->
            BookingInputField(
                value = value,
                hint = hint,
                textColor = textColor
            )(innerTextField)
        }
    )
}

/**
 * Opens or closes a drop-down list; opening it scrolls the list to the selected row, or leaves it
 * at the top when nothing is selected.
 */
private fun dropDownClick(selectedIndex: Int, coroutineScope: CoroutineScope, isDropDown: MutableState<Boolean>, listState: LazyListState)
{
    // The flag is flipped first, so the check below sees the new state and only a click that opens
    // the list can scroll.
    isDropDown.value = !isDropDown.value
    // selectedIndex > 0 skips both -1, when nothing matched, and 0, which is already at the top;
    // opening with index 4 launches a scroll to row 4.
    if(isDropDown.value && selectedIndex > 0)
    {
        // launch returns at once; the scroll runs in the scope from rememberCoroutineScope, which
        // is cancelled when the owning picker leaves composition.
        coroutineScope.launch { ScrollToItemAction(listState, selectedIndex) }
    }
}

}
