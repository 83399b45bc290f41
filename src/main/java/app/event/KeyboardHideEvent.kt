/*
 * Singleton UI effect with no payload; as a data object it prints its name from toString.
 */
package app.event

data object KeyboardHideEvent : SearchFilterUiEffect()
