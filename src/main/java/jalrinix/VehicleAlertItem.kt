/*
 * Draws one vehicle alert as a fixed-width tile for a lazy list item. The alert at the given index
 * is shown through VehicleAlertItemContent inside a card, with a title below built from model
 * year, make and model. The alert list and currency are fixed when the object is built. invoke
 * must be called with an index inside that list's bounds.
 */
package jalrinix

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.buyer.compose.dpToSp
import app.compose.module.AppFonts
import app.theme.AppColors
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel

class VehicleAlertItem(
    private val alerts: List<GetVehicleAlertsModel>,
    private val currency: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the alerts list throws, so callers must take indices from this same
        // list.
        val alert = alerts[index]

        // Padding placed before the shadow and border leaves 8 dp of right space and 24 dp of
        // bottom space outside the tile. The last 8 dp padding falls inside the 183 dp width.
        Column(
            modifier = Modifier
                .padding(0.dp, 0.dp, 8.dp, 24.dp)
                .shadow(10.dp, ambientColor = AppColors.color_26000000, spotColor = AppColors.color_26000000)
                .background(AppColors.color_white)
                .border(1.dp, AppColors.color_e4eaef, RoundedCornerShape(8.dp))
                .width(183.dp)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(87.dp)
                    .padding(end = 5.dp),
                shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                VehicleAlertItemContent(alert, currency)
            }

            // The fixed 50 dp height leaves room for the 10 dp top padding plus two lines at a
            // line height of 15. Every title block is the same height, and longer names stop after
            // two lines.
            Text(
                text = "${alert.modelYear} ${alert.makeName} ${alert.modelName}",
                modifier = Modifier
                    .height(50.dp)
                    .padding(top = 10.dp, end = 5.dp),
                fontSize = 13.dp.dpToSp(),
                fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily,
                letterSpacing = 0.dp.dpToSp(),
                lineHeight = 15.dp.dpToSp(),
                maxLines = 2
            )
        }
    }
}
