package com.example.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import com.example.domain.model.token.Token

/**
 * insertToken, deleteToken and putToken return Completable rather than a Single value.
 */
interface TokenRepository {
    fun getToken(): Single<Token>
    fun insertToken(token: Token): Completable
    fun deleteToken(): Completable
    fun putToken(token: Token): Completable
}
