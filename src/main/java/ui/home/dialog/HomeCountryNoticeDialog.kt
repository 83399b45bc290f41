/*
 * Shows a dialog that cannot be dismissed, built from a country notice taken from the home view
 * model. It has a white rounded card with the title, the content and, when a link is present, a
 * button, plus a row of two text actions below the card. Every user choice leaves through the
 * callbacks, not through the dialog itself. The button passes the notice link to onClickUrlEvent,
 * and the two actions under the card call onClickEvent with true or false. Whether the dialog
 * closes after any of these is up to the caller, since the dialog never hides itself.
 */
package ui.home.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.notice.HomeCountryNotice
import com.cyrabex.buyer.R
import app.buyer.compose.RoundedCornerButton
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier as ModifierExtensions
import app.theme.AppColors
import modifier.roundedBackground

/**
 * The caller decides what true and false from onClickEvent mean; this code only sends true for the
 * left action and false for Close.
 */
@Composable
fun HomeCountryNoticeDialog(
    viewModel: NewHomeViewModel,
    onClickEvent: (Boolean) -> Unit,
    onClickUrlEvent: (String?) -> Unit
) {
    // The holder is remembered once while this dialog stays in composition, but .value is read on
    // every recomposition, so the fields below follow whatever notice the holder currently has.
    val noticeInfo: HomeCountryNotice = remember { viewModel.homeCountryNoticeInfo }.value

    // An empty dismiss handler means back presses and taps outside the dialog do nothing, so the
    // callbacks below are the only ways out.
    Dialog(onDismissRequest = {}) {
        // Transparent backgrounds on this Box and the inner Column let the dialog's dimmed
        // backdrop show around the card and behind the action row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.Transparent),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .background(color = Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .roundedBackground(16.dp, AppColors.color_white)
                        .padding(
                            horizontal = 20.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is centred inside the start-aligned card, while the content below
                    // keeps the card's start alignment.
                    Text(
                        text = noticeInfo.title,
                        modifier = Modifier
                            .padding(
                                top = 20.dp
                            )
                            .align(
                                Alignment.CenterHorizontally,
                            ),
                        style = TextStyle(
                            color = AppColors.color_45484b,
                            fontSize = 22.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.robotoFontFamily,
                            textAlign = TextAlign.Center

                        )
                    )

                    Text(
                        text = noticeInfo.content,
                        modifier = Modifier
                            .padding(
                                top = 15.dp,
                                bottom = 20.dp
                            ),
                        style = TextStyle(
                            color = AppColors.color_92979B,
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )

                    // The button appears only for a link that is non-null and has at least one
                    // non-whitespace character. A link of "" or "   " hides it, so a visible
                    // button always passes a non-blank link.
                    if(noticeInfo.link.isNullOrBlank().not()){
                        RoundedCornerButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    bottom = 20.dp
                                ),
                            backgroundColor = AppColors.color_00AB68,
                            borderColor = AppColors.color_00AB68,
                            contentColor = AppColors.color_00AB68,
                            text = stringResource(id = R.string.txt_show_more),
                            textColor = AppColors.color_white,
                            fontSize = 13.dp,
                            fontWeight = FontWeight.Medium,
                            onClicked = { onClickUrlEvent(noticeInfo.link) }
                        )
                    }
                }

                // This row sits outside the white card, which is why its texts are white on the
                // dimmed background.
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the check icon or its text reports true through onClickEvent,
                    // separately from Close, which reports false.
                    Row(
                        modifier = ModifierExtensions.removeEffectClickable(
                            modifier = Modifier,
                            onClickEvent = {
                                onClickEvent(true)
                            }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_chk_on_green_24),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )

                        Text(
                            text = stringResource(id = R.string.txt_24hours_view),
                            modifier = Modifier
                                .padding(start = 5.dp),
                            style = TextStyle(
                                color = AppColors.color_white,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.robotoFontFamily
                            )
                        )
                    }

                    // The weighted spacer takes the remaining width, so the row spans the dialog's
                    // width and Close ends up at its right edge.
                    Spacer(modifier = Modifier.weight(1f))

                    // The start padding keeps Close at least 5dp away from the left action, even
                    // when that action fills most of the row.
                    Text(
                        text = stringResource(id = R.string.txt_close),
                        modifier = ModifierExtensions.removeEffectClickable(
                            modifier = Modifier
                                .padding(start = 5.dp),
                            onClickEvent = {
                                onClickEvent(false)
                            }
                        ),
                        style = TextStyle(
                            color = AppColors.color_white,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }
        }
    }
}
