/*
 * Loads a program sheet for a content id and turns its component tree into view calls for the
 * header, tabs, subtitles, eligibility items and play icons. load fetches the sheet, passing the
 * trial signature when one is active, and stores the sheet's analytics before walking the
 * components. The stored metadata and items are later merged into season tabs and clicked actions.
 * Header values kept while rendering feed the play calls in onItemClick and loadStreamUrl. Every
 * request is added to one subscription list, and calling release unsubscribes the pending loads
 * and playback sessions.
 */
package br.com.prisavex.selfcare.features.programSheet

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse
import br.com.prisavex.selfcare.features.programSheet.model.ActionType
import br.com.prisavex.selfcare.features.programSheet.model.BannerComponent
import br.com.prisavex.selfcare.features.programSheet.model.CarouselComponent
import br.com.prisavex.selfcare.features.programSheet.model.Component
import br.com.prisavex.selfcare.features.programSheet.model.ComponentType
import br.com.prisavex.selfcare.features.programSheet.model.EligibilityComponent
import br.com.prisavex.selfcare.features.programSheet.model.HeaderComponent
import br.com.prisavex.selfcare.features.programSheet.model.HighlightComponent2
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.model.ProgramListComponent
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2
import br.com.prisavex.selfcare.features.programSheet.model.TextType
import br.com.prisavex.selfcare.features.programSheet.model.TitleComponent
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonFragment
import br.com.prisavex.selfcare.interactor.ChannelInteractor
import br.com.prisavex.selfcare.interactor.ProgramSheetInteractor
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.HttpErrorParser
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import org.apache.commons.lang3.StringUtils
import java.io.Serializable

class ProgramSheetPresenterImpl(private val view: ProgramSheetView,
                                private val interactor: ProgramSheetInteractor,
                                private val userInteractor: SessionSettings,
                                private val profileInteractor: ReminderInteractor,
                                private val skyPlayInteractor: ChannelInteractor
) : ProgramSheetPresenter {

    /**
     * Starts empty and may become null through setContentId; load and the season fragments
     * substitute "" for null.
     */
    private var contentId: String? = ""

    /**
     * Stays null until setSource receives a SheetFlow; it is passed to the sheet request and
     * decides sourceName.
     */
    private var source: ProgramSheetActivity.SheetFlow? = null
    /**
     * Analytics items from the last loaded sheet; set as the items of season tabs, upgrade
     * analytics and each clicked action's analytics.
     */
    private var analyticsData: HashMap<String, String>? = null
    /**
     * Analytics properties from the last loaded sheet; merged into, or set as, the properties of
     * season and action analytics.
     */
    private var metadata: HashMap<String, String>? = null
    private val subscriptions = SubscriptionList()
    /**
     * title, genre and programId are filled by renderHeader from the highlight's cover URL,
     * background URL and title, in that order, and stay empty until a highlight is rendered.
     */
    private var title: String = ""
    private var genre: String = ""
    private var programId: String = ""
    /**
     * Set by renderHeader from source and passed to startPlay.
     */
    private var sourceName : String = ""

    /**
     * Read from the v_nome_canal analytics property on each load; empty when the property or the
     * properties map is missing.
     */
    private var channelName : String = ""

    override fun load() {
        // The signature id is sent only while a trial is active; otherwise the request gets an
        // empty string.
        var signatureId = ""
        if(userInteractor.isTrialActive){
            signatureId = userInteractor.get().selectedSignature.id
        }
        // Progress shows on subscribe and hides when the stream completes or errors; failures
        // reach showError.
        subscriptions.add(interactor.getProgramSheetContent(contentId ?: "", source, signatureId)
                .compose(SchedulerProvider.scheduler())
                .doOnSubscribe { view.showProgress() }
                .doOnTerminate { view.hideProgress() }
                .subscribe({ section ->
                    val analytics = section.analytics
                    if (analytics != null) {
                        this.channelName = analytics.properties?.get("v_nome_canal") ?: ""
                        this.analyticsData = analytics.items
                        metadata = analytics.properties
                        view.showAnalytics(analytics)
                    }

                    // Analytics are stored before rendering so that renderTab and later clicks can
                    // merge this sheet's metadata and items.
                    renderComponents(section.components)
                }, { throwable ->
                    view.showError(throwable)
                }))
    }

    override fun setContentId(contentId: String?) {
        this.contentId = contentId
    }

    /**
     * Values that are not a SheetFlow are ignored, and the previous source is kept.
     */
    override fun setSource(source: Serializable?) {
        if (source is ProgramSheetActivity.SheetFlow) {
            this.source = source
        }
    }

    /**
     * Walks the components in order and skips carousels. A component of any other unmatched type
     * whose type is CONTENT_TAB is rendered by recursing into its children, so nested tabs render
     * inline.
     */
    fun renderComponents(components: List<Component>?) {
        components?.forEach {
            when (it) {
                is HighlightComponent2 -> renderHeader(it)
                is CarouselComponent -> return@forEach
                is TitleComponent -> renderTab(it)
                is BannerComponent -> renderSubtitle(it)
                is EligibilityComponent -> {
                    // Clears the view's components before adding each item of this eligibility
                    // block.
                    view.clearComponents()
                    it.eligibilityItems?.forEach { item ->
                        view.showEligibilityItem(item)
                    }
                }
                is HeaderComponent -> {
                    view.showIcon(it, getPlayIconRes(it))
                }
                else -> if (it.type == ComponentType.CONTENT_TAB.value) {
                    renderComponents(it.components)
                }
            }

        }
    }

    /**
     * Looks only at the first action: PLAY gives the play icon, while any other type, an empty
     * list or a null list gives the lock icon.
     */
    private fun getPlayIconRes(headerComponent: HeaderComponent): Int {

        return headerComponent.actions?.firstOrNull()?.let {
            return if (it.type == ActionType.PLAY.value) R.drawable.ic_play else R.drawable.ic_lock
        } ?: run {
            return R.drawable.ic_lock
        }
    }

    /**
     * Maps the two known icon names to circled drawables; any other name yields null.
     */
    private fun getCircledIconRes(iconUrl : String) : Int? {
        return when(iconUrl) {
            "locker" -> R.drawable.ic_circuled_lock
            "shopping-cart" -> R.drawable.ic_circuled_shopping_cart
            else -> null
        }
    }

    fun renderHeader(component: HighlightComponent2) {
        title = component.coverUrl
        genre = component.backgroundUrl
        programId = component.title
        // The guide flow reports "program", any other flow reports its value, and a null source
        // reports "".
        sourceName = if (source == ProgramSheetActivity.SheetFlow.GUIDE) "program" else source?.value ?: ""

        view.showHeader(component.coverUrl,  getCircledIconRes(component.coverIcon),component.backgroundUrl, component.title)
        // Only trailer and YouTube actions become channel items; renderVideoItem ignores other
        // types.
        component.actions?.forEach { renderVideoItem(it) }
    }

    private fun renderVideoItem(action: ProgramAction) {
        when (action.type) {
            ActionType.TRAILER.value -> view.showChannelItem(action)
            ActionType.YOUTUBE.value -> view.showChannelItem(action)
        }
    }

    /**
     * Each SeasonsComponent2 child becomes a SeasonFragment tab titled with the parent's title.
     * Program lists are skipped, and any other child type throws an Exception naming its type.
     * showTabs runs after the loop even when the component or its children are null.
     */
    private fun renderTab(component: TitleComponent?) {
        component?.components?.forEach {
            when (it) {
                is ProgramListComponent -> return@forEach
                is SeasonsComponent2 -> {
                    // Makes sure analytics exist before merging. Absent properties take the sheet
                    // metadata, existing properties receive its entries with sheet keys
                    // overwriting, and items are replaced with the sheet's items.
                    if (it.analytics == null) {
                        it.analytics = AnalyticsData()
                    }
                    if (it.analytics?.properties == null) {
                        it.analytics?.properties = this.metadata
                    }else{
                        metadata?.let { metadata -> it.analytics?.properties?.putAll(metadata) }
                    }
                    it.analytics?.items = analyticsData
                    view.showFragment(SeasonFragment.newInstance(it, contentId ?: ""), component.title)
                }
                else -> throw Exception("Not found tab with ${it.type}")
            }
        }
        view.showTabs()
    }

    /**
     * Subtypes other than the three text types are ignored.
     */
    fun renderSubtitle(component: BannerComponent) {
        when (component.subType) {
            TextType.LIGHT_SUBTITLE.value -> view.showLightSubtitle(component.imageUrl, component.title)
            TextType.SUBTITLE.value -> view.showSubtitle(component.title)
            TextType.DESCRIPTION.value -> view.showDescription(component)
        }
    }

    /**
     * A null action matches no branch and skips the analytics step. For other actions, navigation
     * happens first and the action's analytics are reported afterwards.
     */
    override fun onItemClick(action: ProgramAction?) {
        when (action?.type) {
            ActionType.YOUTUBE.value -> view.showYoutube(action.value)
            ActionType.TRAILER.value -> view.showTrailer(action.value, programId)
            ActionType.LOGIN.value -> view.showLogin()
            ActionType.INVOICE.value -> view.showInvoice()
            ActionType.NEGOTIATOR.value -> view.showNegotiator()
            ActionType.CANCELLED.value -> view.showCancelled()
            ActionType.UPGRADE.value,
            ActionType.UPGRADE_CAPEX.value -> {
                // Upgrade screens get new analytics built from the sheet's metadata and items, not
                // the action's own analytics.
                val analytics = AnalyticsData().apply {
                    this.properties = metadata
                    this.items = analyticsData
                }
                view.showUpgrade(action, analytics)
            }
            ActionType.PLAY.value -> view.startPlay(action.value, programId, title, genre,channelName,sourceName)
            ActionType.OPEN_PAGE.value -> view.openPage(action.value)
        }
        action?.analytics?.let {
            it.items = analyticsData
            // When both maps are present, the sheet metadata is merged in and wins on shared keys:
            // {a=1} plus {a=2, b=3} gives {a=2, b=3}. Otherwise properties are set to metadata,
            // which may be null.
            if (it.properties != null && metadata != null) {
                metadata?.let { metadata ->
                    it.properties?.putAll(metadata)
                }
            } else {
                it.properties = metadata
            }
            view.showAnalytics(it)
        }
    }

    override fun loadStreamUrl(hashKey: String, contentType: String) {
        // The customer and reminder ids fall back to "0" when there is no session or no default
        // reminder.
        val deviceId = App.deviceId

        // Profile
        val customerId = if (userInteractor.get() == null) "0" else userInteractor.get().customer.id

        // Reminder
        val reminderId = if (profileInteractor.defaultReminder == null) "0" else profileInteractor.defaultReminder.id

        // The player receives the title field, which renderHeader fills from the highlight's cover
        // URL.
        subscriptions.add(
                skyPlayInteractor
                        .getPlaybackSession(hashKey, deviceId, contentType)
                        .compose(SchedulerProvider.scheduler())
                        .subscribe({
                            view.startPlayer(it, customerId, reminderId, title)
                        }, {
                            // Status 429 with a non-empty message shows that
                            // server text. Anything else, including an unparsable error, goes to
                            // showError.
                            val errorResponse: ErrorResponse? = HttpErrorParser.parseHttpError(it)
                            if (errorResponse != null
                                    && !StringUtils.isEmpty(errorResponse.errorMessage)
                                    && errorResponse.statusCode == 429) {
                                view.showRateLimit(errorResponse.errorMessage)
                            } else {
                                view.showError(it)
                            }
                        })
        )
    }

    override fun release() {
        // Unsubscribes only when at least one subscription was added.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }

}
