/*
 * Feeds a ViewPager with one page per quiz highlight. Each page is inflated on demand, gets its
 * cover image loaded by Glide, and passes taps to the listener with the highlight's quiz id. The
 * pager adds and removes the page views through instantiateItem and destroyItem, and the page view
 * also serves as the page's key object.
 */
package br.com.prisavex.selfcare.features.quiz.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.data.model.QuizHome
import com.bumptech.glide.Glide

class HighlightAdapter(private val highlights: List<QuizHome.QuizHighlight>?) : PagerAdapter() {

    var listener: OnHighlightClickListener? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so a direct comparison with
        // the view is enough.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        val holder = inflater.inflate(R.layout.view_highlight_quiz_list_item, container, false)
        // The pager never reaches this !! with a null list, because getCount reports 0 then and no
        // page is requested.
        val highlight = highlights!![i]
        Glide.with(context)
                .load(highlight.image)
                .into(holder.findViewById<ImageView>(ViewIds.id.image_cover))
        // A null quiz id is passed on as an empty string. The listener is read at tap time, so one
        // set after the page exists still gets the tap.
        holder.setOnClickListener { listener?.onQuizSelected(highlight.quizId ?: "") }

        container.addView(holder)
        return holder
    }

    override fun destroyItem(collection: ViewGroup, i: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = highlights?.size ?: 0

    interface OnHighlightClickListener {
        fun onQuizSelected(quizId: String)
    }

}
