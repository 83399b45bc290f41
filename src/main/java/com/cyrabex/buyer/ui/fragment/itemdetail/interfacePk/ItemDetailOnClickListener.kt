/*
 * Single abstract callback taking a page number; implementers must provide it.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.interfacePk

interface ItemDetailOnClickListener {
  fun onItemClick(page: Int);
}
