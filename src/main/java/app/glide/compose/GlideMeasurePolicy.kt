/*
 * Measures a single child with the incoming constraints and reports the child's own size as the
 * layout size, after first storing a size inferred from those constraints in the size state.
 */
package app.glide.compose

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import app.glide.compose.inferredGlideSize
import app.glide.compose.m_2

class GlideMeasurePolicy(private val sizeState: m_2) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // This runs before measuring on every pass, so the stored size follows the current
        // constraints.
        sizeState.setSize(inferredGlideSize(constraints))
        val placeable = measurable.measure(constraints)
        return measureScope.layout(placeable.width, placeable.height, placementBlock = PlaceContentBlock(placeable))
    }
}
