/*
 * Synchronous token lookup returning a Token directly, with no Single or suspend.
 */
package com.example.domain.repository.coroutinerepo

import com.example.domain.model.token.Token

interface TokenRepository {
    fun getToken(): Token
}
