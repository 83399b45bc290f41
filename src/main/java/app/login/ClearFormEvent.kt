package app.login

/**
 * Carries no data, so a single shared instance clears the whole form.
 */
object ClearFormEvent : LoginEvent()
