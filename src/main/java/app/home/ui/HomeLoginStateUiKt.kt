/*
 * Draws the home header for a logged-in user as a full-width row. The row holds a bold welcome
 * line, built from a string resource and the user's name, followed by an optional membership
 * badge. The badge is picked by matching the lower-cased membership name from the view model
 * against six tier names. When isLogin is false, nothing is emitted.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

@Composable
fun HomeLoginStateUI(isLogin: Boolean, viewModel: NewHomeViewModel) {
    if (isLogin) {
        // remember keeps the holder reference across recompositions, but .value is read again each
        // time this body runs.
        val memShipInfo = remember {
            viewModel.memberShipInfo
        }
        // Unlike the membership holder, this is queried again on every recomposition of this
        // branch.
        val loginUserInfo = viewModel.getLoginUserInfo()
        // The match ignores case, so "Gold" selects gold_mem_ship_flag. A null name or an unknown
        // tier yields null, which hides the badge.
        val memberShipIcon = when (memShipInfo.value.name?.lowercase()) {
            "basic" -> R.drawable.basic_mem_ship_flag
            "silver" -> R.drawable.silver_mem_ship_flag
            "platinum" -> R.drawable.platinum_mem_ship_flag
            "gold" -> R.drawable.gold_mem_ship_flag
            "diamond" -> R.drawable.diamond_mem_ship_flag
            "agent" -> R.drawable.agent_mem_ship_flag
            else -> null
        }

        // With userName X, the text becomes the resource string, then ", X".
        val welcomeText = stringResource(R.string.home_login_welcome)+", ${loginUserInfo.userName}"
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all width left over after the badge is measured, so a long
            // name wraps instead of pushing the badge out.
            Text(
                modifier = Modifier.weight(1f),
                text = welcomeText,
                color = AppColors.color_0c0d0e,
                fontSize = 20.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )

            // The badge is shown only when a tier matched and the name is non-empty. A null
            // contentDescription makes accessibility services skip it.
            if (memberShipIcon != null &&
                memShipInfo.value.name?.isNotEmpty() == true) {
                Image(
                    painter = painterResource(id = memberShipIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .height(25.dp)
                )
            }
        }

    }
}
