/*
 * Holds a transaction id and an issue date that defaults to construction time.
 */
package com.example.domain.model.transaction

import java.util.Date

data class Transaction(
    var transactionId: String = "",
    var issueDate: Date = Date()
)
