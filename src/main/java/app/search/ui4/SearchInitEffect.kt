package app.search.ui4

/** Effect of InitAction: the screen handles the back press. */
data object SearchInitEffect : FilterUiEffect()
