/*
 * Sends a string event to the fragment: kind 0 goes back, other kinds call intentWatsApp.
 */
package app.search.ui

class StringEventHandler(
    private val owner: AuctionDetailFragment,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> owner.onBackPressedEvent()
            else -> owner.intentWatsApp(p1)
        }
    }
}
