package app.chat.contract

/**
 * Effect carrying a URL string, which is not checked here, as a ChatEffect.
 */
data class MoveWebViewEffect(val url: String) : ChatEffect()
