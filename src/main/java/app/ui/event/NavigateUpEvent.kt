/*
 * Stateless singleton event; every reference is the same instance.
 */
package app.ui.event

object NavigateUpEvent : LoginEvent()
