/*
 * Sealed base for field renderings; subclasses pass in a normalized form of their state.
 */
package form.field

sealed class FieldRendering(
  state: FieldState,
  open val normalizedState: Any?
) {
  abstract val state: FieldState
}
