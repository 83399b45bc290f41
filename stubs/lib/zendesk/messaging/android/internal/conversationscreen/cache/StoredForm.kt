// Stand-in for Zendesk's messaging module's stored form (zendesk.messaging.android.internal.conversationscreen.cache),
// which no registry serves. A form the user is filling in: its id and the values typed so far, by field index.
package zendesk.messaging.android.internal.conversationscreen.cache

data class StoredForm(val formId: String, val fields: MutableMap<Int, Any?> = mutableMapOf())
