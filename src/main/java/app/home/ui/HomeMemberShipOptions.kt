/*
 * Renders a membership offer section: a title, a subtitle, a horizontal row with one
 * MembershipItemUI per option from the view model, a full-width green sign-up button and a
 * divider. The section appears only when the last membership has not expired and the view model
 * holds at least one option; otherwise nothing is composed. Tapping the button calls signUpEvent,
 * so the caller handles what happens next.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier.removeEffectClickable
import app.theme.color_0c0d0e
import app.theme.color_15b373
import app.theme.color_92979b
import app.theme.color_f4f7fa
import app.theme.color_white
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeMemberShipOptionsUI(
    isLastMembershipExpired: Boolean,
    viewModel: NewHomeViewModel,
    signUpEvent: () -> Unit
) {
    val ctx = LocalContext.current

    // remember has no keys, so the list reference is read once when this composable enters
    // composition. If the view model later assigns a different list to memberShipOptions, this
    // section keeps showing the first list until it leaves and re-enters composition.
    val memberShips = remember {
        viewModel.memberShipOptions
    }

    // Both conditions must hold. For example, a non-expired membership with an empty option list
    // renders nothing, and so does an expired one with three options; that includes the top
    // spacing and the divider.
    if (!isLastMembershipExpired && memberShips.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp horizontal inset applies to the headings, the card row and the button. It
            // does not apply to the divider, which sits outside this column and spans the full
            // width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(id = R.string.DM_T_5122),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = color_0c0d0e,
                        fontSize = dpToSp(20.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )

                Text(
                    stringResource(id = R.string.DM_T_5121),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = color_92979b,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                )


                LazyRow(
                    modifier = Modifier
                        .padding(top = 25.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // No key is given, so each item is identified by its position in the list.
                    items(memberShips) { item ->
                        MembershipItemUI(
                            item = item
                        )
                    }
                }

                // Modifier order matters here. The outer 25dp vertical padding is spacing outside
                // the green fill. The click handler comes after the background, so only the filled
                // rounded area reacts to taps. The inner 10dp padding sets the button's height
                // around the label.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = 25.dp
                        )
                        .background(color_15b373, RoundedCornerShape(5.dp))
                        .removeEffectClickable {
                            signUpEvent()
                        }
                        .padding(
                            horizontal = 0.dp,
                            vertical = 10.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.DM_T_5123),
                        style = TextStyle(
                            color = color_white,
                            fontSize = dpToSp(18.dp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.robotoFontFamily
                        )
                    )
                }
            }

            // A 0.5dp separator painted with color_f4f7fa closes the section across the whole
            // width.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(color_f4f7fa)
            )
        }
    }
}
