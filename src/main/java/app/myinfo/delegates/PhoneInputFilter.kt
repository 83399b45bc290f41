/*
 * Rejects a whole insertion if any inserted character is not a digit, plus or minus, so pasting
 * "12a" inserts nothing rather than "12".
 */
package app.myinfo.delegates

import android.text.InputFilter
import android.text.Spanned

class PhoneInputFilter() : InputFilter {
    private val BLOCK_CHARACTER_SET: String = "0123456789+-"
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (!BLOCK_CHARACTER_SET.contains(source[i])) {
                return ""
            }
        }
        // Returning null keeps the source text unchanged.
        return null
    }
}
