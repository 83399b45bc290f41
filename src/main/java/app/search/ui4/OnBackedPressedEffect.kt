/*
 * Stateless singleton effect that signals back-press handling on the filter screen.
 */
package app.search.ui4

data object OnBackedPressedEffect : FilterUiEffect()
