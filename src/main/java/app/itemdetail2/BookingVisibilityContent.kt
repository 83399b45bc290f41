/*
 * Supplies the content block for an animated-visibility slot as an object whose invoke draws a
 * white panel with rounded top corners. A small arrow image at the top reports false through
 * onImageClick when tapped. Below it, isExpanded selects either CalculatorUI, which also receives
 * the view model, or LoginCommentUI. Both forward each string they emit unchanged to
 * onBookingAction.
 */
package app.itemdetail2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.compose.module.CustomModifier
import app.theme.AppColors
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

/**
 * Implements the composable function type so that an instance can be passed directly where content
 * taking an AnimatedVisibilityScope is expected. All inputs are vals fixed at construction, so
 * showing a changed isExpanded needs a new instance.
 */
class BookingVisibilityContent(
    private val onImageClick: (Boolean) -> Unit,
    private val isExpanded: Boolean,
    private val viewModel: NewItemDetailViewModel,
    private val onBookingAction: (String) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Background comes before padding in the chain, so the white fill with 10.dp top corners
        // covers the whole width, including the 15.dp side and 5.dp vertical inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.color_white,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .padding(horizontal = 15.dp, vertical = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Slide bottom up arrow
            Image(
                painter = painterResource(R.drawable.slide_up_arrow_icon),
                contentDescription = null,
                modifier = CustomModifier.removeEffectClickable(
                    Modifier
                        .size(26.dp)
                        .align(Alignment.CenterHorizontally)
                ) { onImageClick(false) },
            )
            // Only one of the two bodies is composed at a time, and the choice follows the
            // isExpanded value given at construction.
            if (isExpanded) {
                CalculatorUI(viewModel) { onBookingAction(it) }
            } else {
                LoginCommentUI { onBookingAction(it) }
            }
        }
    }
}
