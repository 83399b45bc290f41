/*
 * UI effect holding one detail URL string, with no validation done here.
 */
package app.event

data class MoveItemDetailEffect(
    val detailUrl: String,
) : SearchFilterUiEffect()
