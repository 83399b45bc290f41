/*
 * Singleton state callback that ignores its TextFieldState by delegating to an empty lambda.
 */
package form.field

internal object NoOpStateListener : (TextFieldState) -> Unit by { }
