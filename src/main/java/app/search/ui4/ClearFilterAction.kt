package app.search.ui4

/** Clears the selected filters; [isFinish] also clears the keyword. */
data class ClearFilterAction(val isFinish: Boolean) : FilterUiEvent()
