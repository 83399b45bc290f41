/*
 * Carries a chat room id, which may be null, plus a reload flag.
 */
package app.navigation

data class ChatParam(val roomId: String?, val isReload: Boolean)
