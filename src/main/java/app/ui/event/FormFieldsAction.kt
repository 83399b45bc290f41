package app.ui.event

/**
 * Event NewLoginActivity sends once when its screen is first composed.
 */
object FormFieldsAction : LoginEvent()
