/*
 * Holds a subscription count and two flags, defaulting to zero and false.
 */
package com.example.domain.model.vehiclealerts

data class SubscriptionsModelAvailability(
        var currentSubscriptions: Int = 0,
        var alreadySubscribed: Boolean = false,
        var available: Boolean = false)
