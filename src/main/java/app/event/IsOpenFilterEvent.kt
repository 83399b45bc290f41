/*
 * A SearchFilterUiEvent pairing a visibility flag with a FilterType; both fields decide equality.
 */
package app.event

import com.example.domain.model.search.route.FilterType

data class IsOpenFilterEvent(val isVisible: Boolean, val inputType: FilterType) : SearchFilterUiEvent()
