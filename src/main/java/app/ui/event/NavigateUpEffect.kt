/*
 * Stateless singleton effect; every reference is the same instance.
 */
package app.ui.event

object NavigateUpEffect : LoginEffect()
