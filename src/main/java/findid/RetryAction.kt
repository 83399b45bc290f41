package findid

/**
 * The user asked to try the find-ID request again.
 */
object RetryAction : FindIdEvent()
