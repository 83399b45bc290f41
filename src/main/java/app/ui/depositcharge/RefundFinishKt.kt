/*
 * Renders the refund confirmation screen, with a scrolling body showing the balance and the
 * beneficiary's bank details, and a checkbox and submit button pinned below it. User actions leave
 * the screen only as string events through onClickEvent: "changeAccount", "refund" and
 * "refundComplete". Two remembered flags drive the screen. checked gates the submit, and
 * withdrawFlag is set once the completion dialog is confirmed and then locks the checkbox, the
 * change-account chip and the button. The caller decides when that dialog appears through
 * showCancel.
 */
package app.ui.depositcharge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.example.domain.model.myinfo.mywallet.RefundInfo
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierUtils
import app.buyer.compose.CheckBoxUI
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.theme.AppColors

/**
 * Both flags live in this composable's remembered state, so they start false again if it leaves
 * composition and re-enters; the caller learns of changes only through the events.
 */
@Composable
fun RefundFinishUI(
    refundInfo: RefundInfo,
    balance: String,
    showCancel: Boolean,
    onClickEvent: (String) -> Unit,
    onErrorEvent: (String) -> Unit
) {
    // Holds the confirmation checkbox state, which can only change while withdrawFlag is false.
    val checked = remember { mutableStateOf(false) }
    // Set to true only in the dialog's onConfirm, and nothing here sets it back, so after
    // confirmation every control stays locked for the rest of this composition.
    val withdrawFlag = remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .background(AppColors.color_white)
        ) {
            // weight(1f) gives the scrollable body whatever height the checkbox and button leave,
            // so those two stay pinned at the bottom while long bank details scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, top = 25.dp, end = 20.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(2131887429),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(26.dp)
                    )
                )
                Text(
                    text = stringResource(2131887449),
                    modifier = Modifier.padding(top = 40.dp),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.robotoFontFamily,
                        lineHeight = dpToSp(26.dp)
                    )
                )
                // The label and balance are joined by one space and right-aligned; balance is
                // inserted exactly as passed, e.g. "1,000.00" shows as the label followed by "
                // 1,000.00", with no formatting here.
                Text(
                    text = "${stringResource(2131886717)} $balance",
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = AppColors.color_d10023,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.End
                    )
                )
                Text(
                    text = stringResource(2131887450),
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = AppColors.color_707578,
                        fontSize = dpToSp(12.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily,
                        textAlign = TextAlign.End,
                        lineHeight = dpToSp(19.dp)
                    )
                )

                Divider(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .height(1.dp), color = AppColors.color_d8dde1
                )

                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131886662),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Start
                        )
                    )
                    // The change-account chip turns grey and ignores taps once withdrawFlag is
                    // true; its text colour goes through readFlag and its border reads the flag
                    // directly, and both make the same choice.
                    Text(text = stringResource(2131886545),
                        style = TextStyle(
                            color = if (readFlag(withdrawFlag)) {
                                AppColors.color_92979b
                            } else {
                                AppColors.color_2473FF
                            },
                            fontSize = dpToSp(12.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Center
                        ),
                        modifier = ModifierUtils.removeEffectClickable(
                            Modifier
                                .border(
                                    1.dp,
                                    if (withdrawFlag.value) {
                                        AppColors.color_92979b
                                    } else {
                                        AppColors.color_2473FF
                                    },
                                    RoundedCornerShape(10.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            remember(onClickEvent) {
                                {
                                    // The flag is read when tapped, not when the lambda is built,
                                    // so the remembered lambda stays correct after the flag flips
                                    // without being recreated.
                                    if (!withdrawFlag.value) {
                                        onClickEvent("changeAccount")
                                    }
                                }
                            }
                        )
                    )
                }
                // Each row shows a label above its value, and the values come straight from
                // refundInfo, so an empty field gives a blank line under its label.
                Column(modifier = Modifier.padding(top = 5.dp, bottom = 10.dp)) {
                    RefundInfoRow(stringResource(2131886778), refundInfo.beneficiaryName)
                    RefundInfoRow(stringResource(2131886775), refundInfo.beneficiaryAddress)
                    RefundInfoRow(stringResource(2131886779), refundInfo.accountNo)
                    RefundInfoRow(stringResource(2131886777), refundInfo.bankName)
                    RefundInfoRow(stringResource(2131886780), refundInfo.swift)
                    RefundInfoRow(stringResource(2131886776), refundInfo.bankAddress)
                }
            }

            // Sits outside the scrolling body, so it stays visible above the button however long
            // the details are.
            CheckBoxUI(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.color_f4f7fa)
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                checked = checked.value,
                text = stringResource(2131887428),
                textStyle = TextStyle(
                    color = AppColors.color_45484b,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = dpToSp(19.6.dp)
                ),
                onClicked = remember {
                    {
                        // After confirmation the checkbox is frozen in its last state; remember
                        // needs no keys because checked and withdrawFlag are the same remembered
                        // objects on every recomposition.
                        if (!withdrawFlag.value) {
                            checked.value = !checked.value
                        }
                    }
                }
            )
            // A one-dp line in its own colour separating the checkbox band from the button.
            heightSpacer(1.dp, AppColors.color_e4eaef)

            // The button only looks active once the details are confirmed and no refund is pending
            val buttonColor = if (checked.value && !withdrawFlag.value) {
                AppColors.color_00AB68
            } else {
                AppColors.color_c0c0c0
            }
            // Colour and click use the same condition (checked and not withdrawn), so a grey
            // button never emits an event.
            RoundedCornerButton(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth(),
                backgroundColor = buttonColor,
                borderColor = buttonColor,
                contentColor = AppColors.color_c7c7c7,
                text = if (withdrawFlag.value) {
                    // After confirmation the label switches to a different resource string while
                    // the button stays grey and inert.
                    stringResource(2131886782)
                } else {
                    stringResource(2131887437)
                },
                textColor = AppColors.color_white,
                fontSize = 15.dp,
                fontWeight = FontWeight.Bold,
                onClicked = remember(onClickEvent) {
                    {
                        // Each tap that meets both conditions sends its own "refund" event;
                        // nothing here changes either flag on this path, so the caller decides
                        // what follows.
                        if (checked.value && !withdrawFlag.value) {
                            onClickEvent("refund")
                        }
                    }
                }
            )
        }

        // Dialog visibility depends entirely on the caller's showCancel; confirming does not hide
        // the dialog from within this composable.
        if (showCancel) {
            showRefundCompleteDialog(
                onConfirm = remember(onClickEvent) {
                    {
                        // The flag is set before the event is sent, so the lock is already in
                        // place while the caller handles "refundComplete".
                        withdrawFlag.value = true
                        onClickEvent("refundComplete")
                    }
                }
            )
        }
    }
}


/**
 * The dismiss request is a no-op, so back presses and outside taps leave the dialog open; it goes
 * away only when the caller turns showCancel false.
 */
@Composable
fun showRefundCompleteDialog(onConfirm: () -> Unit) {
    Dialog(onDismissRequest = remember { {} }) {
        RefundCompleteDialogContent(onConfirm = onConfirm)
    }
}

/**
 * Reading value here during composition still registers the read, so the chip's text colour
 * recomposes when the flag changes, just as a direct read of withdrawFlag.value would.
 */
fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Shows a label in small grey text with its value below in larger medium-weight text.
 */
@Composable
fun RefundInfoRow(label: String, value: String) {
    Column() {
        Text(
            text = label, modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        // TextAlign.End only affects lines within the text's own width, because neither this Text
        // nor its Column fills the width; a short single-line value therefore sits at the start.
        Text(
            text = value,
            modifier = Modifier.padding(top = 5.dp),
            style = TextStyle(
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.End
            )
        )
    }
}
