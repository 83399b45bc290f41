package findid

/**
 * Effect asking the host to go to the sign-in screen.
 */
object MoveSignInEffect : FindIdEffect()
