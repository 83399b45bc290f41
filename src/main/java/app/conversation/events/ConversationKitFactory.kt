/*
 * Static entry point, also callable from Java, that wraps a Context in a new
 * ConversationKitBuilder.
 */
package app.conversation.events

import android.content.Context

@Suppress("MemberVisibilityCanBePrivate")
class ConversationKitFactory {
  companion object {
    @JvmStatic
    fun from(context: Context): ConversationKitBuilder =
      ConversationKitBuilder(context)
  }
}
