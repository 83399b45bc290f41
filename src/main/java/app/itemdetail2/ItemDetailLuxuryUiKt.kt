/*
 * Builds a dark promotional block for an item detail screen: a green headline, a centered
 * subtitle, three rows of icon-and-label tiles, and a full-width green banner. Each tile is drawn
 * by ImageUI, which takes its width from the modifier the caller passes in, so every row splits
 * its width by weights. The composable keeps no state of its own. Its only interaction is a tap on
 * the banner, which is passed up through onClickEvent. All font sizes are written in dp and passed
 * through dpToSp.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R

/**
 * The caller decides what a banner tap does. Nothing else in this block reacts to input.
 */
@Composable
fun ItemDetailLuxuryUI(
    onClickEvent: () -> Unit
) {
    // The 15dp horizontal padding narrows the width that the tile rows below divide among their
    // tiles.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.color_262c3c)
            .padding(vertical = 40.dp, horizontal = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.autoway_vehicle_inspection_labels),
            style = TextStyle(
                fontSize = 22.dp.dpToSp(),
                color = AppColors.color_3cef2f,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily
            )
        )
        // Center alignment matters here because this text can wrap onto several lines inside the
        // padded column.
        Text(
            text = stringResource(id = R.string.many_items_inspected_for_spare_labels),
            modifier = Modifier.padding(top = 15.dp),
            style = TextStyle(
                fontSize = 16.dp.dpToSp(),
                color = AppColors.color_white,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        )
        // Three tiles with equal weight share the width that is left after two 10dp gaps. For
        // example, a 330dp row gives (330 - 20) / 3, about 103dp, to each tile.
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_ichawon),
                content = stringResource(id = R.string.overall)
            )
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_inband),
                content = stringResource(id = R.string.airCon_and_heater)
            )
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_chair),
                content = stringResource(id = R.string.interior)
            )
        }
        // This row has two tiles between half-weight spacers, so the weights sum to 3 and spacedBy
        // adds three 10dp gaps. For a 330dp row, each tile gets (330 - 30) / 3 = 100dp and each
        // spacer gets 50dp, which leaves the pair centered and close to the width of the
        // three-tile rows.
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Removing either spacer would shift the pair sideways and widen both tiles.
            Spacer(modifier = Modifier.weight(0.5f))
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_phone),
                content = stringResource(id = R.string.driving_assistance)
            )
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_plug),
                content = stringResource(id = R.string.electricity)
            )
            Spacer(modifier = Modifier.weight(0.5f))
        }
        // Uses the same three-equal-weight layout as the first row, so its tiles line up with that
        // row's columns.
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_star),
                content = stringResource(id = R.string.performance)
            )
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_road),
                content = stringResource(id = R.string.body)
            )
            ImageUI(
                modifier = Modifier.weight(1f),
                painter = painterResource(id = R.drawable.ico_dst),
                content = stringResource(id = R.string.appearance)
            )
        }
        // Clickable banner without ripple effect
        Column(
            modifier = with(CustomModifier) {
                // Padding comes before background and the click handler, so the 30dp top gap stays
                // unfilled and does not respond to taps. Only the green rounded area is clickable.
                Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .background(color = AppColors.color_21db12, shape = RoundedCornerShape(4.dp))
                    .removeEffectClickable {
                        // A tap only invokes the callback. This composable changes nothing itself.
                        onClickEvent()
                    }
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 15dp vertical padding on this text sets the banner's height, because the banner
            // column has no fixed height.
            Text(
                text = stringResource(id = R.string.free_direct_shipment_labels),
                modifier = Modifier
                    .padding(
                        vertical = 15.dp
                    ),
                style = TextStyle(
                    fontSize = 19.dp.dpToSp(),
                    color = AppColors.color_white,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.robotoFontFamily,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Draws a single tile: a 50dp-tall image above a bold, centered label. It applies the caller's
 * modifier so that a RowScope weight passed in controls how wide the tile is.
 */
@Composable
fun ImageUI(modifier: Modifier, painter: Painter, content: String) {
    // Chaining the caller's modifier through then keeps any weight or padding from the call site
    // on this column.
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the label
        // below describes the tile.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.height(50.dp)
        )
        // Centering keeps multi-line labels aligned under the icon when a narrow weighted tile
        // forces them to wrap.
        Text(
            text = content,
            modifier = Modifier.padding(top = 10.dp),
            style = TextStyle(
                fontSize = 15.dp.dpToSp(),
                color = AppColors.color_white,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.robotoFontFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}
