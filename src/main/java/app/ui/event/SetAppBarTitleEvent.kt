package app.ui.event

/**
 * sub may be null; it feeds the nullable appBarSub in LoginUiState.
 */
data class SetAppBarTitleEvent(val title: String, val sub: String?) : LoginEvent() {
    // String form uses the short action name.
    override fun toString(): String = "SetAppBarTitle(title=$title, sub=$sub)"
}
