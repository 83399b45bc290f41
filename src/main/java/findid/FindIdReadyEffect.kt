package findid

/**
 * Effect telling the country screen that the country list is ready.
 */
object FindIdReadyEffect : FindIdEffect()
