/*
 * Two constants, FROM and TO, with no data attached.
 */
package com.example.domain.model.search.route

enum class FromToType{
    FROM,
    TO
}
