package findid

/**
 * Effect asking the host to go back.
 */
object BackEffect : FindIdEffect()
