/*
 * Renders the vehicle specification block of an item-detail screen in Jetpack Compose.
 * ItemDetailInfoUI reads one DetailItemResponseItemInfo from top to bottom and decides which rows
 * to show from blank strings, zero numbers and "Y" flags. It hands each row to InfoUI, LocationUI,
 * VinNumberUI, RegistrationUI or VinCheckMarkUI, and puts a thin divider between rows. InfoUI and
 * LocationUI lay out up to two equal-weight columns, and InfoDetailUI draws each column as a grey
 * label over a bold value. Taps go back to the caller through the single onClickEvent callback as
 * a key string: a row title for info icons, or "priviRa" and "insuranceHistory". The functions
 * keep no remembered Compose state, so each recomposition rebuilds the rows from the arguments.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacerPadding
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.compose.module.SearchStringUtils
import app.theme.AppColors
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import app.util2.TimeProvider
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.cyrabex.buyer.R

/**
 * Fixes the order of the rows. Each row is either always shown or guarded by a check on the item's
 * fields. onClickEvent is shared by the odometer info icon, the VIN link and the insurance-history
 * banner, so the caller must branch on the string it receives.
 */
@Composable
fun ItemDetailInfoUI(itemInfo:DetailItemResponseItemInfo,
                     viewModel: NewItemDetailViewModel,
                     onClickEvent : (String) -> Unit)
{
    // The top padding comes before fillMaxWidth and the horizontal padding after it, so the
    // content fills the width minus 15dp on each side.
    Column(modifier = Modifier
        .padding(top = 20.dp)
        .fillMaxWidth()
        .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Stock No, Body Type
        InfoUI(title = stringResource(id = R.string.item_detail_stock_no),
            value = itemInfo.listingId, subTitle = stringResource(id = R.string.item_detail_body_type),
            subValue = itemInfo.vehicleTypeNm
        )

        // Every divider in this block is a 1dp line with 10dp of space above it. A row that may be
        // absent carries its own divider, so a hidden row leaves no doubled line.
        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // Year, Make
        InfoUI(title = stringResource(id = R.string.item_detail_year).toString(),
            value = itemInfo.modelYear,
            subTitle = stringResource(id = R.string.item_detail_make),
            subValue = itemInfo.makeNm)

        // The model row after this divider shows modelNm alone when vclass is blank, and "modelNm
        // / vclass" otherwise. It passes no subtitle, so InfoUI draws only the left column.
        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // Model
        InfoUI(title = stringResource(id = R.string.item_detail_model),
            value = if(itemInfo.vclass.isBlank()) itemInfo.modelNm else {
                "${itemInfo.modelNm} / ${itemInfo.vclass}"
            }
        )

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // Displacement
        // Fuel Type
        InfoUI(title = stringResource(id = R.string.item_detail_displacement),
            value = viewModel.formatWithUnit(itemInfo.engineVolume, "cc"),
            subTitle = stringResource(id = R.string.item_detail_fuel_type),
            subValue = itemInfo.fuelTypeNm
        )

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // Trans, Drive Train
        InfoUI(title = stringResource(id = R.string.item_detail_transmission),
            value = itemInfo.transmissionNm,
            subTitle = stringResource(id = R.string.item_detail_drive_train),
            subValue = itemInfo.driveTypeNm
        )

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // Odometer
        val subValue = if(itemInfo.flagOdometer == null) null else {
            // A null flagOdometer leaves subValue null here. The elvis in the InfoUI call below
            // then turns it into the exceeded text, so a missing flag and any value other than "Y"
            // look the same.
            when(itemInfo.flagOdometer == "Y") {
                true -> {
                    // With flag "Y" and convertMileage "45,000", the value becomes "45,000 (" +
                    // the app_actual text + ")". The check is isNotEmpty, so a mileage made only
                    // of spaces is still prefixed.
                    if(itemInfo.convertMileage.isNotEmpty()) {
                        "${itemInfo.convertMileage} (${stringResource(id = R.string.app_actual)})"
                    } else stringResource(id = R.string.app_actual)
                }
                else -> {
                    // This branch takes any non-null flag that is not exactly "Y", including
                    // lowercase "y" and empty strings.
                    stringResource(id = R.string.app_exceeded)
                }
            }
        }

        // 스티어링, 오도미터
        InfoUI(title = stringResource(id = R.string.item_detail_steering_wheel),
            value = itemInfo.steeringNm,
            subTitle = stringResource(id = R.string.item_detail_odometer),
            subValue = subValue ?: stringResource(id = R.string.app_exceeded),
            showIcon = true,
            onIconClick = onClickEvent
        )

        // For the door column below, doorSubTitle is null when doorNm is null or blank. InfoUI
        // then drops the right column and shows only the exterior colour.
        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // Ext Color, Door
        val doorSubTitle = itemInfo.doorNm?.let { if(it.isNotBlank()) stringResource(id = R.string.item_detail_door) else null }
        // The exterior colour has a non-null title, so its column always renders, even when
        // exteriorColorNm is empty.
        InfoUI(title = stringResource(id = R.string.item_detail_exterior_color),
            value = itemInfo.exteriorColorNm,
            subTitle = doorSubTitle,
            subValue = itemInfo.doorNm
        )

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // 현재 위치, 승차 인원
        val passengerSubTitle = if(itemInfo.passenger > 0) stringResource(id = R.string.item_detail_passenger) else null
        // countryLogoUrl is used as a String.format pattern filled with locationCd, so each
        // location code gives its own flag image path.
        val imagePath = ServerConfig.ApiUrlProvider.countryLogoUrl.format(itemInfo.locationCd)
        // When passenger is zero or negative, passengerSubTitle is null and LocationUI hides the
        // right column. The passenger count string is still passed but is not drawn.
        LocationUI(title = stringResource(id = R.string.item_detail_location),
            flagUrl = imagePath,
            location = itemInfo.locationNm,
            subTitle = passengerSubTitle,
            subValue = itemInfo.passenger.toString()
        )

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        // The cylinder/engine row and its divider appear only if at least one value is positive.
        // For example, cylinder 4 and enginePower 0 give a null subtitle, so only the "4" column
        // shows and the "0 HP" value is ignored.
        if(itemInfo.cylinder > 0 || itemInfo.enginePower > 0) {
            // A null title makes InfoUI skip the left column. When only the engine power is
            // positive, that single column takes the whole row width.
            val cylinderSubTitle = if(itemInfo.cylinder > 0) stringResource(id = R.string.item_detail_cylinder) else null
            val enginePowerSubTitle = if(itemInfo.enginePower > 0) stringResource(id = R.string.item_detail_engine_power) else null
            // 실린더, 엔진파워
            InfoUI(title = cylinderSubTitle,
                value = itemInfo.cylinder.toString(),
                subTitle = enginePowerSubTitle,
                subValue = "${itemInfo.enginePower} HP"
            )

            // This divider sits inside the guard, so it disappears together with the row it
            // separates.
            heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
                height = 1.dp,
                color = AppColors.color_f4f7fa)
        }

        // 컨디션
        InfoUI(title = stringResource(id = R.string.item_detail_condition),
            value = itemInfo.condition.ifBlank { "-" }
        )

        // The condition row above shows "-" when condition is blank, so that row never renders an
        // empty value.
        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        //L x W x H ( mm )
        val value = viewModel.formatWithUnit(itemInfo.overallLength, " (L) x") + " " + viewModel.formatWithUnit(itemInfo.overallWidth, " (w) x") + " " +
                viewModel.formatWithUnit(itemInfo.overallHeight, " (H) mm")
        // Each dimension is formatted on its own with a suffix that already holds its axis letter
        // and the following " x" or the trailing " mm". The three pieces are joined with single
        // spaces into one value string.
        InfoUI(title = stringResource(id = R.string.item_detail_lxwxh),
            value = value
        )

        // The car-history section appears when there is a VIN or the item is marked recarved.
        // VinNumberUI hides the VIN text itself when it is blank, so a recarved item without a VIN
        // shows only the heading and the recarved notice.
        if(itemInfo.vinNum.isNotBlank() || itemInfo.isRecarved == "Y") {
            // VIN : PRIVIRA
            val vinSubTitleVisible = itemInfo.hasInsuranceHistory == "Y" && itemInfo.insuranceHistoryReportId.isNotEmpty()
            // vinSubTitleVisible needs both "Y" insurance history and a non-empty report id. When
            // it is true, the VIN is drawn underlined in blue and tapping it sends "priviRa".
            VinNumberUI(vinNum = itemInfo.vinNum,
                vinSubTitleVisible = vinSubTitleVisible,
                onClick = { onClickEvent("priviRa") },
                isRecarved = itemInfo.isRecarved
            )
        }

        // The registration block, including its own divider, is skipped when registrationDate is
        // blank.
        if(itemInfo.registrationDate.isNotBlank()) {
            RegistrationUI(date = itemInfo.registrationDate)
        }

        // The same condition as vinSubTitleVisible, evaluated again, so the insurance banner and
        // the clickable VIN always appear together.
        if(itemInfo.hasInsuranceHistory == "Y" && itemInfo.insuranceHistoryReportId.isNotEmpty()) {
            VinCheckMarkUI { onClickEvent("insuranceHistory") }
        }
    }
}

/**
 * Shows the registration date under a label and adds a notice with one phrase styled as a
 * highlight. It draws its own leading divider because the caller shows it only for some items.
 */
@Composable
fun RegistrationUI(date : String) {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)

        Column(modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.item_detail_registration),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
            // TimeProvider turns the raw registrationDate string into the ordinal date text that
            // is displayed.
            Text(text = TimeProvider.getOrdinalForamtDate(date),
                modifier = Modifier.padding(top = 5.dp),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            val linkColor = AppColors.color_d10023
            // The notice text is appended once as plain text. The span added after it only changes
            // the look of a sub-range and does not insert extra characters.
            val annotatedString = buildAnnotatedString {
                append(stringResource(id = R.string.item_detail_temporary_notice))
                // Range of the highlighted phrase inside the notice
                val startIndex = stringResource(id = R.string.item_detail_temporary_notice).indexOf(stringResource(id = R.string.item_detail_temporary_notice_end))
                // The end is exclusive: start plus the phrase length. For example, notice
                // "Temporary plate, see rules" with phrase "see rules" gives start 17 and end 26.
                // indexOf finds only the first occurrence.
                val endIndex = stringResource(id = R.string.item_detail_temporary_notice).indexOf(stringResource(id = R.string.item_detail_temporary_notice_end)) + stringResource(id = R.string.item_detail_temporary_notice_end).length

                // The span colour matches the base Text colour, so the phrase stands out only by
                // its bold weight and underline.
                addStyle(
                    style = SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    ),
                    start = startIndex,
                    end = endIndex,
                )
            }

            // The annotated string is shown with a plain Text and no click handler, so the
            // underlined phrase is visual only.
            Text(text = annotatedString,
                modifier = Modifier
                    .padding(
                        top = 15.dp
                    ),
                style = TextStyle(
                    color = AppColors.color_d10023,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )
        }
    }
}

/**
 * Lays out up to two side-by-side label/value columns. The left one shows only when title is
 * non-null; the right one needs a non-null subTitle and a subValue that is not null or blank. Both
 * columns have weight 1f, so two visible columns split the width with a 6dp gap, and one visible
 * column takes the full width.
 */
@Composable
fun InfoUI(title:String?, value:String, subTitle:String? = null,  subValue:String? = null, showIcon:Boolean = false, onIconClick : (String) -> Unit = {}) {
    Row(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        if(title != null) {
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The left column never shows an info icon, because showIcon is only forwarded to
                // the right column. onIconClick is passed here but is never triggered from this
                // column.
                InfoDetailUI(title = title,
                    value = value,
                    onClick = onIconClick
                )
            }
        }

        // A blank subValue hides the right column even when a subtitle was given, which is how
        // empty door or odometer values drop out.
        if(subTitle != null && !subValue.isNullOrBlank()) {
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InfoDetailUI(title = subTitle,
                    value = subValue,
                    showIcon = showIcon,
                    onClick = onIconClick
                )
            }
        }
    }
}

/**
 * Like InfoUI, but the left column always shows a 24dp flag image before a bold location name. The
 * right column depends only on subTitle being non-null, so an empty subValue would still be drawn.
 * The function callback reaches InfoDetailUI with showIcon left false, so no icon exists to call
 * it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LocationUI(title:String, flagUrl:String, location:String, subTitle:String? = null, subValue:String, function: (String) -> Unit = {}) {
    Row(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = title,
                    style = TextStyle(
                        color = AppColors.color_92979B,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                Row(modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The context is resolved to an activity so the app version name can be read.
                    // It is looked up again on each recomposition of this row.
                    val context = LocalContext.current
                    val activity = app.compose.module.ActivityFinder.findActivity(context)
                    val versionName = AppVersionProvider.getAppVersion(activity)

                    Box(modifier = Modifier
                        .size(24.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The flag URL and the version name are combined into the Glide model. The
                        // same object is given as model and again inside the request builder.
                        val glideUrl = SearchStringUtils.getGlideUrl(flagUrl, versionName)
                        // contentDescription is null, so accessibility services treat the flag as
                        // decorative and the location text carries the meaning.
                        GlideImage(
                            model = glideUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            it.load(glideUrl)
                        }
                    }

                    // The weight lets a long location name wrap in the space left after the flag
                    // and its 5dp gap, instead of pushing past the row.
                    Text(text = location,
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .weight(1f),
                        style = TextStyle(
                            color = AppColors.color_0c0d0e,
                            fontSize = dpToSp(20.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }
        }

        if(subTitle != null) {
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InfoDetailUI(title = subTitle,
                    value = subValue,
                    onClick = function
                )
            }
        }
    }
}


/**
 * Draws one grey 14sp label above a bold 20sp value. The value has weight 1f, so the optional info
 * icon is pinned to the row's end.
 */
@Composable
fun InfoDetailUI(title:String, value:String, showIcon:Boolean = false, onClick : (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title,
            style = TextStyle(
                color = AppColors.color_92979B,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        Row(modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = value ,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(20.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            if(showIcon) {
                Image(painter = painterResource(id = R.drawable.icon_info),
                    contentDescription = null,
                    modifier = CustomModifier
                        .removeEffectClickable(Modifier.size(24.dp)
                        ) {
                            // The callback receives the column title, which is the localized
                            // label. In ItemDetailInfoUI only the odometer column enables the
                            // icon, so the caller gets the odometer label string.
                            onClick(title)
                        }
                )
            }
        }
    }
}

/**
 * Draws a full-width tappable banner (icon, text, arrow) that calls onClick when any part of it is
 * tapped.
 */
@Composable
fun VinCheckMarkUI(
    onClick : () -> Unit
) {
    // Modifier order matters here. The 30dp top padding is applied before the border, so it is
    // space outside the box. The inner padding comes after the clickable wrapper, so it lies
    // inside the bordered area.
    Row(modifier = CustomModifier
        .removeEffectClickable(Modifier
            .padding(top = 30.dp)
            .fillMaxWidth()
            .border(width = 1.dp, color = AppColors.color_00348e, shape = RoundedCornerShape(4.dp))
            .background(
                color = AppColors.color_F4F7FA, shape = RoundedCornerShape(4.dp)
            )
        ) {
            onClick()
        }
        .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Image(painter = painterResource(id = R.drawable.car_ic03),
            contentDescription = null,
            modifier = Modifier
                .width(30.dp)
                .height(40.dp)
        )

        // The weight lets the text fill the space between the two fixed-size images and keeps the
        // arrow at the end.
        Text(text = stringResource(id = R.string.item_detail_check_vin),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            style = TextStyle(
                color = AppColors.color_00348e,
                fontSize = dpToSp(20.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )

        Image(painter = painterResource(id = R.drawable.icon_mark_right),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )
    }
}

/**
 * Shows the car-history heading, the VIN (when present) and the recarved notice (when isRecarved
 * is "Y"). It starts with its own divider because the caller shows it only for some items.
 */
@Composable
fun VinNumberUI(
    vinNum:String,
    vinSubTitleVisible : Boolean,
    isRecarved : String,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        heightSpacerPadding(padding = Modifier.padding(top = 10.dp),
            height = 1.dp,
            color = AppColors.color_f4f7fa)


        Column(modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {
            Text(text = stringResource(id = R.string.item_detail_car_history),
                style = TextStyle(
                    color = AppColors.color_92979B,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily
                )
            )

            // With a blank VIN, nothing is drawn between the heading and the recarved block.
            if(vinNum.isNotBlank()) {

                // Blue text with an underline marks the VIN as a link only when the insurance
                // report exists; otherwise it uses the normal dark value colour.
                val textColor = if(vinSubTitleVisible) AppColors.color_00348e else AppColors.color_0c0d0e

                val underlineText = when(vinSubTitleVisible) {
                    true -> TextDecoration.Underline
                    else -> TextDecoration.None
                }

                // The clickable modifier is always attached, but the handler forwards the tap only
                // when vinSubTitleVisible is true, so taps on a plain VIN do nothing.
                Text(text = vinNum,
                    modifier = CustomModifier.removeEffectClickable(Modifier.padding(top = 5.dp)) {
                        if(vinSubTitleVisible) onClick()
                    },
                    style = TextStyle(
                        color = textColor,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily,
                        textDecoration = underlineText
                    )
                )
            }

            // Only the exact string "Y" shows the recarved label image and the red notice.
            if(isRecarved == "Y") {
                Image(painter = painterResource(id = R.drawable.icon_privira_label),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 15.dp)
                )

                Text(text = stringResource(id = R.string.item_privira_recarved),
                    modifier = Modifier.padding(top = 5.dp),
                    style = TextStyle(
                        color = AppColors.color_d10023,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )
            }
        }
    }
}
