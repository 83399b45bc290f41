package com.example.domain.repository.regex_repo

/**
 * Text parsing helpers built on regular expressions.
 */
interface RegexRepository {
    // 텍스트에서 URL 추출
    fun findUrlRegex(text: String): List<String>
}
