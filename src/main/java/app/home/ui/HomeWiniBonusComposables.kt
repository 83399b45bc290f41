/*
 * Draws a home-screen bonus card from viewModel.winiBonusInfo, or nothing when isWiniBonusTarget
 * is false. The card has a header row with the date range, a status title and a status icon, then
 * an optional exceeded note, then a progress row. The progress row holds a bar, the bought and
 * goal counts, and a clickable arrow that calls onClickWiniBonusLink. Title highlights are
 * AnnotatedString spans placed by searching the formatted text for the price and count strings, so
 * they rely on those strings appearing verbatim in the localized resources. The bar fills
 * buyQuantity divided by goalBuyQuantity of its track, so 3 of 10 fills 0.3 of it, and a null or
 * zero goal leaves it empty.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.ActivityFinder as ContextUtils
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

/**
 * Reads its data and price formatting from the view model and reports only the arrow click through
 * onClickWiniBonusLink, leaving what the click does to the caller.
 */
@Composable
fun HomeWiniBonusUI(
    viewModel: NewHomeViewModel,
    onClickWiniBonusLink :()->Unit
){

    // These floats serve more than padding. paddingStart10 and paddingStart15 double as font sizes
    // through dpToSp, paddingRadius6 is both corner radius and the arrow's start padding,
    // paddingStart8 is the bar height and paddingStart20 the arrow size, so editing one changes
    // every such use.
    val paddingStart20 = 20f
    val paddingStart15 = 15f
    val paddingRadius6 = 6f
    val paddingStart10 = 10f
    val paddingStart5 = 5f
    val paddingStart8 = 8f
    val paddingStart2 = 2f

    ContextUtils.findActivity(LocalContext.current)
    // remember with no keys keeps the first holder it gets for as long as this composable stays in
    // the composition, so only changes to the holder's value are seen here, not a replacement
    // holder assigned to the view model property later.
    val state = remember { viewModel.winiBonusInfo}
    val winiBonusInfo = state.value
    // The locale string is read only to choose the argument order of the not-achieved title below.
    val localeState = remember { viewModel.currentLocale }
    val locale = localeState.value
    // The formatted price is both shown and used as the search key for the highlight spans, so its
    // exact text must match what the format call inserts into the resource strings.
    val totalIncentivePrice = viewModel.convertIntToStringPrice(winiBonusInfo.totalIncentivePrice)
    // When the user is not a target, the composable emits no layout at all, so no space is taken
    // on the home screen.
    if(winiBonusInfo.isWiniBonusTarget){

        // The outer Box paints the grey page background around the card, and the inner Column with
        // the white rounded background is the visible card.
        Box(modifier = Modifier
            .background(AppColors.color_f4f7fa)
            .padding(vertical = paddingStart20.dp, horizontal = paddingStart15.dp),
            content={


                Column(modifier = Modifier
                    .background(AppColors.color_white, shape = RoundedCornerShape(paddingRadius6.dp))
                    .align(alignment = Alignment.Center)
                    .padding(bottom = paddingStart20.dp, start = paddingStart20.dp, end = paddingStart20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content={


                        Row( horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content={
                                Column(modifier = Modifier
                                    .padding(top = paddingStart20.dp)
                                    .weight(1f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    content={

                                        Text(text = "${winiBonusInfo.winiBonusStartDate} ~ ${winiBonusInfo.winiBonusEndDay}",
                                            modifier = Modifier.fillMaxWidth(),
                                            style = TextStyle(color = AppColors.color_999ea2,
                                                fontSize = paddingStart10.dp.dpToSp(),
                                                fontWeight = FontWeight.Normal,
                                                fontFamily =  AppFonts.robotoFontFamily
                                            ))


                                        val builder = AnnotatedStringBuilder()
                                        when (winiBonusInfo.winiBonusAchieveStatus) {
                                            "ACHIEVED", "EXCEEDED" -> {

                                                // The escaped dollar sign is a literal character,
                                                // not a template. For example, with a title "Bonus"
                                                // and price "1,200", result is "Bonus $1,200".
                                                // indexOf gives 7, so the span runs from 6 to 12 and
                                                // covers "$1,200".
                                                val result: String = stringResource(R.string.str_winibonus_main_title_achieve_status_count) + " \$" + totalIncentivePrice
                                                // The builder is new on each composition. The when
                                                // has no else branch, so for any status other than
                                                // ACHIEVED, EXCEEDED or NOT_ACHIEVED it stays empty
                                                // and the title Text renders no characters.
                                                builder.append(result)
                                                // the span starts one character early so the "$" sign is styled too
                                                builder.addStyle(
                                                    style = SpanStyle(
                                                        color = AppColors.color_00AB68,
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = AppFonts.robotoFontFamily,
                                                    ), result.indexOf(totalIncentivePrice)-1,result.indexOf(totalIncentivePrice)+totalIncentivePrice.length

                                                )
                                            }
                                            "NOT_ACHIEVED" -> {
                                                // A null buyQuantity counts as zero, so a
                                                // not-achieved user with no recorded purchases gets
                                                // the no-purchase title, which takes only the price.
                                                if ((winiBonusInfo.buyQuantity ?: 0) == 0) {
                                                    // The resource is formatted with the price as its
                                                    // single argument.
                                                    val result: String = stringResource(R.string.str_winibonus_main_title_not_buy).format(totalIncentivePrice)
                                                    builder.append(result)
                                                    // Like the achieved case, the span starts one
                                                    // character before the price, so whatever character
                                                    // the resource places directly before the
                                                    // placeholder is bolded and coloured together with
                                                    // the amount.
                                                    builder.addStyle(
                                                        style = SpanStyle(
                                                            color = AppColors.color_00AB68,
                                                            fontWeight = FontWeight.Bold,
                                                            fontFamily = AppFonts.robotoFontFamily
                                                        ),
                                                        result.indexOf(totalIncentivePrice)-1,result.indexOf(totalIncentivePrice)+ totalIncentivePrice.length
                                                    )
                                                } else {

                                                    // A null remaining count is shown as "0". It is
                                                    // turned into a string first because it serves both
                                                    // as a format argument and as the search key for its
                                                    // span.
                                                    val remainingBuyQuantity: String = (winiBonusInfo.remainingBuyQuantity ?: 0).toString()

                                                    // the Azerbaijani text takes its arguments in the opposite order
                                                    if(locale == "az"){

                                                        // Here the price is the first format argument and
                                                        // the remaining count the second.
                                                        val result: String = stringResource(R.string.str_winibonus_main_title_not_achieve_status).format(totalIncentivePrice, remainingBuyQuantity)
                                                        // Two spans follow on the same text. The price gets
                                                        // color_15b373, and the count gets color_d10023.
                                                        builder.append(result)

                                                        // In this locale the price span starts exactly at
                                                        // the price, without the preceding character.
                                                        builder.addStyle(
                                                            style = SpanStyle(
                                                                color = AppColors.color_15b373,
                                                                fontWeight = FontWeight.Bold,
                                                                fontFamily = AppFonts.robotoFontFamily
                                                            ),
                                                            result.indexOf(totalIncentivePrice),totalIncentivePrice.length+result.indexOf(totalIncentivePrice)
                                                        )

                                                        // indexOf returns the first place the count's digits
                                                        // occur in the formatted text, and that is where the
                                                        // count span is laid.
                                                        builder.addStyle(
                                                            style = SpanStyle(
                                                                color = AppColors.color_d10023,
                                                                fontWeight = FontWeight.Bold,
                                                                fontFamily = AppFonts.robotoFontFamily
                                                            ),
                                                            result.indexOf(remainingBuyQuantity),remainingBuyQuantity.length + result.indexOf(remainingBuyQuantity)
                                                        )


                                                    }else{

                                                        // For every locale other than "az", the remaining
                                                        // count is passed first and the price second.
                                                        val result: String = stringResource(R.string.str_winibonus_main_title_not_achieve_status).format(remainingBuyQuantity, totalIncentivePrice)
                                                        // The count span is added before the price span.
                                                        // Each range is computed independently, so the order
                                                        // only matters if the two ranges overlap.
                                                        builder.append(result)



                                                        // The count span covers only the count's digits.
                                                        builder.addStyle(
                                                            style = SpanStyle(
                                                                color = AppColors.color_d10023,
                                                                fontWeight = FontWeight.Bold,
                                                                fontFamily = AppFonts.robotoFontFamily
                                                            ),
                                                            result.indexOf(remainingBuyQuantity), remainingBuyQuantity.length + result.indexOf(remainingBuyQuantity)
                                                        )

                                                        // This price span starts one character early. For
                                                        // example, "Buy 4 more to get $500" puts "500" at
                                                        // index 19, so the span runs from 18 to 22 and
                                                        // includes the "$". The count span for "4" runs from
                                                        // 4 to 5.
                                                        builder.addStyle(
                                                            style = SpanStyle(
                                                                color = AppColors.color_15b373,
                                                                fontWeight = FontWeight.Bold,
                                                                fontFamily = AppFonts.robotoFontFamily
                                                            ),
                                                            result.indexOf(totalIncentivePrice)-1,totalIncentivePrice.length+result.indexOf(totalIncentivePrice)
                                                        )


                                                    }

                                                }
                                            }
                                        }


                                        Text(text = builder.toAnnotatedString(),
                                            modifier = Modifier
                                                .padding(top = paddingStart5.dp)
                                                .fillMaxWidth(),
                                            style = TextStyle(color = AppColors.color_45484b,
                                                fontSize = 16.dp.dpToSp(),
                                                fontWeight = FontWeight.Bold,
                                                fontFamily =  AppFonts.robotoFontFamily
                                            ))

                                    })

                                val resource = if (winiBonusInfo.winiBonusAchieveStatus == "NOT_ACHIEVED") {
                                    // Only NOT_ACHIEVED selects this icon.
                                    painterResource(R.drawable.winibonus_main_not_achieve_icon)
                                } else {
                                    // ACHIEVED, EXCEEDED and any other status all fall here, so an
                                    // unrecognised status still shows the achieved icon beside an
                                    // empty title.
                                    painterResource(R.drawable.winibonus_main_achieve_icon)
                                }

                                Image(
                                    painter = resource,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = paddingStart10.dp, start = paddingStart10.dp)
                                        .width(80.dp)
                                        .height(50.dp)

                                )



                            })

                        if(winiBonusInfo.winiBonusAchieveStatus == "EXCEEDED"){

                            // This note is added only for EXCEEDED and sits between the header row
                            // and the progress row, pushing the progress row down by its height
                            // plus the top padding.
                            Text(text = stringResource(R.string.str_winibonus_main_title_wini_bonus_exceeded_goal_quantity),
                                modifier = Modifier
                                    .padding(top = paddingStart15.dp),
                                style = TextStyle(color = AppColors.color_707578,
                                    fontSize = paddingStart10.dp.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily =  AppFonts.robotoFontFamily
                                ))

                        }


                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.padding(top = paddingStart5.dp),
                            content={
                                // progress bar: grey track with a filled part for buyQuantity / goalBuyQuantity
                                Box(modifier = Modifier
                                    .weight(1f)
                                    .height(paddingStart8.dp)
                                    .background(AppColors.color_e4eaef, shape = RoundedCornerShape(paddingRadius6.dp))
                                    .align(Alignment.CenterVertically),
                                    content={

                                        Box(modifier = Modifier
                                            .fillMaxWidth(winiBonusInfo.goalBuyQuantity.let { goal -> if (goal == null || goal == 0) 0F else (winiBonusInfo.buyQuantity?.toFloat() ?: 0F).div(goal) })
                                            .height(paddingStart8.dp)
                                            .clip(RoundedCornerShape(paddingRadius6.dp))
                                            .background(AppColors.color_00AB68, shape = RoundedCornerShape(paddingRadius6.dp)))


                                    })



                                Text(text = (winiBonusInfo.buyQuantity ?: 0).toString(),
                                    modifier = Modifier
                                        .padding(start = paddingStart5.dp)
                                        .align(Alignment.Bottom),
                                    style = TextStyle(
                                        color = if(winiBonusInfo.winiBonusAchieveStatus == "EXCEEDED")   AppColors.color_d10023  else  AppColors.color_0c0d0e,
                                        fontSize = 17.dp.dpToSp(),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily =  AppFonts.robotoFontFamily
                                    ))



                                val buyQuantity: String = "/" + (winiBonusInfo.goalBuyQuantity ?: 0)
                                Text(text = buyQuantity,
                                    modifier = Modifier
                                        .padding(start = paddingStart2.dp)
                                        .align(Alignment.Bottom),
                                    style = TextStyle(color = AppColors.color_999ea2,
                                        fontSize = paddingStart15.dp.dpToSp(),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily =  AppFonts.robotoFontFamily
                                    ))


                                Text(text = stringResource(R.string.str_winibonus_main_title_buy_count),
                                    modifier = Modifier
                                        .padding(start = paddingStart2.dp)
                                        .align(Alignment.Bottom),
                                    style = TextStyle(color = AppColors.color_999ea2,
                                        fontSize = paddingStart10.dp.dpToSp(),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily =  AppFonts.robotoFontFamily
                                    ))


                                Image(
                                    painter = painterResource(R.drawable.winibonus_main_arrow_icon),
                                    contentDescription = null,
                                    modifier = with(CustomModifier) {
                                        // removeEffectClickable is reached through the
                                        // CustomModifier receiver, so it can only be called inside
                                        // this with block. The arrow is the only clickable element
                                        // in the card.
                                        Modifier
                                            .padding(start = paddingRadius6.dp)
                                            .size(paddingStart20.dp)
                                            .align(Alignment.CenterVertically)
                                            .removeEffectClickable {
                                                // The click only forwards to the caller's callback;
                                                // the card itself does not change any state in
                                                // response.
                                                onClickWiniBonusLink()
                                            }
                                    }


                                )


                            })



                    })


            }


        )


    }


}
