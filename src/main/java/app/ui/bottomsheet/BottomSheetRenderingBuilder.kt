package app.ui.bottomsheet

/**
 * Builder that allows setting callback listeners for the [BottomSheetRendering].
 */
internal class BottomSheetRenderingBuilder {
  internal constructor()

  /**
   * Copies all three fields so toBuilder round-trips a rendering unchanged.
   */
  internal constructor(rendering: BottomSheetRendering) : this() {
    onBottomSheetActionClicked = rendering.onBottomSheetActionClicked
    onBottomSheetDismissed = rendering.onBottomSheetDismissed
    state = rendering.state
  }

  /**
   * Never null: defaults to a handler that only logs, so callers may invoke it without checks.
   */
  internal var onBottomSheetActionClicked: () -> Unit = MissingActionClickedHandler
    private set

  internal var onBottomSheetDismissed: () -> Unit = MissingDismissedHandler
    private set

  internal var state = BottomSheetState()
    private set

  /**
   * Build a [BottomSheetRendering] based on builder configuration.
   *
   * @return An instance of [BottomSheetRendering] that represent the data
   * needed to apply the [BottomSheetRendering] in the [BottomSheet].
   */
  fun build() = BottomSheetRendering(this)

  /**
   * Set the callback invoked when the action of the [BottomSheet] is clicked.
   *
   * @param onBottomSheetActionClicked Callback to receive an event when the user clicks the action.
   * @return This builder.
   */
  fun onBottomSheetActionClicked(onBottomSheetActionClicked: () -> Unit) =
    apply { this.onBottomSheetActionClicked = onBottomSheetActionClicked }

  /**
   * Sets the callback run when the sheet is dismissed, including cancellation through
   * BottomSheetCancelListener.
   */
  fun onBottomSheetDismissed(onBottomSheetDismissed: () -> Unit) =
    apply { this.onBottomSheetDismissed = onBottomSheetDismissed }

  /**
   * Sets the next render state.
   *
   * @param stateUpdate A callback that emits a state to be rendered.
   */
  fun state(stateUpdate: (BottomSheetState) -> BottomSheetState) =
    apply { state = stateUpdate(state) }
}
