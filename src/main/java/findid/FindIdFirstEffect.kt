package findid

/**
 * Effect asking the find-ID screen to open the country list.
 */
object FindIdFirstEffect : FindIdEffect()
