package findid

/**
 * Effect telling the find-ID screen to reset.
 */
object FindIdResetEffect : FindIdEffect()
