package app.search.ui4

/** Back press from the app bar; answered with SearchInitEffect. */
data object InitAction : FilterUiEvent()
