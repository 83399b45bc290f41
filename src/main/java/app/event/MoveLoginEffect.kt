/*
 * Payload-free singleton UI effect; every use shares the one instance.
 */
package app.event

data object MoveLoginEffect : SearchFilterUiEffect()
