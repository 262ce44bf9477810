/*
 * Turns a list of text and image resource pairs into pager pages, one page per pair, and uses each
 * inflated view as its own page key.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds

class MessagesPagerAdapter(private val values: List<Pair<Int, Int>>) : PagerAdapter() {

  override fun getCount(): Int = values.size

  override fun isViewFromObject(view: View, any: Any): Boolean = view == any

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val context = container.context
    // The view is inflated without attaching and added to the pager below; position must be less
    // than getCount.
    val view = LayoutInflater.from(context).inflate(R.layout.view_login_television_code_item, container, false)
    val item = values[position]
    val (first, second) = item
    view.findViewById<TextView>(ViewIds.title).text = context.getString(first)
    view.findViewById<ImageView>(ViewIds.image).setImageDrawable(ContextCompat.getDrawable(context, second))
    (container as ViewPager).addView(view)
    return view
  }

  /**
   * Removes the same view that instantiateItem returned as the key.
   */
  override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
    container.removeView(view as View)
  }
}
