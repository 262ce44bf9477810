/*
 * Stateless helpers for the card list. They set the like and pin buttons' icons and accessibility
 * labels, and change a card's like status in place. They build slide animations whose end
 * callbacks tell the list to remove an item and reinsert it elsewhere. They also find the index
 * where an unpinned card should go back into the list.
 */
package br.com.prisavex.selfcare.features.home

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.Engagement

object CardUtils {
    /**
     * Only the exact status "like" shows the filled icon and selected label; null, "dislike" or
     * any other value shows the grey icon and plain label.
     */
    fun setLikeState(btnLike: ImageButton, status: String?) {
        when (status) {
            "like" -> {
                btnLike.setImageResource(R.drawable.ic_like_filled)
                btnLike.contentDescription = btnLike.context.getString(R.string.accessibility_btn_like_selected)
            }
            else -> {
                btnLike.setImageResource(R.drawable.ic_like_grey)
                btnLike.contentDescription = btnLike.context.getString(R.string.accessibility_btn_like)
            }
        }

    }

    /**
     * The icon and the label both follow pinned: true gives the pinned icon and selected label,
     * false gives the grey icon and plain label.
     */
    fun setPinState(btnPin: ImageButton, pinned: Boolean) {
        btnPin.setImageResource(if (pinned) R.drawable.ic_pinned else R.drawable.ic_pin_grey)
        btnPin.contentDescription = (if (pinned) R.string.accessibility_btn_pin_selected else R.string.accessibility_btn_pin).toString()
        btnPin.contentDescription = if(pinned) {
            btnPin.context.getString(R.string.accessibility_btn_pin_selected)
        }else {
            btnPin.context.getString(R.string.accessibility_btn_pin)
        }
    }

    /**
     * liked tells which button was pressed. Pressing like moves "dislike" to "like" and "like" to
     * "unchosen"; pressing dislike moves "like" to "dislike" and "dislike" to "unchosen". Any
     * other status goes straight to "like" or "dislike". The same engagement is changed and
     * returned, and nothing happens when engagement or its like is null.
     */
    fun toggleLike(engagement: Engagement?, liked: Boolean): Engagement? {
        when (engagement?.like?.status) {
            "dislike" -> {
                engagement.like?.status = if (liked) "like" else "unchosen"
            }
            "like" -> {
                engagement.like?.status = if (liked) "unchosen" else "dislike"
            }
            else -> {
                engagement?.like?.status = if (liked) "like"
                else "dislike"
            }
        }
        return engagement
    }

    /**
     * Slides the view down by distance pixels over 300 ms, and fillAfter keeps it there. When the
     * slide ends it removes position, then inserts at insertPosition when moveIndex is -1,
     * otherwise at newPosition.
     */
    fun createSlideAnimation(position: Int, newPosition: Int, insertPosition: Int,
                             moveIndex: Int, distance: Int,
                             notifyItemRemoved: (Int) -> Unit,
                             notifyItemInserted: (Int) -> Unit): TranslateAnimation {
        val animation = TranslateAnimation(0f, 0f, 0f, distance.toFloat())
        animation.apply {
            fillAfter = true
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    notifyItemRemoved(position)
                    if (moveIndex == -1) notifyItemInserted(insertPosition)
                    else notifyItemInserted(newPosition)
                }
            })
        }
        return animation
    }

    /**
     * Slides the view up by distance pixels, then removes it at position and reinserts it at index
     * 0, the top of the list.
     */
    fun createSlideOutAnimation(position: Int, distance: Int,
                                notifyItemRemoved: (Int) -> Unit,
                                notifyItemInserted: (Int) -> Unit): TranslateAnimation {
        val animation = TranslateAnimation(0f, 0f, 0f, -distance.toFloat())
        animation.apply {
            fillAfter = true
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    notifyItemRemoved(position)
                    notifyItemInserted(0)
                }
            })
        }
        return animation
    }

    /**
     * Returns -1 when nothing matches, which includes every call with a null position. Example:
     * position 3 over unpinned cards with segmented positions 1 and 5 returns the index of the
     * card with 5.
     */
    fun findInsertIndex(cards: List<Card>, position: Int?, card: Card): Int {
        // first other, not pinned card whose segmented position is not below the given position
        val indexCard = cards.indexOfFirst {
            // Plain let instead of ?.let lets a null pin reach the lambda, where it is rejected. A
            // null pinned counts as not pinned, and a missing segmentedPosition counts as 0.
            it.engagement?.pin.let { pin ->
                pin != null && position != null && card != it && pin.pinned != true &&
                        position <= (pin.segmentedPosition ?: 0)
            }
        }
        return indexCard
    }
}
