/*
 * Fixes the chat socket endpoint and builds each room's subscription topic.
 */
package app.chat.socket

/**
 * Where the STOMP chat socket connects (the chat server's host, as ChatRetrofit's
 * https://api.market.example/) and the topic a room's messages arrive on.
 */
object ChatSocketConfig {
    fun getWebSocketUrl(): String = "wss://api.market.example/ws"

    /**
     * Address "42" yields "/topic/42".
     */
    fun topicDestination(address: String): String = "/topic/$address"
}
