package app.login

/**
 * Carries no data, so a single shared instance fills the form with the saved id and password.
 */
object LoadSavedCredentialsEvent : LoginEvent()
