/*
 * Serializable repair details: a type code that defaults to null, and lists of painted and
 * replaced part codes that default to empty.
 */
package com.example.domain.model.privira

import java.io.Serializable

data class PriviRaRepairInfo(
    var outerDrawingTypeCode: String? = null,
    var paintingPartsCodes: List<String> = emptyList(),
    var replacedPartsCodes: List<String> = emptyList()
) : Serializable
