/*
 * Converts a rectangle given in a child's layout coordinates into the parent's by translating it
 * by the top-left of the child's unclipped local bounding box.
 */
package relocation;

import geometry.RectValue;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class BringIntoViewRects {
   public static final RectValue _access$localRectOf(LayoutCoordinates coordinates, LayoutCoordinates childCoordinates, RectValue rect) {
      return rect.translate_k_4lQ0M(coordinates.localBoundingBoxOf(childCoordinates, false).getTopLeft_F1C5BW0());
   }
}
