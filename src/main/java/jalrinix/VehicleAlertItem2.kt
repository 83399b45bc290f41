/*
 * Draws one list row for the alert at a given index: a thumbnail card, a title made of model year,
 * make and model name, and a trailing tinted icon, followed by a 1dp divider. Each of the three
 * parts gets its own click handler without ripple, and each handler wraps a different action class
 * around the shared view model and the row's model.
 */
package jalrinix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buyer.compose.GlideImageUI
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel
import com.cyrabex.buyer.R

/**
 * The description string is passed to every row's thumbnail alike.
 */
class VehicleAlertItem2(private val alerts: List<GetVehicleAlertsModel>, private val viewModel: VehicleAlertsViewModel, private val description: String) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexes alerts directly, so an index outside its bounds throws before anything is drawn.
        val model = alerts[index]

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The 70dp width includes the 5dp end padding. Keying remember on viewModel and model
            // keeps the same click lambda across recompositions until one of them changes.
            Card(modifier = CustomModifier.instance.removeEffectClickable(
                Modifier
                    .height(52.dp)
                    .width(70.dp)
                    .padding(end = 5.dp),
                remember(viewModel, model) { { VehicleAlertMoveAction(viewModel, model).invoke() } }),
                shape = MaterialTheme.shapes.medium.copy(all = CornerSize(4.dp)),
                elevation = CardDefaults.cardElevation(0.dp),
                content = {
                    GlideImageUI(model.imageUrl, description)
                })

            // With weight(1f, fill = false), a long title shrinks and leaves room for the icon,
            // while a short title keeps its natural width; modelYear 2020 yields a title beginning
            // "2020 ".
            Text(text = "${model.modelYear} ${model.makeName} ${model.modelName}",
                modifier = CustomModifier.instance.removeEffectClickable(
                    Modifier
                        .weight(1f, fill = false)
                        .padding(start = 10.dp)
                        .align(Alignment.CenterVertically),
                    remember(viewModel, model) { { VehicleAlertMoveFallbackAction(viewModel, model).invoke() } }),
                color = AppColors.color_0c0d0e,
                fontSize = dpToSp(18.dp),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.robotoFontFamily)

            // With a null contentDescription, accessibility services treat the icon as decorative.
            Image(painter = painterResource(R.drawable.ic_ui3),
                contentDescription = null,
                modifier = CustomModifier.instance.removeEffectClickable(
                    Modifier,
                    remember(viewModel, model) { { VehicleAlertDialogOpenAction(viewModel, model).invoke() } }),
                colorFilter = ColorFilter.tint(AppColors.color_707578))
        }
        // Placed after the Row, so the divider spans the full width outside the row's 15dp
        // padding.
        heightSpacer(1.dp, AppColors.color_f4f4f4)
    }
}
