/*
 * Holds each deposit-record event type as an upper-case string in its own object, read as, for
 * example, RefundEventHolder.eventType.
 */
package app.compose.screens

/*
 * The event types of the wallet's deposit records (the "event" query of
 * my-wallet/deposit-records and DepositRecordsContentInfo.eventType). The deposit list's "all"
 * filter sends the purchase type.
 */

object PurchaseEventHolder {
    val eventType = "PURCHASE"
}

object ChargeEventHolder {
    val eventType = "CHARGE"
}

object RefundEventHolder {
    val eventType = "REFUND"
}

object CreditEventHolder {
    val eventType = "CREDIT"
}

object DebitEventHolder {
    val eventType = "DEBIT"
}

object OtherEventHolder {
    val eventType = "OTHER"
}
