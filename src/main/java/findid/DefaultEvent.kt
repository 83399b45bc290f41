package findid

/**
 * Puts the find-ID alert texts back to their defaults.
 */
object DefaultEvent : FindIdEvent()
