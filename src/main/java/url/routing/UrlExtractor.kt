/*
 * Returns every http or https URL in the text, each ending at whitespace or a Hangul syllable.
 */
package url.routing

import javax.inject.Inject

class UrlExtractor @Inject constructor() {
    fun findUrlRegex(text: String): List<String> {
        val regex = Regex("(https?://[^\\s가-힣]+)")
        return regex.findAll(text.trimIndent()).map {
            it.value
        }.toList()
    }
}
