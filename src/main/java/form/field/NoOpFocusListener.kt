/*
 * Singleton focus callback that ignores its Boolean by delegating to an empty lambda.
 */
package form.field

internal object NoOpFocusListener : (Boolean) -> Unit by { }
