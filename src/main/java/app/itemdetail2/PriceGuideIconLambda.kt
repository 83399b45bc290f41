package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import c0.S0_2
import com.cyrabex.buyer.R

internal object PriceGuideIconLambda {
    /**
     * The S0_2 receiver is ignored; contentDescription is null, so accessibility services skip
     * this icon.
     */
    val lambda: @Composable (S0_2) -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_price_guide),
            contentDescription = null
        )
    }
}
