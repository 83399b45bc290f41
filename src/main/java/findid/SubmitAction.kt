package findid

/**
 * The user submitted the find-ID form.
 */
object SubmitAction : FindIdEvent()
