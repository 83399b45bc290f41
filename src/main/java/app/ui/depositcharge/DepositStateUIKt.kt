/*
 * Renders a wallet deposit history screen in Jetpack Compose: a scrolling list headed by the total
 * balance, a refund link and three filter chips, then one row per deposit record, with a charge
 * button fixed below the list. DepositStateUI owns the layout and the shared LazyListState. It
 * holds no state of its own and passes filter taps, navigation names and end-of-list events back
 * out through its callbacks. The filter chips compare the caller's filterChecked string with the
 * event-type constants of the holder objects, and each record row uses the same constants to
 * choose its label, sign and colour. Nothing is fetched or changed here, because the caller
 * supplies the balance text and the record list.
 */
package app.ui.depositcharge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.buyer.compose.DottedLine
import app.compose.module.AppFonts
import app.compose.module.InfiniteListHandler
import app.theme.AppColors
import com.example.domain.model.myinfo.mywallet.DepositRecordsContentInfo
import util.PriceFormatter
import com.example.domain.model.myinfo.mywallet.MyWalletNav
import app.compose.screens.PurchaseEventHolder
import app.compose.screens.ChargeEventHolder
import app.compose.screens.RefundEventHolder
import app.compose.screens.CreditEventHolder
import app.compose.screens.DebitEventHolder
import app.compose.screens.OtherEventHolder
import kotlin.math.abs

/**
 * Everything shown comes from the parameters, and user actions only invoke callbacks. After
 * handling onClickFilterItem or onScrollFinishEvent, the caller must recompose this with new
 * depositItems or filterChecked for the screen to change.
 */
@Composable
fun DepositStateUI(
    depositBalance: String,
    depositItems: List<DepositRecordsContentInfo>,
    filterChecked: String,
    onNavEvent: (String) -> Unit,
    onClickFilterItem: (String) -> Unit,
    onScrollFinishEvent: () -> Unit,
    onClickEvent: (String) -> Unit
) {
    // Remembered across recompositions so the scroll position survives list updates. The same
    // instance goes to InfiniteListHandler and the LazyColumn, so both refer to one scroll
    // position.
    val listState = rememberLazyListState()
    // onScrollFinishEvent is handed over as the load-more callback. When the caller appends to
    // depositItems in response, the list below grows.
    InfiniteListHandler(
        listState = listState,
        onLoadMore = onScrollFinishEvent
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height left after the separator and button, so the
        // button stays at the bottom while the list scrolls above it.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp),
            state = listState,
        ) {
            // The balance card, refund link and filter row share one lazy item, so they scroll
            // away together as a single header above the records.
            item {
                DepositStateTotalPriceUI(depositBalance = depositBalance)
                // The refund link; its code 13 is the "Refund" route (as ValueDispatchAction 13 sends).
                with(IconTextRow { onNavEvent(MyWalletNav.Refund.name) }) { invoke() }
                DepositStateFilter(
                    filterChecked = filterChecked,
                    onClickFilterItem = onClickFilterItem
                )
            }

            // Each record gets its own lazy item. showDivider is true only for the final index:
            // with three records at indexes 0, 1 and 2, only index 2 (size - 1) draws the dotted
            // line.
            depositItems.forEachIndexed { index, depositItem ->
                item {
                    DepositStateListUI(
                        info = depositItem,
                        showDivider = index == depositItems.size - 1
                    )
                }
            }
        }
        // heightSpacer is called with 1.dp and color_e4eaef between the list and the charge
        // button. The button sends MyWalletNav.DepositCharge.name through onNavEvent, the same
        // callback the refund link uses with MyWalletNav.Refund.name.
        heightSpacer(1.dp, AppColors.color_e4eaef)
        //Add cached button
        RoundedCornerButton(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth()
                .fillMaxWidth(),
            backgroundColor = AppColors.color_00AB68,
            borderColor = AppColors.color_00AB68,
            contentColor = AppColors.color_c7c7c7,
            text = stringResource(R.string.cached_btn_text),
            textColor = AppColors.color_white,
            fontSize = 15.dp,
            fontWeight = FontWeight.Bold,
            onClicked = { onNavEvent.invoke(MyWalletNav.DepositCharge.name) }
        )
    }

}

/**
 * Draws one pill-shaped filter chip: a white button with a 30dp corner radius whose border and
 * label colours come from the caller, which is how DepositStateFilter marks the selected chip.
 */
@Composable
fun DepositFilterUI(
    text: String,
    color: Color,
    borderColor: Color,
    onClick: () -> Unit
) {
    // Both resting and pressed elevation are zero, so the chip stays flat and casts no shadow when
    // tapped.
    val elevation = ButtonDefaults.buttonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
    )
    // PaddingValues(horizontal = 15.dp) leaves top and bottom padding at zero, so the chip's
    // height comes from the button's own minimum size and the text.
    Button(
        onClick = onClick,
        enabled = true,
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.color_white,
            disabledContainerColor = AppColors.color_white
        ),
        elevation = elevation,
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(horizontal = 15.dp)
    ) {
        Text(
            text = text,
            color = color
        )
    }
}

/**
 * Each of the three chips maps to one event-type constant. A chip is drawn as selected, with green
 * text and border, exactly when filterChecked equals its constant, and tapping it sends that
 * constant to onClickFilterItem. A null or unmatched filterChecked leaves all three chips in the
 * grey unselected style.
 */
@Composable
fun DepositStateFilter(filterChecked: String?, onClickFilterItem: (String) -> Unit) {
    //Filter
    Row(
        modifier = Modifier.padding(top = 30.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The chip labelled with R.string.all is tied to PurchaseEventHolder.eventType. That is
        // the value the caller receives, and it must be passed back as filterChecked for this chip
        // to appear selected.
        DepositFilterUI(
            text = stringResource(R.string.all),
            color = if (filterChecked == PurchaseEventHolder.eventType) AppColors.color_00AB68 else AppColors.color_45484b,
            borderColor = if (filterChecked == PurchaseEventHolder.eventType) AppColors.color_00AB68 else AppColors.color_c1c6c9,
            onClick = {
                onClickFilterItem.invoke(PurchaseEventHolder.eventType)
            }
        )
        DepositFilterUI(
            text = stringResource(R.string.deposit_info_deposit),
            color = if (filterChecked == ChargeEventHolder.eventType) AppColors.color_00AB68 else AppColors.color_45484b,
            borderColor = if (filterChecked == ChargeEventHolder.eventType) AppColors.color_00AB68 else AppColors.color_c1c6c9,
            onClick = {
                onClickFilterItem.invoke(ChargeEventHolder.eventType)
            }
        )
        DepositFilterUI(
            text = stringResource(R.string.deposit_grid_refund),
            color = if (filterChecked == RefundEventHolder.eventType) AppColors.color_00AB68 else AppColors.color_45484b,
            borderColor = if (filterChecked == RefundEventHolder.eventType) AppColors.color_00AB68 else AppColors.color_c1c6c9,
            onClick = {
                onClickFilterItem.invoke(RefundEventHolder.eventType)
            }
        )
    }
}

/**
 * Draws one deposit record in two rows. The top row has the event label, an optional item line and
 * the memo on the left, with the signed amount on the right. The bottom row has the timestamp and
 * the balance after the event.
 */
@Composable
fun DepositStateListUI(
    info: DepositRecordsContentInfo,
    showDivider: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Type List Action
        Row(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Event Name
                Text(
                    text = when (info.eventType) {
                        // Known event types map to localized labels. Any other eventType string
                        // falls through to the else branch and is shown as it is.
                        ChargeEventHolder.eventType -> stringResource(R.string.deposit_mileage_type_charge)
                        RefundEventHolder.eventType -> stringResource(R.string.wallet_deposit_from_refund)
                        CreditEventHolder.eventType -> stringResource(R.string.deposit_type_credit)
                        OtherEventHolder.eventType -> stringResource(R.string.deposit_type_other)
                        DebitEventHolder.eventType -> stringResource(R.string.deposit_type_debit)
                        else -> info.eventType
                    },
                    color = AppColors.color_45484b,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                )
                //Listing ID · Item Name
                if (
                    info.eventType == RefundEventHolder.eventType ||
                    info.eventType == DebitEventHolder.eventType ||
                    info.eventType == CreditEventHolder.eventType
                ) {
                    // The listing line appears only for refund, debit and credit records, and only
                    // when both the listing ID and the item name are non-empty. If either is
                    // missing, the whole line is left out rather than shown half-filled.
                    if (!info.itemListingId.isNullOrEmpty() && !info.itemName.isNullOrEmpty()) {
                        Text(
                            text = "${info.itemListingId} · ${info.itemName}",
                            modifier = Modifier.padding(top = 5.dp),
                            color = AppColors.color_707578,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily,
                        )
                    }
                }
                //Event Desc
                if (info.memoBuyer.isNullOrBlank().not()) {
                    // Shown only when memoBuyer is non-null and not blank, so toString() here
                    // always receives a real string.
                    Text(
                        text = info.memoBuyer.toString(),
                        modifier = Modifier.padding(top = 5.dp),
                        style = TextStyle(
                            color = AppColors.color_5d5d5d,
                            fontSize = 12.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }
            //Event Balance
            Text(
                text = "${
                    if (info.eventType == ChargeEventHolder.eventType
                        || info.eventType == CreditEventHolder.eventType
                    ) "+" else "-"
                } ${stringResource(R.string.price)} ${
                    PriceFormatter.getNumberFormatComma(
                        abs(info.depositAmount)
                    )
                }",
                modifier = Modifier.padding(start = 10.dp),
                style = TextStyle(
                    color = if (info.eventType == ChargeEventHolder.eventType
                        || info.eventType == CreditEventHolder.eventType
                    ) {
                        // The sign and the blue colour depend only on eventType, not on the sign
                        // of depositAmount, which goes through abs(). For example, a debit with
                        // depositAmount -1500 shows "-", the price label and the formatted 1500 in
                        // color_0c0d0e, while a charge of 1500 shows "+" and the same digits in
                        // color_2473FF.
                        AppColors.color_2473FF
                    } else {
                        AppColors.color_0c0d0e
                    },
                    fontSize = 18.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
        //Event Time
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //Event Time Balance
            Text(
                text = info.eventDatetime,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_c1c6c9,
                    fontSize = 11.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
            //Deposit Balance
            Text(
                text = "${stringResource(R.string.price)} ${
                    PriceFormatter.getNumberFormatComma(
                        abs(info.eventBalance)
                    )
                }",
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
        // The balance in the row above also goes through abs(), so a negative eventBalance is
        // shown without a minus sign. The dotted divider is drawn only when the caller sets
        // showDivider, which DepositStateUI does for the last record alone.
        if (showDivider) {
            DottedLine(
                height = 1.dp,
                padding = Modifier.padding(vertical = 0.dp),
                color = AppColors.color_d8dde1
            )
        }
    }
}

/**
 * depositBalance is printed after the price label exactly as given, with no number formatting
 * here, so the caller must supply it ready to display.
 */
@Composable
fun DepositStateTotalPriceUI(depositBalance: String) {
    // The 40dp top padding comes before background, so it sits outside the tinted rounded box. The
    // 15dp padding after background becomes inner spacing between the box edge and the text.
    Row(
        modifier = Modifier
            .padding(top = 40.dp)
            .fillMaxWidth()
            .background(AppColors.color_f4f7fa, RoundedCornerShape(6.dp))
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.list_type_total),
            color = AppColors.color_black,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.Start
        )
        // weight(1f) lets the amount take all the width left after the label, and TextAlign.End
        // pushes it to the right edge. A long balance wraps inside that space instead of pushing
        // the label out.
        Text(
            text = "${stringResource(R.string.price)} $depositBalance",
            modifier = Modifier
                .padding(start = 5.dp)
                .weight(1f),
            color = AppColors.color_d10023,
            fontSize = 30.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.robotoFontFamily,
            textAlign = TextAlign.End
        )
    }

}
