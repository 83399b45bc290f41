package app.ui.bottomsheet

/**
 * Rendering instance that is used to configure a [BottomSheet].
 *
 * @property onBottomSheetActionClicked Callback invoked when the action of the [BottomSheet] is clicked.
 * @property onBottomSheetDismissed Callback invoked when the [BottomSheet] is dismissed.
 * @property state State of the [BottomSheet].
 */
internal class BottomSheetRendering internal constructor(
  builder: BottomSheetRenderingBuilder
) {
  /**
   * Builds a rendering with the logging defaults and a default BottomSheetState.
   */
  internal constructor() : this(
    BottomSheetRenderingBuilder()
  )
  /**
   * Values are copied from the builder at construction; later builder changes do not affect this
   * rendering.
   */
  internal val onBottomSheetActionClicked: () -> Unit = builder.onBottomSheetActionClicked

  internal val onBottomSheetDismissed: () -> Unit = builder.onBottomSheetDismissed

  internal val state: BottomSheetState = builder.state

  /**
   * @return A builder based on existing configuration.
   */
  fun toBuilder(): BottomSheetRenderingBuilder = BottomSheetRenderingBuilder(this)

  internal companion object
}
