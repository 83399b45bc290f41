/*
 * Draws a booking card for one staff member from the constructor data and sends icon taps back to
 * the view model. The card is a white row with two columns. The left column takes the leftover
 * width and stacks a heading, the staff name, the stringSource text and the phone number. The
 * right column holds a 75 dp photo above a row of optional contact icons. Nothing is stored
 * between compositions, so every value is read again from the constructor arguments each time
 * invoke runs.
 */
package app.ui.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel
import com.example.domain.model.booking.BookingCompleteInfo
import com.example.domain.model.itemdetail.DetailItemStaffInfoVoInfo
import com.cyrabex.buyer.R

class BookingCardContent(
    private val staffInfo: DetailItemStaffInfoVoInfo,
    private val stringSource: String,
    private val viewModel: BookingFinishedViewModel,
    private val imageTag: String,
    private val completeInfo: BookingCompleteInfo
) {

    /**
     * This is a member extension on ColumnScope, so it can only be called where both a ColumnScope
     * receiver and this instance are in scope, for example with(card) { invoke() } inside a
     * Column's content.
     */
    @Composable
    fun ColumnScope.invoke() {
        // The background comes before the padding, so the 5 dp inset is white too.
        Row(
            modifier = Modifier
                .background(AppColors.color_white)
                .padding(5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // weight(1f) gives this column whatever width the unweighted right column leaves, so
            // long text wraps here instead of pushing the photo aside.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.A22022),
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(dp = 17.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                )
                Text(
                    modifier = Modifier
                        .padding(top = 25.dp),
                    text = staffInfo.userNm,
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                )
                Text(
                    text = stringSource,
                    color = AppColors.color_c1c6c9,
                    fontSize = dpToSp(dp = 13.dp),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.robotoFontFamily,
                    lineHeight = dpToSp(dp = 15.dp),
                )
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    text = staffInfo.phone,
                    color = AppColors.color_0c0d0e,
                    fontSize = dpToSp(dp = 15.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.robotoFontFamily,
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 75 dp box sets the photo's bounds, and CenterHorizontally centres it
                // within the right column.
                Column(
                    modifier = Modifier
                        .size(75.dp)
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Staff photo, falling back to the default image when none is set
                    GlideImageUI(
                        imageUrl = if (staffInfo.photoPath.isNullOrBlank()) {
                            viewModel.defaultStaffImage
                        } else {
                            staffInfo.photoPath
                        },
                        appVersion = imageTag
                    )
                }
                // align(Alignment.End) keeps the icon row at the column's right edge. When neither
                // icon is shown, the row is empty but still adds its 10 dp top padding.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxHeight()
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each icon appears only when its contact value is non-blank and
                    // completeInfo.itemDetailUrl is non-empty, so an empty or null URL hides both
                    // icons whatever the staff data holds.
                    if (!staffInfo.viber.isNullOrBlank() && !completeInfo.itemDetailUrl.isNullOrEmpty()) {
                        Image(
                            painter = painterResource(id = R.drawable.detail_finish_viber_icon),
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                // The view model tells the two apps apart by this string key:
                                // "viber" here and "whatsApp" below, with case as written.
                                viewModel.onClickStartOtherApp("viber")
                            }
                        )
                    }
                    if (!staffInfo.whatsAppNum.isNullOrBlank() && !completeInfo.itemDetailUrl.isNullOrEmpty()) {
                        Image(
                            painter = painterResource(id = R.drawable.detail_finish_whats_icon),
                            contentDescription = null,
                            modifier = with(CustomModifier) {
                                // Unlike the Viber icon, this tap handler is attached through
                                // removeEffectClickable, which is brought into scope by
                                // with(CustomModifier).
                                Modifier
                                    .removeEffectClickable {
                                        viewModel.onClickStartOtherApp("whatsApp")
                                    }
                            }
                        )
                    }
                }
            }
        }
    }
}
