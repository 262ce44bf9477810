/*
 * Shows a scrolling list of cards, with an optional first "highlight" card pulled into a
 * collapsing header, and turns taps on those cards into actions, share sheets and analytics
 * events. onCreate builds a Dagger component, and onViewCreated asks the presenter for cards. The
 * presenter answers through the HomeView methods such as showCards, showError and showMessage.
 * showCards passes the remaining cards to an adapter that the presenter creates. The adapter's
 * CardActionListener callbacks lead into private tracking methods, which all build their event
 * Bundle through buildCardBundle. Actions from card taps and from intents are each built by a new
 * ActionFactory together with an ActionContextImpl tied to the current activity.
 */
package br.com.prisavex.selfcare.features.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.Engagement
import br.com.prisavex.selfcare.features.b.model.Highlight
import br.com.prisavex.selfcare.features.b.presenter.CardsPresenterFactory
import br.com.prisavex.selfcare.features.b.presenter.DaggerFeatureComponent
import br.com.prisavex.selfcare.features.card.view.EngagementViews
import br.com.prisavex.selfcare.features.login.LoginSheetActivity
import br.com.prisavex.selfcare.features.main.tab.TabIntentHandler
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.util.ActionFactory
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*
import logging.util.Logger
import java.util.Locale

/**
 * Acts as the view for HomePresenter, as the adapter's card listener, and as a tab target that can
 * run an action carried in an Intent.
 */
class HomeFragment : Fragment(), CardActionListener, HomeView, TabIntentHandler {

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Used from onViewCreated onward, so it must be set by the component call in onCreate before
     * the view is created.
     */
    @Inject
    lateinit var presenter: HomePresenter
    @Inject
    lateinit var analytics: EventTracker

    /**
     * Stays null until showCards runs with an attached activity. The header like button reaches
     * the adapter through this field, so a tap made before then does nothing.
     */
    private var adapter: CardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // context!! is safe here because onCreate runs after the fragment is attached. The
        // fragment itself goes to CardsPresenterFactory, so the presenter can call back into it as
        // HomeView.
        val component = DaggerFeatureComponent.builder()
                .moduleComponent(CardsPresenterFactory(this))
                .appComponent(App.getAppComponent(context!!))
                .build()

        component.onCardsLoaded(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before loadCards, so the app bar behaviour is already in place when results
        // arrive.
        setupAppBarBehavior()
        presenter.loadCards()
    }

    override fun navigateToHomeRN(screenName: String) {
        search_bar.visibility = View.VISIBLE
        search_bar.screenName = screenName
    }

    private fun setupAppBarBehavior() {
        // Replaces the skeleton app bar's behaviour with a new one whose drag callback refuses
        // every drag. The user therefore cannot collapse or expand it by dragging the bar itself.
        val params = appbar_skeleton.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = AppBarLayout.Behavior()
        (params.behavior as AppBarLayout.Behavior).setDragCallback(NoDragCallback())
    }

    override fun hideLoading() {
        home_layout_skeleton.visibility = View.GONE
    }

    /**
     * Uses safe calls on each view, so it becomes a no-op for any view that is already gone. It
     * also stops both shimmer animations once the real content appears.
     */
    fun showContent() {
        home_layout_content?.visibility = View.VISIBLE
        home_layout_skeleton?.visibility = View.GONE
        shimmer_card_container?.stopShimmer()
        shimmer_view_container?.stopShimmer()
    }

    /**
     * The retry button dismisses the dialog and calls loadCards again. That request comes back
     * through showCards or through this method, so a failing load can be retried any number of
     * times.
     */
    override fun showError(error: Throwable) {
        context?.let { ErrorScreenDialog.create(it, "").setErrorFromThrowable(error).setRetryListener(object : ErrorScreenDialog.OnRetryListener {
            override fun onRetryClicked(dialog: ErrorScreenDialog) {
                dialog.dismiss()
                presenter.loadCards()
            }
        }).show() }
    }

    /**
     * Changes the caller's list: a leading card of type "highlight" is removed and bound to the
     * header, so the adapter never sees it. For example, [highlight, A, B] shows the highlight in
     * the header and gives the adapter [A, B]. A lone highlight leaves an empty adapter. An empty
     * list goes straight to the error screen.
     */
    override fun showCards(cards: MutableList<Card>) {
        if (cards.isNotEmpty()) {
            val firstCard = cards[0]
            if (firstCard.type == "highlight") {
                cards.remove(firstCard)
                bindHighlight(firstCard)
                appbar_content.visibility = View.VISIBLE
            } else {
                appbar_content.visibility = View.GONE
            }


            // With no activity attached, no adapter is created and the skeleton stays on screen.
            activity?.let { activity ->
                val remoteConfig = App.getRemoteConfig(context)
                val actionFactory = ActionFactory(remoteConfig)
                val actionContext = ActionContextImpl(activity, null, null, null, analytics, RemoteConfigManager(), actionFactory, remoteConfig)
                adapter = presenter.createCardAdapter(activity, cards, actionContext)
                with(rv_home) {
                    layoutManager = LinearLayoutManager(activity)
                    // The qualified this is needed because inside with(rv_home) the plain name
                    // adapter means the RecyclerView's own adapter.
                    adapter = this@HomeFragment.adapter
                    setHasFixedSize(true)
                }
                showContent()
            }
        } else {
            showError(Throwable())
        }
    }

    /**
     * The dialog has only a positive button, so the callback is only ever given true, and only
     * when OK is pressed.
     */
    override fun showLoginDialog(context: Context, dialogCallback: (Boolean) -> Unit): AlertDialog {
        return AlertDialog.Builder(context).apply {
            setTitle(R.string.like_login_alert_title)
            setMessage(R.string.pin_alert_message)
            setPositiveButton(R.string.ok, ConfirmClickListener(dialogCallback))
        }.show()
    }

    override fun handleIntent(intent: Intent) {
        activity?.let {
            val actionFactory = ActionFactory(App.getRemoteConfig(context))
            val actionContext = ActionContextImpl(
                it, fragmentManager, null, null, analytics, RemoteConfigManager(), actionFactory, App.getRemoteConfig(context))
            // Both extras are removed after they are read. If the same Intent is handled again, it
            // no longer carries the action.
            val action = intent.getStringExtra("BUNDLE_BRANCH_IO_ACTION")
            val value = intent.getStringExtra("BUNDLE_BRANCH_IO_ACTION_VALUE")
            val baseAction = actionFactory.createAction(action, "", value, analytics, actionContext)
            intent.removeExtra("BUNDLE_BRANCH_IO_ACTION")
            intent.removeExtra("BUNDLE_BRANCH_IO_ACTION_VALUE")
            baseAction.execute()
        }
    }

    private fun bindHighlight(card: Card) {
        // Any card of type "highlight" must be a Highlight instance, or this cast throws.
        val highlightCard = card as Highlight
        if (highlightCard.description?.text.isNullOrEmpty()) {
            txt_subtitle_second_line.visibility = View.GONE
        } else {
            txt_subtitle_second_line.text = highlightCard.description?.text
        }
        txt_title.text = highlightCard.description?.title
        Glide.with(this).load(highlightCard.image)
                .into(img_background)
        // Ignores the card argument and always reads and writes the highlight card's engagement.
        // The adapter's toggleLike can then update the header like button the same way it does for
        // a list row.
        val engagementViews = object : EngagementViews {
            override fun getEngagement(card: Card): Engagement? {
                return highlightCard.engagement
            }

            override fun setEngagement(card: Card, engagement: Engagement?) {
                highlightCard.engagement = engagement
            }

            override val likeButton: ImageButton
                get() = engagement_like
        }
        val like = engagementViews.likeButton
        CardUtils.setLikeState(like, card.engagement?.like?.status)
        // Position 0 is passed because the highlight sits above the list. Its analytics index is
        // therefore reported as 1, as buildCardBundle adds one.
        engagement_like.setOnClickListener { adapter?.toggleLike(card, engagementViews, true, 0) }
        btn_share.setOnClickListener {
            // Opens the share sheet only while a context exists.
            context?.let { moveCard(card, 0) }
        }
        btn_action.setOnClickListener { updateCardState(card, 0, false) }
        bindCardButton(card, btn_action)
    }

    /**
     * The positive button opens LoginSheetActivity through the fragment's activity, and the
     * negative button only dismisses.
     */
    override fun showMessage(messageRes: Int) {

        context?.run {
            AlertDialog.Builder(this).apply {
                setTitle(R.string.like_login_alert_title)
                setMessage(messageRes)
                setNegativeButton(R.string.like_login_alert_negative, CloseClickListener)
                setPositiveButton(R.string.like_login_alert_positive, LoginClickListener(this@run, this@HomeFragment, messageRes))
            }.show()
        }
    }

    /**
     * Each adapter callback below only forwards to a tracking method. The shown code does nothing
     * else with these events.
     */
    override fun onCardLikeToggled(card: Card, isLiked: Boolean, position: Int) {
       trackLikeClick(card, isLiked, position)
    }

    override fun onCardSelected(card: Card, position: Int) {
        this.trackLikeStatus(card, position)
    }

    override fun onCardPinned(card: Card, position: Int) {
        this.trackShareEvent(card, position)
    }

    override fun onCardDismissed(card: Card, position: Int) {
        this.trackCardImpressionEvent(card, position)
    }

    override fun onCardStatusChanged(card: Card, category: String?) {
        this.trackCardCategory(card, category)
    }

    /**
     * isInitialized guards against destruction before injection filled the presenter, which would
     * otherwise throw UninitializedPropertyAccessException.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::presenter.isInitialized) presenter.onDestroy()
    }

    /**
     * Does nothing when the card has no action. Otherwise it builds a Branch link whose control
     * parameters carry the action type and value, then shows the share sheet with the card's
     * header text and optional image.
     */
    override fun moveCard(card: Card, position: Int) {
        card.action?.let {
            val linkMetadata = BranchUniversalObject()
            linkMetadata.setTitle(card.header?.title)
            linkMetadata.setContentDescription(card.header?.subtitle)
            card.image?.let { linkMetadata.setContentImageUrl(it) }
            val sharingIntent = LinkProperties()
                .addControlParameter("action", card.action?.type)
                .addControlParameter("actionValue", card.action?.value)
            activity?.let {
                val shareOptions = ShareSheetStyle(it, "", "")
                linkMetadata.showShareSheet(it, sharingIntent, shareOptions, null)
            }
        }
    }

    /**
     * Records the click before handing the built action to the presenter, so the event is sent
     * even if execution fails.
     */
    override fun updateCardState(card: Card, position: Int, isClickFromImage: Boolean) {
        activity?.let {
            val action = card.action
            val remoteConfig = App.getRemoteConfig(context)
            val actionFactory = ActionFactory(remoteConfig)
            val actionContext = ActionContextImpl(it, fragmentManager, null, null, analytics, RemoteConfigManager(), actionFactory, remoteConfig)
            val fullAction = actionFactory.createAction(action?.type, null, action?.value, analytics, actionContext)
            trackCardClick(card, position, isClickFromImage)
            presenter.executeAction(fullAction)
        }
    }

    /**
     * Places the presenter-chosen icon at the end of the button and uses the action name as its
     * label. A null button leaves everything unchanged.
     */
    override fun bindCardButton(card: Card, button: Button?) {
        activity?.run {
            val icRes = presenter.getCardIcon(card.action)
            val icon = AppCompatResources.getDrawable(this, icRes)
            button?.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            button?.text = card.action?.name
        }
    }

    private fun trackLikeClick(card: Card, isLiked: Boolean, position: Int) {
        val params = Bundle()
        // The hash depends only on the isLiked flag passed by the adapter. The fourth
        // buildCardBundle argument is the literal text "null".
        val hash: String = if (isLiked) {
            "e-004.001.000.000.005.041"
        } else {
            "e-004.001.000.000.005.042"
        }
        val bundle = buildCardBundle(card, hash, position, "null")
        params.putAll(bundle)
        params.putString("v_card_subir", getLikeFlag(card))
        analytics.sendInteraction(params)
    }

    private fun trackLikeStatus(card: Card, position: Int) {
        val params = Bundle()
        // Only an explicit pinned == false selects the first hash. A missing pin or engagement
        // falls into the else branch, just like pinned == true.
        val hash: String = if (card.engagement?.pin?.pinned == false) {
            "e-004.001.000.000.005.016"
        } else {
            "e-004.001.000.000.005.017"
        }
        val bundle = buildCardBundle(card, hash, position, "null")
        params.putAll(bundle)
        analytics.sendInteraction(params)
    }

    private fun trackShareEvent(card: Card, position: Int) {
        val params = Bundle()
        val hash = "e-004.001.000.000.005.015"
        val bundle = buildCardBundle(card, hash, position, "null")
        params.putAll(bundle)
        params.putString("v_card_subir", getLikeFlag(card))
        analytics.sendInteraction(params)
    }

    private fun trackCardImpressionEvent(card: Card, position: Int) {
        val params = Bundle()
        val hash = "e-004.001.000.000.005.007"
        val bundle = buildCardBundle(card, hash, position, "null")
        params.putAll(bundle)
        params.putString("v_card_subir", getLikeFlag(card))
        analytics.sendInteraction(params)
    }

    private fun trackCardClick(card: Card, position: Int, isClickFromImage: Boolean) {
        val params = Bundle()
        // Image taps and action-button taps are told apart only by their hash, which is read from
        // string resources.
        val hash = if (isClickFromImage) getString(R.string.gtm_card_image_click) else getString(R.string.gtm_card_action_click)
        val bundle = buildCardBundle(card, hash, position, "null")
        val action = card.action

        params.putString("v_nome_botao_cards", action?.name?.let(String::stripAccents))
        params.putAll(bundle)
        params.putString("v_card_subir", getLikeFlag(card))
        // An empty action value is sent as the text "null", while a missing action or value puts a
        // real null into the Bundle.
        params.putString("v_card_url_destino", action?.value?.let { value -> if (value.isEmpty()) "null" else value })
        params.putString("v_card_action", action?.type?.let(String::stripAccents))
        analytics.sendInteraction(params)
    }

    /**
     * Sends nothing when the card has no analytics name. Locale.ROOT keeps the lowercasing the
     * same on every device locale.
     */
    private fun trackCardCategory(card: Card, category: String?) {
        card.analytics?.name?.let {
            val title = it.toLowerCase(Locale.ROOT)
            analytics.trackSelectContent(category, title, "ok")
        }
    }

    private fun buildCardBundle(card: Card, hash: String, position: Int, urlView: String): Bundle {

        val bundle = Bundle()
        bundle.putString("hash", hash)
        bundle.putString("v_nome_card", card.analytics?.name?.let { it.stripAccents() })
        bundle.putString("v_card_id", card.id?.let { it.stripAccents() })
        bundle.putString("v_card_programadora", card.analytics?.folderId?.let(String::stripAccents))
        bundle.putString("v_card_objetivo", card.analytics?.goal?.let(String::stripAccents))
        bundle.putString("v_card_subcategoria", card.analytics?.subcategory?.let(String::stripAccents))
        bundle.putString("v_card_posicao_default", card.analytics?.getDefaultPosition)
        // Kotlin's toString on a nullable value gives the text "null", so a card with no
        // engagement, pin or segmented position is sent as "null".
        bundle.putString("v_card_posicao_segmentacao", card.engagement?.pin?.segmentedPosition.toString())
        // Turns the adapter's zero-based position into a one-based index, so position 0 is sent as
        // "1".
        val realPosition = position + 1
        bundle.putString("v_card_posicao_index", realPosition.toString())
        bundle.putString("v_card_url_view", urlView)
        return bundle
    }

    /**
     * Returns "sim" only when pinned is exactly true. False, a missing pin or missing engagement
     * all give "nao".
     */
    private fun getLikeFlag(card: Card): String {
        return if (card.engagement?.pin?.pinned == true) {
            "sim"
        } else {
            "nao"
        }
    }

    /**
     * Given to the app bar behaviour in setupAppBarBehavior so that dragging the bar is always
     * refused.
     */
    private class NoDragCallback : AppBarLayout.Behavior.DragCallback() {

        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    private class CancelClickListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    private class LoginClickListener(
        private val context: Context,
        private val fragment: HomeFragment,
        private val messageRes: Int,
    ) : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            val intent = Intent(context, LoginSheetActivity::class.java)
            fragment.activity?.startActivity(intent)
        }
    }

    /**
     * Reports true to the caller before closing the dialog.
     */
    private class ConfirmClickListener(val callback: (Boolean) -> Unit) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            callback(true)
            dialog.dismiss()
        }
    }

    /**
     * Holds no state, so a single object serves every dialog that uses it.
     */
    private object CloseClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Scrolls only when the first visible row is not already row 0. It expands the app bar only
     * when the highlight header is showing. Any exception, such as the cast failing because no
     * layout manager is set, is logged instead of thrown.
     */
    fun scrollToTop() {
        try {
            if ((rv_home.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0) {
                rv_home.scrollToPosition(0)
                if (appbar_content.visibility == View.VISIBLE) {
                    appbar_content.setExpanded(true, true)
                }
            }
        } catch (error: Exception) {
            Logger.error("Error on scroll home to top $error")
        }
    }

    /**
     * The update button opens the store page and then closes the dialog, while cancel only closes
     * it.
     */
    override fun showUpgrade() {
        activity?.run {
            DefaultDialog.Builder(this)
                .setTitleRes(R.string.action_not_available_dialog_title)
                .setMessageRes(R.string.action_not_available_dialog_message)
                .addButton(R.string.cancel, CancelClickListener(), false)
                .addButton(R.string.update, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        openPlayStore()
                        defaultDialog.dismiss()
                    }
                }, true)
                .build()
                .show()
        }
    }

    /**
     * The target URL comes from the url_app_play_store string resource and is opened through an
     * ACTION_VIEW intent.
     */
    private fun openPlayStore() {
        with(Intent(Intent.ACTION_VIEW)) {
            data = Uri.parse(getString(R.string.url_app_play_store))
            startActivity(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
