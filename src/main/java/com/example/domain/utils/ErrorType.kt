package com.example.domain.utils

/**
 * Kind of failure passed to RemoteError.onError (nothing in the code names a kind yet).
 */
enum class ErrorType
