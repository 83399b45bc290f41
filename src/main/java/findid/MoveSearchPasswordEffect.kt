package findid

/**
 * Effect asking the host to go to the find-password screen.
 */
object MoveSearchPasswordEffect : FindIdEffect()
