/*
 * Feeds a RecyclerView of item images that wraps around: positions run far past the list and are
 * mapped back to it by modulo. Each holder loads its image URL with Glide and sends a User-Agent
 * header built from NumberFormatUtil.getAppVersion. setDetailClickListener must be called before
 * any binding. A tap on any image passes the listener the whole image list, not the entry that was
 * tapped.
 */
package com.cyrabex.buyer.ui.fragment.itemdetail.recyclerview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.buyer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.LazyHeaders
import com.example.domain.model.itemdetail.DetailItemImageInfo
import util.NumberFormatUtil
import com.bumptech.glide.load.model.GlideUrl as CustomGlideUrl

class ItemDetailAdapter(item: ArrayList<DetailItemImageInfo>, vmActivity: Activity?) : RecyclerView.Adapter<ItemDetailAdapter.ItemViewHolder>() {
  var itemInfo: ArrayList<DetailItemImageInfo> = item
    private set
  var vmActivity: Activity? = vmActivity
    private set
  /**
   * Assigned in onCreateViewHolder, which always runs before onBindViewHolder reads it.
   */
  lateinit var context: Context
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    context = parent.context
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detail_image_view, parent, false)
    return ItemViewHolder(view)
  }

  // Effectively endless so the images can be swiped in a loop
  override fun getItemCount(): Int = if (itemInfo.isEmpty()) 0 else Int.MAX_VALUE

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // Modulo folds the huge position range onto the list; with three images, position 7 shows
    // index 1.
    holder.bind(itemInfo[position % getItemSize()].imgUrl, context, detailItemClickListener, itemInfo, vmActivity)
  }

  fun getItemSize() : Int{
    return itemInfo.size
  }

  /**
   * Declared lateinit, so binding before setDetailClickListener throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var detailItemClickListener : OnDetailItemClickListener

  fun setDetailClickListener(listener: OnDetailItemClickListener) {
    detailItemClickListener = listener
  }

  fun interface OnDetailItemClickListener {
    fun onDetailItemClick(value: ArrayList<DetailItemImageInfo>)
  }

  class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val imageView: ImageView = view.findViewById(R.id.imageView)

    fun bind(url: String, context: Context, clickListener: OnDetailItemClickListener, itemArray: ArrayList<DetailItemImageInfo>, vmActivity:Activity?) {
      // An empty URL is replaced by a single space so GlideUrl never receives an empty string; a
      // failed load shows the placeholder drawable instead.
      val myGlideUrl = CustomGlideUrl(url.ifEmpty{" "}, LazyHeaders.Builder()
          .addHeader("User-Agent", "(Example-Client-Android-2020/${NumberFormatUtil.getAppVersion(vmActivity)})")
        .build())
      Glide.with(context)
        .load(myGlideUrl)
        .centerCrop()
        .error(R.drawable.placeholder)
        .into(imageView)

      imageView.setOnClickListener {
        clickListener.onDetailItemClick(itemArray)
      }
    }
  }
}
