/*
 * Code and name pair with no defaults, so both must be passed at construction.
 */
package com.example.domain.model.car

data class NewSearchCarHotMarkInfo(
    var code: String,
    var name: String,
)
