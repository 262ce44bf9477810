/*
 * Feeds a ViewPager with one page per upgrade package. Each page is an inflated card showing the
 * plan's title, subtitle, comma-formatted price and a cover image loaded with Glide. Each page's
 * buy button hands its own package to the listener set from outside, and if no listener is set,
 * taps do nothing.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.data.model.UpgradePackage
import com.bumptech.glide.Glide

class PlansAdapter(private val plans: List<UpgradePackage>?) : PagerAdapter() {

    var listener: OnPlanClickListener? = null

    /**
     * plans is force-unwrapped here and in instantiateItem, so the adapter needs a non-null list.
     */
    override fun getCount() = plans!!.size

    /**
     * instantiateItem returns the inflated view itself as the page key, so an identity comparison
     * is enough to match them.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = LayoutInflater.from(context).inflate(R.layout.view_highlight_item_plans_broadband, container, false)

        val plan = plans!![position]

        val namePlanView = view.findViewById<TextView>(ViewIds.name_plan)
        namePlanView.text = plan.title

        val descriptionPlanView = view.findViewById<TextView>(ViewIds.description_plan)

        descriptionPlanView.text = plan.subtitle

        val pricePlanView = view.findViewById<TextView>(ViewIds.price_plan)

        // Every dot in the formatted price becomes a comma, so a formatted 79.90 reads 79,90.
        pricePlanView.text = view.context.getString(R.string.format_price, plan.price).replace(".", ",")

        val coverImageView = view.findViewById<ImageView>(ViewIds.image_cover)
        Glide.with(context).load(plan.backgroundImage).into(coverImageView)

        val buttonBuyView = view.findViewById<Button>(ViewIds.button_buy_plan)

        buttonBuyView.setOnClickListener { listener?.onPlanClick(plan) }
        container.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    interface OnPlanClickListener {

        fun onPlanClick(upgradePackage: UpgradePackage)
    }
}
