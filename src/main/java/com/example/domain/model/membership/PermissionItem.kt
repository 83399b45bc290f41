/*
 * Holds a mutable, Serializable id-name-value triple that can be copied into a separate instance.
 */
package com.example.domain.model.membership

import java.io.Serializable

data class PermissionItem(
    var id: String,
    var name: String,
    var value: String
) : Serializable {

    constructor() : this("", "", "")

    /**
     * Starts from the empty-string instance and copies all three fields, so later changes to
     * either object's vars leave the other unchanged.
     */
    fun valueCopy(): PermissionItem {
        return PermissionItem().apply {
            this.id = this@PermissionItem.id
            this.name = this@PermissionItem.name
            this.value = this@PermissionItem.value
        }
    }
}
