/*
 * Holds an email field's state and its callbacks. The superclass receives the state together with
 * the result of applying normalize to it. Because copy calls the constructor, every copy runs
 * normalize again.
 */
package form.field

data class Email(
    override val state: EmailState = EmailState(),
    val onStateChanged: (EmailState) -> Unit = FindPasswordResultDescriptionUpdate,
    internal val onEmailChanged: (String) -> Unit = NoOpEmailChanged,
    internal val normalize: (EmailState) -> Any,
    internal val onFieldFocusChanged: (Boolean) -> Unit = NoOpFocusChanged
) : FieldRendering(state, normalize(state))
