/*
 * Selection callbacks that each pass plain strings such as vehicle ids, codes, ranges or search
 * text. Every method has an empty default body, so implementers override only the events they
 * handle.
 */
package com.cyrabex.buyer.ui.fragment.home.interfacePk

interface HomeFragmentOnClickListener {
  fun onClickLastRegisterItem(vehicleId: String, assets: String) {}
  fun onClickTopMaker(prodState: String, code: String) {}
  fun onClickSearchByLocation(max: String, min: String) {}
  fun onClickRecentlyItem(vehicleId: String) {}
  fun onClickReviewItem(vehicleId: String) {}
  fun onClickMightLike(vehicleId: String) {}
  fun onClickFreshSock(vehicleId: String) {}
  fun onClickMostView(vehicleId: String) {}
  fun onClickMenuCategory(location: String) {}
  fun onShippingSchedule(location: String) {}
  fun onKeyWordItem(search: String) {}
}
