/*
 * Immutable text-field rendering whose normalize runs on state at construction to fill
 * normalizedState; callbacks default to the no-op listener objects.
 */
package form.field

data class TextRendering(
  override val state: TextFieldState = TextFieldState(),
  val onStateChanged: (TextFieldState) -> Unit = NoOpStateListener,
  internal val onTextChanged: (String) -> Unit = NoOpTextListener,
  internal val normalize: (TextFieldState) -> Any?,
  internal val onFieldFocusChanged: (Boolean) -> Unit = NoOpFocusListener,
) : FieldRendering(state, normalize(state))
