/*
 * Chat screen route with no arguments; CHAT_SCREEN is one shared instance.
 */
package app.navigation

class ChatRoute : NavRoute("chatScreen") {
    companion object {
        val CHAT_SCREEN = ChatRoute()
    }
}
