package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import com.cyrabex.buyer.R

@OptIn(ExperimentalMaterial3Api::class)
internal object PriceGuideIconLambda {
    /**
     * The SliderState receiver is ignored; contentDescription is null, so accessibility services skip
     * this icon.
     */
    val lambda: @Composable (SliderState) -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_price_guide),
            contentDescription = null
        )
    }
}
