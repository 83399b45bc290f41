package app.calnoto

import B.g0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import search.truck.list.TruckUI

/**
 * Fills the screen and pins the truck list to the top centre.
 */
@Composable
fun CalnoToContent(
    fragment: CalnoToFragment,
    state: g0_2
) {
    Box(Modifier.fillMaxSize(), Alignment.TopCenter) {
        TruckUI(fragment.calnoToViewModel,state)
    }
}
