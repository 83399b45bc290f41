package app.itemdetail2

// Passes the received value straight on to the wrapped callback.
class SwitchCallback(private val callback: (String) -> Unit) : (String) -> Unit {
    /**
     * Forwards every value unchanged, including an empty string.
     */
    override fun invoke(value: String) {
        callback(value)
    }
}
