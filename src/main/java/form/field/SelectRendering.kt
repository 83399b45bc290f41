/*
 * Immutable multi-option field rendering; normalize has no default and runs on state at each
 * construction, copies included, to supply normalizedState, while the other callbacks default to
 * no-ops.
 */
package form.field

data class SelectRendering(
  override val state: MultiFieldState = MultiFieldState(),
  val onStateChanged: (MultiFieldState) -> Unit = NoOpStateChanged,
  internal val onSelected: (List<SelectOption>) -> Unit = NoOpFieldsChanged,
  internal val normalize: (MultiFieldState) -> Any?,
  internal val onFieldFocusChanged: (Boolean) -> Unit = NoOpPendingChanged,
  internal val onCheckMarkPressed: () -> Unit = NoOpAction,
) : FieldRendering(state, normalize(state))
