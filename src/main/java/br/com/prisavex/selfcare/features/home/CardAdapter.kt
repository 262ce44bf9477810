/*
 * Adapts a card list to a RecyclerView: getItemViewType turns each card's type string, and a video
 * card's format, into a view type number, and createCardHolder inflates the matching layout
 * through a creator object. bindCard then fills the holder and wires its buttons. Like and pin
 * clicks need login through engagementDialog, update the holder's engagement, report to
 * homeCardsView and send the change out through postLikeAction or postPinAction. Pinning reorders
 * the shared list in place and starts a slide animation that is handed notifyItemRemoved and
 * notifyItemInserted.
 */
package br.com.prisavex.selfcare.features.home

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.VideoCard
import br.com.prisavex.selfcare.features.card.view.CardViewHolder
import br.com.prisavex.selfcare.features.card.view.EngagementViews
import br.com.prisavex.selfcare.features.card.view.VideoCardViewHolder
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.util.ActionFactory

/**
 * A null cards list gives one empty-state row; postLikeAction receives a card id and like status,
 * postPinAction a card id and the new pinned flag.
 */
class CardAdapter(
    private val cards: MutableList<Card>?,
    private val helper: ActionFactory,
    private val analytics: EventTracker,
    private val listener: ActionContext,
    private val postLikeAction: (String, String) -> Unit,
    private val postPinAction: (String, Boolean) -> Unit,
    private val engagementDialog: LoginGate,
    private val homeCardsView: HomeView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display height in pixels, read once in init and passed to both CardUtils slide animations,
     * with 0 used if it is null.
     */
    private var screenHeight: Int?
    private val likeAnimation: Animation
    private val pinAnimation: Animation
    private val likeIcon: Drawable?
    private val likeGreyIcon: Drawable?
    private val cartIcon: Drawable?
    private val arrowIcon: Drawable?
    private val likeSelectedLabel: String
    private val likeLabel: String
    private val dislikeSelectedLabel: String

    /**
     * Needs listener.activity at construction; display size, animations, drawables and labels are
     * loaded here once and reused by every bind.
     */
    init {
        val displayMetrics = DisplayMetrics()
        val activity = listener.activity
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        likeAnimation = AnimationUtils.loadAnimation(activity, R.anim.like)
        pinAnimation = AnimationUtils.loadAnimation(activity, R.anim.pin)

        likeIcon = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_like_filled, activity.theme)
        likeGreyIcon = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_like_grey, activity.theme)
        cartIcon = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_shopping_cart, activity.theme)
        arrowIcon = ResourcesCompat.getDrawable(activity.resources, R.drawable.ic_arrow_action, activity.theme)

        likeSelectedLabel = activity.resources.getString(R.string.accessibility_btn_like_selected)
        likeLabel = activity.resources.getString(R.string.accessibility_btn_like)
        dislikeSelectedLabel = activity.resources.getString(R.string.accessibility_btn_dislike_selected)
    }

    companion object {
        val screenNames = arrayOf("PayperviewDetail", "RechargeHome", "Upgrade", "OptionalDetail")
    }

    fun getCards(): MutableList<Card>? {
        return cards
    }

    fun getListener(): ActionContext {
        return listener
    }

    /**
     * attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
     */
    private fun <T : CardViewHolder> createHolder(parent: ViewGroup, layoutResId: Int, createCardHolder: (View) -> T): T {
        return createCardHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    /**
     * Numbers mirror getItemViewType: 1 text, 2 fast, 3 square video, 4 portrait, 5 landscape
     * (sharing video_card with 3), 6 upgrade; anything else, including -1, is empty state.
     */
    fun createCardHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val invoke = when (viewType) {
            1 -> {
                createHolder(parent, R.layout.text_card, TextCardCreator)
            }
            2 -> {
                createHolder(parent, R.layout.fast_card, FastCardCreator)
            }
            3 -> {
                createHolder(parent, R.layout.video_card, SquareVideoCardCreator)

            }
            4 -> {
                createHolder(parent, R.layout.video_card_portrait, PortraitVideoCardCreator)
            }
            5 -> {
                createHolder(parent, R.layout.video_card, LandscapeVideoCardCreator)
            }
            6 -> {
                createHolder(parent, R.layout.upgrade_card, UpgradeCardCreator)
            }
            else -> {
                createHolder(parent, R.layout.home_empty_state, EmptyStateCreator)
            }
        }

        // The share listener is set once per holder and reads adapterPosition at click time, so it
        // needs no rebinding.
        bindRemoveButton(invoke)

        return invoke
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCardHolder(viewGroup, viewType)
    }

    override fun getItemCount(): Int {
        // A null list still yields one row, of view type -1, which bindCard leaves untouched.
        return if (cards != null) cards.size else 1
    }

    /**
     * onCardDismissed is reported for every non-null card bound, whatever the holder type; a null
     * list binds nothing.
     */
    fun bindCard(holder: CardViewHolder, position: Int) {
        cards?.get(position)?.let { card ->
            holder.bind(card, analytics, listener)
            (holder as? EngagementViews)?.let { engagementViews ->
                engagementViews.likeButton.setOnClickListener {
                    toggleLike(card, engagementViews, true, position)
                }
                engagementViews.pinButton?.setOnClickListener {
                    togglePin(card, engagementViews, holder.itemView, engagementViews.pinButton)
                }
                engagementViews.actionButton?.setOnClickListener {
                    // The action button and the image both go to updateCardState; the last
                    // argument is false here and true for the image.
                    homeCardsView.updateCardState(card, position, false)
                }

                if (holder !is VideoCardViewHolder) {
                    engagementViews.imageView?.setOnClickListener {
                        homeCardsView.updateCardState(card, position, true)
                    }
                }

                homeCardsView.bindCardButton(card, engagementViews.actionButton)
            }
            homeCardsView.onCardDismissed(card, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCard(holder as CardViewHolder, position)
    }

    /**
     * Calls the base detach handler, then pauses playback on video holders so a card leaving the
     * window stops playing.
     */
    fun releaseHolder(holder: CardViewHolder) {
        super.onViewDetachedFromWindow(holder)

        when (holder) {
            is VideoCardViewHolder -> holder.pausePlayback()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        releaseHolder(holder as CardViewHolder)
    }

    /**
     * Unknown or null types, and a null list, give -1; cards!! below holds because a non-null type
     * can only come from a non-null list.
     */
    override fun getItemViewType(i: Int): Int {
        when (cards?.get(i)?.type) {
            "textCard" ->
                return 1
            "fastCard" ->
                return 2
            "videoCard" ->
                return getVideoLayoutType(cards!!, i)
            "upgradeCard" ->
                return 6
        }

        return -1
    }

    /**
     * The click is ignored while adapterPosition is NO_POSITION; otherwise the card at that
     * position goes to onCardPinned and then to moveCard.
     */
    private fun bindRemoveButton(holder: CardViewHolder) {
        if (holder is EngagementViews) {
            val engagementViews = holder
            engagementViews.shareButton?.setOnClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    val card = cards?.get(holder.adapterPosition)
                    card?.let {
                        homeCardsView.onCardPinned(it, holder.adapterPosition)
                    }
                    card?.let {
                        homeCardsView.moveCard(it, holder.adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * When isLoggedIn is true it calls requestLogin and pins in the callback, reporting
     * onCardStatusChanged only on success while the flip runs either way; otherwise only the pin
     * login message shows.
     */
    private fun togglePin(card: Card, holder: EngagementViews, itemView: View, pinButton: ImageButton?) {
        if (engagementDialog.isLoggedIn()) {
            engagementDialog.requestLogin { success ->
                if (success) {
                    homeCardsView.onCardStatusChanged(card, listener.activity.getString(R.string.ga_category_cards))
                }
                val engagement = holder.getEngagement(card)
                val pinned: Boolean? = engagement?.pin?.pinned

                // A missing engagement or pin state changes nothing; otherwise the model flag,
                // button icon and animation, holder engagement and then the list position are
                // updated in that order.
                if (engagement != null && pinned != null) {
                    engagement.pin?.pinned = !pinned

                    if (pinButton !== null) {
                        CardUtils.setPinState(pinButton, !pinned)
                        pinButton.startAnimation(pinAnimation)
                    }

                    holder.setEngagement(card, engagement)
                    setPinned(card, !pinned, engagement.pin?.segmentedPosition, itemView)
                }
            }
        } else {
            engagementDialog.showMessage(R.string.pin_login_alert_message)
        }
    }

    /**
     * Anything but a VideoCard with format "landscape" (5) or "portrait" (4), including a null
     * format, gets the square layout 3.
     */
    private fun getVideoLayoutType(cards: List<Card>, i: Int): Int {
        val format = (cards[i] as? VideoCard)?.video?.format
        var layoutType = 3

        when (format) {
            "landscape" ->
                layoutType = 5

            "portrait" ->
                layoutType = 4
        }

        return layoutType
    }

    /**
     * previousPosition is the first index equal to card, reported to onCardSelected before the
     * move; pinning moves to the top, unpinning reinserts by segmentedPosition, and a non-null id
     * then goes to postPinAction.
     */
    private fun setPinned(card: Card, newStatus: Boolean, segmentedPosition: Int?, view: View) {
        cards?.let { cards ->
            val previousPosition = cards.indexOf(card)
            homeCardsView.onCardSelected(card, previousPosition)

            if (newStatus) {
                animateMoveToTop(previousPosition, cards, card, view)
            } else {
                animateReorder(cards, segmentedPosition, card, previousPosition, view)
            }

            card.id?.let { postPinAction(it, newStatus) }
        }
    }

    /**
     * Example: [A,B,C,D], B at 1, newPosition 3: add gives [A,B,C,B,D], removing the first B
     * leaves [A,C,B,D], so B lands at 2 and animates. When newPosition is at or before
     * previousPosition, the inserted copy is removed instead, so order and view stay unchanged. A
     * last card is never moved.
     */
    private fun animateReorder(cards: MutableList<Card>, segmentedPosition: Int?, card: Card, previousPosition: Int, view: View) {
        val newPosition = CardUtils.findInsertIndex(cards, segmentedPosition, card)
        val isLastPosition = previousPosition == cards.size - 1

        // The card is inserted first and the first occurrence removed afterwards, which moves it
        if (newPosition == -1 && !isLastPosition) {
            cards.add(card)
            cards.remove(card)
        } else if (!isLastPosition) {
            cards.add(newPosition, card)
            cards.remove(card)
        }

        if (previousPosition != cards.indexOf(card) && !isLastPosition) {
            val newCardPosition = cards.indexOf(card)
            val lastPosition = cards.size - 1
            val animation = CardUtils.createSlideAnimation(previousPosition, newCardPosition, lastPosition, newPosition, screenHeight ?: 0,
                    this::notifyItemRemoved,
                    this::notifyItemInserted)

            view.startAnimation(animation)
        }
    }

    /**
     * A card already at 0 is left alone; otherwise, e.g. [A,B,C] with C at 2 becomes [C,A,B] and
     * the slide-out animation starts from 2.
     */
    private fun animateMoveToTop(previousPosition: Int, cards: MutableList<Card>, card: Card, view: View) {
        if (previousPosition != 0) {
            cards.remove(card)
            cards.add(0, card)

            val animation = CardUtils.createSlideOutAnimation(previousPosition, screenHeight ?: 0,
                    this::notifyItemRemoved,
                    this::notifyItemInserted)

            view.startAnimation(animation)
        }
    }

    /**
     * CardUtils.toggleLike computes the new engagement from the holder's, which is written back
     * and drives the icon; the status is posted only when it and the card id are non-null.
     * onCardLikeToggled reads card.engagement, not newEngagement, comparing to "like" ignoring
     * case.
     */
    fun toggleLike(card: Card, cardWithEngagement: EngagementViews, animate: Boolean, position: Int) {
        val likeButton = cardWithEngagement.likeButton
        val engagement = cardWithEngagement.getEngagement(card)

        if (engagementDialog.isLoggedIn()) {
            val newEngagement = CardUtils.toggleLike(engagement, animate)
            cardWithEngagement.setEngagement(card, newEngagement)

            val likeStatus: String? = newEngagement?.like?.status
            updateLikeButton(likeButton, likeStatus)

            newEngagement?.like?.status?.let { status -> card.id?.let { postLikeAction(it, status) } }

            val cardStatus: String? = card.engagement?.like?.status

            if("like".equals(cardStatus, ignoreCase = true)){
                homeCardsView.onCardLikeToggled(card, true, position)
            } else homeCardsView.onCardLikeToggled(card, false, position)
        } else {
            engagementDialog.showMessage(R.string.like_login_alert_message)
        }

        // Runs whether or not the user is logged in: animate plays likeAnimation, otherwise any
        // running animation is cleared.
        if (animate) {
            likeButton.startAnimation(likeAnimation)
        } else {
            likeButton.clearAnimation()
        }
    }

    /**
     * Only the exact lowercase "like" shows the filled icon and selected label; null or any other
     * status falls back to grey.
     */
    private fun updateLikeButton(likeButton: ImageButton, status: String?) {
        when (status) {
            "like" -> {
                likeButton.setImageDrawable(likeIcon)
                likeButton.contentDescription = likeSelectedLabel
            }
            else -> {
                likeButton.setImageDrawable(likeGreyIcon)
                likeButton.contentDescription = likeLabel
            }
        }
    }
}
