/*
 * Function object that returns the given BottomSheetRendering unchanged.
 */
package app.ui.bottomsheet

internal object RenderingIdentity : (BottomSheetRendering) -> BottomSheetRendering {
  override fun invoke(it: BottomSheetRendering) = it
}
