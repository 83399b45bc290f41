/*
 * Effect carrying one url String; it extends BaseEffect, not BaseEvent.
 */
package search.ui.model

data class MoveWebViewEvent(
    val url: String
) : BaseEffect()
