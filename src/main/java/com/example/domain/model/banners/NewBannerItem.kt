package com.example.domain.model.banners

import java.io.Serializable

/**
 * One home banner: its title, image URL and link (a screen name such as "MyCoupon" or a web path).
 * The fallback entries of R.array.home_banner_items give the three fields in this order, separated by '|'.
 */
data class NewBannerItem(
    val TITLE: String? = null,
    val URL: String? = null,
    val LINK: String? = null,
) : Serializable
