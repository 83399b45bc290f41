/*
 * Implements the domain URL lookup by delegating to UrlExtractor and returning its list unchanged.
 */
package app.data.regex

import com.example.domain.repository.regex_repo.RegexRepository
import url.routing.UrlExtractor

/**
 * Finds the URLs in a text with UrlExtractor.
 */
class RegexRepositoryImpl(private val helper: UrlExtractor) : RegexRepository {
    override fun findUrlRegex(text: String): List<String> = helper.findUrlRegex(text)
}
