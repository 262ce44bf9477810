/*
 * Builds one ViewPager page per ContentItem plan, showing its background, title, short description
 * and price, and forwards page taps to an OnPlanClickListener. The view returned by
 * instantiateItem also serves as the page's key object. That is why isViewFromObject compares it
 * with the view and destroyItem removes that same view from the container.
 */
package br.com.prisavex.selfcare.features.recharge.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources
import br.com.prisavex.selfcare.data.model.ContentItem
import com.bumptech.glide.Glide

class PrePaidPlansPagerAdapter(private var listPrePaidPlans: List<ContentItem>) : PagerAdapter() {

    /**
     * While this is null, page taps are ignored.
     */
    var listener: OnPlanClickListener? = null

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getCount() = listPrePaidPlans.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_view_basic_recharge_plan, container, false)

        val plan = listPrePaidPlans[position]
        Glide.with(context)
            .load(plan.background)
            .into(view.findViewById<View>(AppResources.Ids.ivBackground) as ImageView)

        (view.findViewById<View>(AppResources.Ids.tvPackageName) as TextView).text = plan.title

        // A non-empty colorHex such as "#FF0000" goes through Color.parseColor, which throws
        // IllegalArgumentException if the format is malformed. An empty one falls back to the
        // brand color resource from getBrandColor.
        if (plan.colorHex.isNotEmpty()) {
            (view.findViewById<View>(AppResources.Ids.tvPackageName) as TextView).setTextColor(Color.parseColor(plan.colorHex))

        } else {
            (view.findViewById<View>(AppResources.Ids.tvPackageName) as TextView).setTextColor(ContextCompat.getColor(view.context, plan.getBrandColor()))
        }

        (view.findViewById<View>(AppResources.Ids.tvTotalChannels) as TextView).text = plan.shortDescription
        (view.findViewById<View>(AppResources.Ids.tvPrice) as TextView).text = plan.price

        // Each page's lambda captures the plan it was built from, so a tap reports that page's
        // item.
        view.setOnClickListener({
            listener?.onPlanClick(plan)
        })

        // A PagerAdapter must attach the page itself; destroyItem undoes this when the pager drops
        // the page.
        container.addView(view)

        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    fun updatePlans(newPrePaidPlans: List<ContentItem>) {
        listPrePaidPlans = newPrePaidPlans
        // getItemPosition returns POSITION_NONE, so pages already created are rebuilt from the
        // new list.
        notifyDataSetChanged()
    }

    interface OnPlanClickListener {
        fun onPlanClick(plan: ContentItem)
    }
}
