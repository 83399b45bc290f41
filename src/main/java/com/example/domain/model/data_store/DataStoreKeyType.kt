/*
 * Enum of data store keys, each holding the string used as its key.
 */
package com.example.domain.model.data_store

enum class DataStoreKeyType(val key: String) {
    APP_ID("APP_ID"),
    TRANSACTION("TRANSACTION")
}
