/*
 * Shared int mode codes: FADE_IN, MODE_COMPOSER and VISIBLE all equal 0.
 */
package conversation.composer

class ComposerStateDefaults {

    companion object {
        internal const val FADE_IN = 0
        internal const val MODE_COMPOSER = 0
        internal const val MODE_UPDATE = 1
        internal const val VISIBLE = 0
    }

}
