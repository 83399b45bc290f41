/*
 * A mutable permission record that Java serialization can carry, since it implements Serializable.
 */
package com.example.domain.model.login

import java.io.Serializable

data class MembershipPermissionItem(
    var id: String,

    var permissionDetailId: String,

    var name: String,

    var value: String
) : Serializable
