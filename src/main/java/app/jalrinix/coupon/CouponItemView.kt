/*
 * Draws one coupon card in Compose. A fixed-height background image is picked by list mode and
 * selection state, and a column of text is laid over it. The column holds the coupon name, the
 * formatted discount, a status badge and an expiry line. Each text color and the badge label come
 * from the upper-cased couponStaus. "NOT_USED" and "USED" each have a branch, and any other value
 * gets the expired label and grey styling. Taps reach the caller only in SELECT mode.
 */
package app.jalrinix.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierExtensions
import androidx.compose.ui.platform.LocalConfiguration
import coupon.CouponAction
import util.PriceFormatter
import app.theme.AppColors
import app.buyer.compose.dpToSp
import com.example.domain.model.coupon.CouponDetailInfo
import kotlin.math.abs
import com.cyrabex.buyer.R

/**
 * Stateless card for one coupon. currency is only passed on to the price formatter, and
 * onClickListener is called only when listType is SELECT.
 */
@Composable
fun CouponItemView(
    currency: String,
    listType: CouponAction,
    item: CouponDetailInfo,
    onClickListener: () -> Unit
) {
    val horizontalPadding = 25.dp
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The card width is the screen width minus padding on both sides, so a 360dp screen gives 360
    // - 50 = 310dp. This matches the space left inside the outer horizontal padding, so the image
    // and column fill it exactly.
    val itemWidthDp = screenWidthDp.dp - horizontalPadding * 2

    // Box stacks its children, so the Column is drawn over the background image. Both are aligned
    // TopStart and are 145dp high, so the text lines up with the artwork.
    Box(
        modifier = with(ModifierExtensions) {
            // The clickable comes before padding in the chain, so the tap area covers the full
            // width, including the 25dp margins on each side.
            Modifier
                .fillMaxWidth()
                .removeEffectClickable {
                    // In VIEW mode the click handler is still attached but does nothing.
                    if (listType == CouponAction.SELECT) onClickListener()
                }
                .padding(horizontal = horizontalPadding)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Background Image
        Image(
            painter = when (listType) {
                CouponAction.SELECT -> {
                    // The card keeps no selection state. The caller must change item.selected and
                    // recompose to switch between the checked and unchecked drawables.
                    if (item.selected) painterResource(id = R.drawable.voucher_select_1depth_checked)
                    else painterResource(id = R.drawable.voucher_select_1depth_uncheck)
                }
                // VIEW mode uses a single background and ignores item.selected.
                CouponAction.VIEW -> {
                    painterResource(id = R.drawable.voucher_view_1depth_bg)
                }
            },
            contentDescription = null,
            modifier = Modifier
                .width(itemWidthDp)
                .height(145.dp)
                .align(Alignment.TopStart)
        )

        // Content Column
        Column(
            modifier = Modifier
                .width(itemWidthDp)
                .height(145.dp)
                .padding(start = 15.dp, top = 17.dp)
                .align(Alignment.TopStart),
            horizontalAlignment = Alignment.Start
        ) {
            // Coupon Name
            val couponNameColor = when (item.couponStaus.uppercase()) {
                "NOT_USED" -> AppColors.color_45484b
                "USED" -> AppColors.color_92979B
                else -> AppColors.color_c1c6c9
            }

            // The 60dp end padding makes long names wrap before the right edge of the card.
            Text(
                text = item.couponName,
                modifier = Modifier.padding(start = 5.dp, end = 60.dp),
                style = TextStyle(
                    fontFamily = AppFonts.robotoFontFamily,
                    fontWeight = FontWeight.Medium,
                    fontSize = dpToSp(12.dp),
                    color = couponNameColor,
                )
            )

            // Price and Status Row
            Row(
                modifier = Modifier
                    .width(itemWidthDp)
                    .padding(top = 10.dp)
                    .height(53.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Price Text
                val priceText = item.discountPrice?.let {
                    // A null discountPrice and a null formatter result both end up showing "-".
                    PriceFormatter.getFormatPriceWithMinus(currency, it.toInt(), item.rate) ?: "-"
                } ?: "-"

                // The status groups here are the same as for the name color, so every text on the
                // card dims together once a coupon is used or expired.
                val priceColor = when (item.couponStaus.uppercase()) {
                    "NOT_USED" -> AppColors.color_0c0d0e
                    "USED" -> AppColors.color_92979B
                    else -> AppColors.color_d8dde1
                }

                // weight(1f) gives the price all the row width that the badge does not use, which
                // keeps the badge at the right end.
                Text(
                    text = priceText,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 5.dp),
                    style = TextStyle(
                        fontFamily = AppFonts.robotoFontFamily,
                        fontWeight = FontWeight.Medium,
                        fontSize = dpToSp(26.dp),
                        color = priceColor,
                    )
                )

                // Status Label
                val statusText = when (item.couponStaus.uppercase()) {
                    "NOT_USED" -> {
                        // The imminent flag affects only unused coupons. Used and expired coupons
                        // ignore it.
                        if (item.isExpireImminent) {
                            stringResource(id = R.string.voucher_imminent_d_text)
                        } else {
                            stringResource(id = R.string.voucher_use_text)
                        }
                    }
                    "USED" -> stringResource(id = R.string.voucher_already_used_text)
                    else -> stringResource(id = R.string.voucher_expired_text)
                }

                // The badge background uses the same status split as statusText, so each label
                // keeps its matching color.
                val statusBgColor = when (item.couponStaus.uppercase()) {
                    "NOT_USED" -> {
                        if (item.isExpireImminent) AppColors.color_dd1f26 else AppColors.color_00AB68
                    }
                    "USED" -> AppColors.color_44c28f
                    else -> AppColors.color_c1c6c9
                }

                // The first padding sits outside the background and leaves 40dp clear to the right
                // of the badge. The second padding sits inside the rounded colored shape.
                Text(
                    text = statusText,
                    modifier = Modifier
                        .padding(end = 40.dp)
                        .background(statusBgColor, RoundedCornerShape(3.dp))
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    style = TextStyle(
                        fontFamily = AppFonts.robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = dpToSp(10.dp),
                        color = AppColors.color_white,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // Expiration Date
            val expireText = stringResource(id = R.string.voucher_expire_prefix_title) + " " +
                item.expirationDatetime + " (KST)"

            // Only unused coupons get the D-day suffix. Other statuses show the plain expiry text.
            val annotatedText = buildAnnotatedString {
                if (item.couponStaus.uppercase() == "NOT_USED") {
                    // abs drops the sign, so remainingDays of 3 or -3 both display as "D-3".
                    val dDay = "D-" + abs(item.remainingDays)
                    val separator = "    |    "
                    val textWithDday = expireText + separator + dDay

                    // The whole string is appended first, because the span offsets below refer to
                    // positions in the built text.
                    append(textWithDday)

                    // The style range is found by searching the text for the D-day string. For
                    // "D-3", the span covers startIndex through startIndex + 3.
                    val startIndex = textWithDday.indexOf(dDay)
                    val endIndex = startIndex + dDay.length
                    val dayColor = if (item.isExpireImminent) AppColors.color_da334f else AppColors.color_00AB68

                    // The span sets only family, weight and color. The font size comes from the
                    // TextStyle of the Text below.
                    addStyle(
                        style = SpanStyle(
                            fontFamily = AppFonts.robotoFontFamily,
                            fontWeight = FontWeight.Normal,
                            color = dayColor
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                } else {
                    // Used and expired coupons get a single run of text colored entirely by
                    // expireDateColor.
                    append(expireText)
                }
            }

            Box(
                modifier = Modifier
                    .width(itemWidthDp)
                    .height(45.dp)
                    .padding(start = 5.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This color applies to every part of annotatedText that no span restyles, which
                // is everything except the D-day.
                val expireDateColor = when (item.couponStaus.uppercase()) {
                    "NOT_USED" -> AppColors.color_707578
                    "USED" -> AppColors.color_92979B
                    else -> AppColors.color_c1c6c9
                }

                // CenterStart centers the expiry line vertically in the 45dp box.
                Text(
                    text = annotatedText,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = TextStyle(
                        fontFamily = AppFonts.robotoFontFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = dpToSp(13.dp),
                        color = expireDateColor
                    )
                )
            }
        }
    }
}
