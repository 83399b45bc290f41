package app.event

/**
 * A payload-free SearchFilterUiEvent singleton, so a when branch can match it by equality without
 * reading any field.
 */
data object RefreshEvent : SearchFilterUiEvent()
