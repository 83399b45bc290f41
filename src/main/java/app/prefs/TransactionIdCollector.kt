/*
 * Turns each Preferences snapshot into one transaction id. The JSON under transactionKey is parsed
 * into a Transaction with Gson, and its transactionId is forwarded downstream.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.domain.model.transaction.Transaction
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionIdCollector(
    private val downstream: FlowCollector<Any?>,
    private val preferences: AppPreferences,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pref = value as Preferences
        val string = pref[stringPreferencesKey(preferences.transactionKey)]
        var id: String
        // Falls back to a freshly generated id when no stored transaction id exists.
        if (!string.isNullOrEmpty()) {
            // Gson throws on malformed JSON, and that exception propagates out of emit.
            val expenseDetail =
                Gson().fromJson(string, Transaction::class.java)
            id = expenseDetail.transactionId
            // An empty stored transactionId is replaced too, so a stored empty id is never
            // forwarded.
            if (id.isEmpty()) {
                id = preferences.generateAppId()
            }
        } else {
            id = preferences.generateAppId()
        }
        downstream.emit(id)
    }
}
