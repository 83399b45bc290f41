/*
 * Exposes a single read-only Token for implementations to supply.
 */
package com.example.data.datasourse.coroutinedatasourse

import com.example.domain.model.token.Token

interface TokenDataSource {
    val token: Token
}
