/*
 * Wraps one TopViewsListData, built by default when none is given.
 */
package com.example.domain.model.topviews

class TopViewsListResponse(
    var data:TopViewsListData = TopViewsListData()
)
