package findid

/**
 * Effect asking the find-ID screen to show the result.
 */
object FindIdSecondEffect : FindIdEffect()
