/*
 * Places one already-measured placeable at offset (0, 0), using place, which does not mirror the
 * position in right-to-left layouts.
 */
package app.glide.compose

import androidx.compose.ui.layout.Placeable

class PlaceContentBlock(private val placeable: Placeable): (Placeable.PlacementScope) -> Unit {

    override fun invoke(layoutScope: Placeable.PlacementScope) = with (layoutScope) { placeable.place(0, 0) }
}
