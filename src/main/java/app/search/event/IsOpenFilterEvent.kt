/*
 * Event that pairs an isVisible flag with the FilterType it applies to.
 */
package app.search.event

import com.example.domain.model.search.route.FilterType

data class IsOpenFilterEvent(
    val isVisible: Boolean,
    val inputType: FilterType
) : BaseUiEvent()
