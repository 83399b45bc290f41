package findid

/**
 * The user closed the find-ID alert dialog.
 */
object DismissDialogAction : FindIdEvent()
