/*
 * Names seven filter kinds, with NONE declared last after the six others.
 */
package com.example.domain.model.search.route

enum class SelectedFilterType{
    Category,
    Model,
    Year,
    Price,
    Fuel,
    Feature,
    NONE,
}
