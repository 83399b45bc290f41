/*
 * Finds URLs in text by delegating to the repository's findUrlRegex and returning its list
 * unchanged.
 */
package com.example.domain.usecase.regex

import com.example.domain.repository.regex_repo.RegexRepository

import javax.inject.Inject

class FindUrlListUseCase @Inject constructor(
    private val repository: RegexRepository
) {
    operator fun invoke(
        text: String
    ): List<String> {
        return repository.findUrlRegex(text)
    }
}
