/*
 * Binds one product group row. It sets the title and row click, then shows up to two rows of
 * items. In placeholder mode it only toggles two static included layouts by product count. In real
 * mode it hides those and fills two ViewPager2s from products.chunked(4): the first pager takes
 * products 1–4 and the second takes 5–8. For example, 10 products split into [4, 4, 2], and the
 * third chunk is never shown.
 */
package ui.luxurystaff

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import app.databinding.LuxuryListBinding
import app.injection.ClickActionListener
import app.util2.DisplayUtils
import com.example.domain.model.luxury.LuxuryGroupData

class GroupViewHolder(
    val adapter: GroupAdapter,
    val binding: LuxuryListBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(luxuryGroupInfo: LuxuryGroupData, position: Int) {
        // A trailing space is appended to the group name.
        binding.titleText.text = luxuryGroupInfo.productGroup.name + " "
        // The row is made visible again on every bind, because a recycled holder may still be GONE
        // from an earlier empty group.
        binding.root.visibility = View.VISIBLE

        // ClickActionListener receives code 3, the outer adapter and the group. Item cards use
        // code 1 and maker cells use code 2.
        binding.rootLayout.setOnClickListener(ClickActionListener(3, adapter, luxuryGroupInfo))

        if (adapter.tempInitMode) {
            when {
                luxuryGroupInfo.products.isEmpty() -> {
                    binding.root.visibility = View.GONE
                }
                (1..4).contains(luxuryGroupInfo.products.size) -> {
                    binding.includedItemFirst.root.visibility = View.VISIBLE
                    binding.includedItemSecond.root.visibility = View.GONE
                }
                else -> {
                    binding.includedItemFirst.root.visibility = View.VISIBLE
                    binding.includedItemSecond.root.visibility = View.VISIBLE
                }
            }
        } else {

            binding.includedItemFirst.root.visibility = View.GONE
            binding.includedItemSecond.root.visibility = View.GONE
            // Keeps three pages on each side bound beyond the visible one.
            binding.pagerFirst.offscreenPageLimit = 3
            binding.pagerSecond.offscreenPageLimit = 3
            // Inserts an 18 dp gap between adjacent pages, converted to pixels for this context.
            binding.pagerFirst.setPageTransformer(MarginPageTransformer(DisplayUtils.dpToPx(context, 18)))
            binding.pagerSecond.setPageTransformer(MarginPageTransformer(DisplayUtils.dpToPx(context, 18)))

            when {
                luxuryGroupInfo.products.isEmpty() -> {
                    binding.root.visibility = View.GONE
                }
                (1..4).contains(luxuryGroupInfo.products.size) -> {
                    binding.pagerSecond.visibility = View.GONE
                    binding.pagerFirst.adapter =
                        LuxuryItemAdapter(luxuryGroupInfo.products.chunked(4)[0], adapter.currency) {
                            adapter.onItemClicked(it)
                        }
                    // A ViewPager2's first child is its internal RecyclerView. Turning off its
                    // overscroll removes the edge glow when a user swipes past the ends.
                    val rv = binding.pagerFirst.getChildAt(0) as RecyclerView
                    rv.overScrollMode = View.OVER_SCROLL_NEVER
                }
                else -> {
                    binding.pagerSecond.visibility = View.VISIBLE
                    binding.pagerFirst.adapter =
                        LuxuryItemAdapter(luxuryGroupInfo.products.chunked(4)[0], adapter.currency) {
                            adapter.onItemClicked(it)
                        }
                    val rv = binding.pagerFirst.getChildAt(0) as RecyclerView
                    rv.overScrollMode = View.OVER_SCROLL_NEVER
                    binding.pagerSecond.adapter =
                        LuxuryItemAdapter(luxuryGroupInfo.products.chunked(4)[1], adapter.currency) {
                            adapter.onItemClicked(it)
                        }
                    val rv2 = binding.pagerSecond.getChildAt(0) as RecyclerView
                    rv2.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }
}
