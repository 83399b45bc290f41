/*
 * Renders a staff contact card inside a parent Column. The first row holds the app title and the
 * staff photo. The second row holds the name, contact label and phone, beside either messenger
 * buttons or an inquiry text with a phone button. The class keeps no state of its own: the staff
 * response, labels, flag and three callbacks come in through the constructor, Content reads them
 * at composition, and taps leave only through the callbacks. Because Content is an extension on
 * ColumnScope, a caller must invoke it from within a Column's content lambda.
 */
package app.itemdetail2

import app.util2.AppVersionProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import com.cyrabex.buyer.R
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierExtensions
import app.theme.AppColors
import com.example.domain.model.itemdetail.GetStaffResponse

/**
 * Staff(담당자) 영역 UI 렌더 (lives inside a ColumnScope)
 */
class StaffUiContent(
    val staff: GetStaffResponse,
    val imageTitle: String,
    val contactLabel: String,
    val showMessengerLinks: Boolean,
    val onViberClick: (Int) -> Unit,
    val onWhatsAppClick: (Int) -> Unit,
    val onPhoneClick: () -> Unit
) {
    /**
     * Extension on ColumnScope so it can only be called from inside a parent Column. Every value
     * is read at composition time.
     */
    @Composable
    fun ColumnScope.Content() {
        // The plain Modifier gives this Column no weight or fill from the parent ColumnScope, so
        // it wraps its two rows and stacks them from the top at the start edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row(App Title) + Column(Image)
            Row(
                modifier = Modifier
                    .background(AppColors.color_white)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all row width left after the 75 dp image and the 5 dp
                // gap, so a long title wraps rather than pushing the image out. IntrinsicSize.Min
                // on the row sets its height from its children's minimum intrinsic heights.
                Text(
                    text = stringResource(R.string.app_title),
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontSize = 19.dp.dpToSp(),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                // Column(Image)
                Column(
                    modifier = Modifier.size(75.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty or whitespace-only photoPath falls back to a fixed default image
                    // URL. The safe cast of the current context yields null when that context is
                    // not an Activity, and that null is passed to getAppVersion as is.
                    GlideImageUI(
                        imageUrl = if (staff.photoPath.isBlank())
                            "http://m.carshop.example/resources/IMG/mobile/staff/img_default.png"
                        else staff.photoPath,
                        appVersion = AppVersionProvider.getAppVersion(LocalContext.current as? android.app.Activity)
                    )
                }
            }

            // Row(StaffInfo) + Column(MessengerLink / EmptyMsg)
            Row(
                modifier = Modifier
                    .background(AppColors.color_white)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Column
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Text(StaffName)
                    Text(
                        text = staff.userNm,
                        modifier = Modifier.padding(top = 31.dp),
                        style = TextStyle(
                            color = AppColors.color_black,
                            fontSize = 18.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // Text(Mobile/Work)
                    Text(
                        text = contactLabel,
                        style = TextStyle(
                            color = AppColors.color_707578,
                            fontSize = 11.48.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                    // Text(StaffPhoneNumber)
                    Text(
                        text = staff.phone,
                        modifier = Modifier.padding(top = 17.dp),
                        style = TextStyle(
                            color = AppColors.color_black,
                            fontSize = 17.dp.dpToSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }

                // Column(MessengerLink / Inquiry)
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Spacer(layout_weight)
                    Spacer(modifier = Modifier.weight(1f))

                    // Exactly one of the two right-hand blocks is drawn, chosen by this flag. The
                    // weighted Spacer above takes the leftover column height, which comes from
                    // fillMaxHeight inside the IntrinsicSize.Min row, so the chosen block sits at
                    // the bottom of the row.
                    if (showMessengerLinks) {
                        // align(Alignment.End) pushes the buttons to the right edge of the column.
                        // If viber and whatsAppNum are both null or blank, the row stays in the
                        // layout with no buttons, only its 10 dp top padding.
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .align(Alignment.End)
                        ) {
                            // ImageView(Viber)
                            if (!staff.viber.isNullOrBlank()) {
                                // Drawn only when staff.viber is neither null nor blank. A null
                                // contentDescription leaves the image without an accessibility
                                // label.
                                Image(
                                    painter = painterResource(R.drawable.btn_viber),
                                    contentDescription = null,
                                    modifier = with(ModifierExtensions) {
                                        // removeEffectClickable is reached through
                                        // with(ModifierExtensions), which brings the members of
                                        // CustomModifier into scope. The tap passes the constant 2
                                        // to onViberClick, the same value the other button sends.
                                        Modifier.removeEffectClickable { onViberClick(2) }
                                    }
                                )
                            }
                            // ImageView(What's App)
                            if (!staff.whatsAppNum.isNullOrBlank()) {
                                // Drawn only when whatsAppNum is neither null nor blank. Unlike
                                // the Viber button, it uses the standard clickable, so a tap shows
                                // the default indication. It also sends the constant 2 to its
                                // callback.
                                Image(
                                    painter = painterResource(R.drawable.btn_whatsapp),
                                    contentDescription = null,
                                    modifier = Modifier.clickable(onClick = { onWhatsAppClick(2) })
                                )
                            }
                        }
                    } else {
                        // Column(Inquiry)
                        Column(
                            modifier = Modifier.padding(top = 10.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            // Text(Inquiry)
                            Text(
                                text = stringResource(R.string.detail_sc_dealer_txt24),
                                style = TextStyle(
                                    color = AppColors.color_707578,
                                    fontSize = 14.dp.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontStyle = FontStyle.Italic,
                                    fontFamily = AppFonts.robotoFontFamily
                                )
                            )
                            // Button(Phone)
                            Box(
                                modifier = with(ModifierExtensions) {
                                    // The order of these modifiers sets the layout. The first
                                    // vertical 6 dp padding is space outside the border. The width
                                    // is 150 dp, with background and border drawn within it. The
                                    // inner 18 dp and 6 dp padding sits inside the border. Because
                                    // the clickable comes last, it covers only the area inside
                                    // that inner padding, so a tap between the border and the text
                                    // does not call onPhoneClick.
                                    Modifier
                                        .padding(vertical = 6.dp)
                                        .width(150.dp)
                                        .background(AppColors.color_white)
                                        .border(1.dp, AppColors.color_00AB68, RoundedCornerShape(4.dp))
                                        .padding(horizontal = 18.dp, vertical = 6.dp)
                                        .removeEffectClickable { onPhoneClick() }
                                },
                                contentAlignment = Alignment.Center
                            ) {
                                // fillMaxWidth plus TextAlign.Center centres the label across the
                                // inner width, which is 150 dp minus 2 × 18 dp = 114 dp. A label
                                // longer than that wraps onto more lines, and the box grows in
                                // height to fit.
                                Text(
                                    text = stringResource(R.string.detail_sc_dealer_txt25),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    style = TextStyle(
                                        color = AppColors.color_00AB68,
                                        fontSize = 14.dp.dpToSp(),
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center,
                                        fontFamily = AppFonts.robotoFontFamily
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
