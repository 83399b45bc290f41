/*
 * Shows a stateless refund form: every value shown comes from the passed RefundInfo, and every
 * edit goes out through one callback per field. The caller is expected to store the new text and
 * pass a new RefundInfo back in. The next composition then redraws the fields and works out again
 * whether the bottom button is active. The screen has a scrolling area holding a title, a notice
 * and six required fields, with a divider and a next button pinned below it.
 */
package app.ui.depositcharge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.InputTextUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.theme.AppColors
import com.example.domain.model.myinfo.mywallet.RefundInfo

@Composable
fun RefundInputUI(
    refundInfo: RefundInfo,
    onChangedBFNameText: (String) -> Unit,
    onChangedBFAddressText: (String) -> Unit,
    onChangedAccountNoText: (String) -> Unit,
    onChangedBankNameText: (String) -> Unit,
    onChangedSwiftText: (String) -> Unit,
    onChangedBankAddressText: (String) -> Unit,
    onNextEvent: () -> Unit,
    onErrorEvent: (String) -> Unit,
) {
    // The next button is only active once every field has been filled in
    val isEnabled = refundInfo.beneficiaryName.isNotEmpty() &&
            refundInfo.beneficiaryAddress.isNotEmpty() &&
            refundInfo.accountNo.isNotEmpty() &&
            refundInfo.bankName.isNotEmpty() &&
            refundInfo.swift.isNotEmpty() &&
            refundInfo.bankAddress.isNotEmpty()

    // The outer column fills the screen so that its weighted child can take whatever height the
    // divider and button leave over.
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all leftover height, so only the form scrolls and the
        // button stays at the bottom even when the fields overflow. The scroll state is
        // remembered, so the scroll position survives recomposition after each keystroke.
        Column(modifier = Modifier
            .weight(1f)
            .padding(horizontal = 20.dp, vertical =  0.dp)
            .verticalScroll(rememberScrollState())
        ){
            Text(
                text = stringResource(R.string.title_give_us_information_for_refund_payment),
                modifier = Modifier.padding(top = 30.dp),
                fontSize = 20.dp.dpToSp(),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily)
            )
            // This notice is drawn in the same red as the asterisks on the required fields.
            Text(
                text = stringResource(R.string.text_for_improve_transfer_fee),
                modifier = Modifier.padding(start = 5.dp, top = 15.dp, bottom = 5.dp),
                fontSize = 14.dp.dpToSp(),
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = 19.6.dp.dpToSp())
            )

            // Each row passes its label, the matching change callback and the current value from
            // refundInfo; a swapped callback would write one field's text into another.
            RefundField(stringResource(id = R.string.title_beneficiary_name), onChangedBFNameText, refundInfo.beneficiaryName)

            RefundField(stringResource(id = R.string.title_beneficiary_address), onChangedBFAddressText, refundInfo.beneficiaryAddress)

            RefundField(stringResource(id = R.string.title_Account_no), onChangedAccountNoText, refundInfo.accountNo)

            RefundField(stringResource(id = R.string.title_bank_name), onChangedBankNameText, refundInfo.bankName)

            RefundField(stringResource(id = R.string.title_swift), onChangedSwiftText, refundInfo.swift)

            RefundField(stringResource(id = R.string.title_bank_address), onChangedBankAddressText, refundInfo.bankAddress)
        }
        // A thin divider separates the scrolling form from the fixed button area.
        heightSpacer(height = 1.dp, color = AppColors.color_e4eaef)
        // The button is never actually disabled: it only looks grey when isEnabled is false, and
        // the click is dropped in onClicked. Because isNotEmpty is the test, a field holding only
        // spaces counts as filled. For example, " " in every field turns the button green and lets
        // onNextEvent fire.
        RoundedCornerButton(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth(),
            backgroundColor = if (isEnabled) AppColors.color_00AB68 else AppColors.color_c0c0c0,
            borderColor = if (isEnabled) AppColors.color_00AB68 else AppColors.color_c0c0c0,
            contentColor = AppColors.color_c7c7c7,
            text = stringResource(R.string.action_next),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            fontWeight = FontWeight.Bold,
            onClicked = {
                if (isEnabled) onNextEvent()
            }
        )
    }
}

/**
 * Draws one labelled, required input and does not keep the text itself. The shown text is always
 * textValue, so typing appears only after the parent stores the value from onChangedText and
 * recomposes.
 */
@Composable
fun RefundField(label: String, onChangedText: (String) -> Unit, textValue: String){
    // The 15dp top padding spaces the stacked fields apart, since the parent adds no gap between
    // them.
    Column(modifier = Modifier.padding(top = 15.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            Text(text = label,
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
            // A red asterisk after each label marks the field as required, matching the check
            // behind the next button.
            Text(
                text = "*",
                modifier = Modifier.padding(start = 2.dp),
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
        // isSingleLine is false, so longer entries such as addresses can wrap onto several lines.
        InputTextUI(
            text = textValue,
            textStyle = TextStyle(color = AppColors.color_0c0d0e, textAlign = TextAlign.Start, fontSize = 14.dp.dpToSp(), fontWeight = FontWeight.Normal, fontFamily = AppFonts.robotoFontFamily),
            modifier = Modifier.fillMaxWidth(),
            boxModifier = Modifier.padding(10.dp),
            hintText = "",
            isSingleLine = false,
            borderColor = AppColors.color_d8dde1,
            focusState = false,
            onTextChanged = onChangedText,
        )
    }
}
