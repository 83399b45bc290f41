/*
 * Holds a version reply as two nullable strings, both null until set.
 */
package com.example.domain.model.app.version

import java.io.Serializable

data class GetAppVersionResponse (
    var result: String? = null,
    var data: String? = null
) : Serializable
