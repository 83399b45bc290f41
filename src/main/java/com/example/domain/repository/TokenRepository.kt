package com.example.domain.repository

import D8.b_2
import D8.j_2

import com.example.domain.model.token.Token

/**
 * insertToken, deleteToken and putToken return b_2 rather than a j_2 value.
 */
interface TokenRepository {
    fun getToken(): j_2<Token>
    fun insertToken(token: Token): b_2
    fun deleteToken(): b_2
    fun putToken(token: Token): b_2
}
