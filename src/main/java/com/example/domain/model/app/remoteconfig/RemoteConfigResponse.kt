/*
 * Bundles a notice flag, start and end strings, and a list of RemoteConfigDataInfo entries.
 */
package com.example.domain.model.app.remoteconfig

import java.io.Serializable

data class RemoteConfigResponse(
    var isNotice: Boolean = false,
    var startDate: String = "",
    var endDate: String = "",
    var data: List<RemoteConfigDataInfo> = emptyList()
) : Serializable
