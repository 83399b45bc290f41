/*
 * Names six filter input kinds, with All declared after the five single ones.
 */
package com.example.domain.model.search.route

enum class FilterInputType{
    Year,
    Price,
    EngineVolume,
    Passenger,
    KeyWord,
    All,
}
