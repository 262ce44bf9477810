/*
 * Hosts a program detail screen that a presenter fills through the ProgramSheetView callbacks. The
 * activity reads the program id and flow from its intent extras, hands them to the presenter and
 * calls load. The presenter then calls back to draw the header, descriptive rows, availability
 * rows and tabbed fragments into the layout. Clicks on buttons and rows go back through
 * presenter.onItemClick, which leads to calls such as showTrailer, showLogin or startPlay here.
 * Playback either opens the local player or, when a Cast session is connected, asks the presenter
 * for a stream and later loads it on the receiver through startPlayer. Login and error retry clear
 * the dynamic rows before reloading, so the new rows are not stacked on the old ones.
 */
package br.com.prisavex.selfcare.features.programSheet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.mediarouter.app.MediaRouteButton
import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.components.ExpandableTextView
import br.com.prisavex.design.dialogs.DefaultDialog
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import br.com.prisavex.design.tabs.NavigationTabs
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.blur.BlurTransformation
import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment
import br.com.prisavex.selfcare.features.programSheet.appbar.CollapsingHeaderListener
import br.com.prisavex.selfcare.features.programSheet.di.DaggerProgramSheetComponent
import br.com.prisavex.selfcare.features.programSheet.di.ProgramSheetBridge
import br.com.prisavex.selfcare.features.programSheet.components.AvailabilityView
import br.com.prisavex.selfcare.features.programSheet.components.CurveLayout
import br.com.prisavex.selfcare.features.programSheet.model.ActionType
import br.com.prisavex.selfcare.features.programSheet.model.BannerComponent
import br.com.prisavex.selfcare.features.programSheet.model.EligibilityComponent
import br.com.prisavex.selfcare.features.programSheet.model.HeaderComponent
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.placeholder.ProgramSheetLoadingComponent
import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetUpgradeDialog
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity
import br.com.prisavex.selfcare.features.skyPlay.player.cast.CastExpandedController
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.UiUtils
import br.com.prisavex.skyplayer.player.track.MediaInfo2
import br.com.prisavex.skyplayer.util.SkyPlayerUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.android.material.appbar.AppBarLayout
import logging.util.Logger
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity and host for Program Sheet.
 */
class ProgramSheetActivity : AppCompatActivity(), ProgramSheetView {
    /**
     * Injected by the Dagger component built in onCreate. Reading it before bind(this) runs
     * throws, which is why onDestroy checks isInitialized before releasing it.
     */
    lateinit var presenter: ProgramSheetPresenter
        @Inject set

    /**
     * Also injected in onCreate; used by showError to log the error page and retry clicks, and by
     * showAnalytics for content tracking.
     */
    lateinit var analytics: EventTracker
        @Inject set

    /**
     * Collects fragments passed to showFragment. It is built on supportFragmentManager when the
     * activity is constructed, but it is only attached to the tabs view when showTabs runs.
     */
    private val tabsAdapter = NavigationTabs.NavigationTabsAdapter(supportFragmentManager)
    /**
     * Created in showHeader and given the views it moves as the app bar collapses. It stays null
     * until the header is shown, so showIcon's calls on it do nothing before then.
     */
    private var headerController: CollapsingHeaderListener? = null
    /**
     * Set by clearComponents each time it adds a new AvailabilityView; showEligibilityItem binds
     * rows into whichever instance was added last.
     */
    private var availabilityView: AvailabilityView? = null

    //ChromeCast
    private var castContext: CastContext? = null
    /**
     * Read again in startPlay just before choosing between Cast and local playback, because a
     * session can start or end after onCreate.
     */
    private var castSession: CastSession? = null
    /**
     * The client and the callback registered by startPlayer are kept as a pair, so
     * releaseCastCallback can remove that callback from that same client.
     */
    private var castMediaClient: RemoteMediaClient? = null
    private var castCallback: RemoteMediaClient.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(br.com.prisavex.selfcare.R.layout.activity_program_sheet)

        // Raise the top icons and play buttons above the header content
        val videoMediaRouteIcon: RelativeLayout = findViewById(R.id.content_icons_top)
        ViewCompat.setZ(videoMediaRouteIcon, 16.0f)
        val buttonShort: SkyButton = findViewById(R.id.btn_play_short)
        ViewCompat.setZ(buttonShort, 16.0f)
        val buttonLong: SkyButton = findViewById(R.id.btn_play)
        ViewCompat.setZ(buttonLong, 16.0f)

        // Closing only finishes the activity; no result is set.
        findViewById<View>(R.id.close_button).setOnClickListener({ finish() })

        //CHROME CAST
        try {
            // If any step here throws, castContext stays null. The connected check in startPlay is
            // then false, and playback goes to the local player.
            CastButtonFactory.setUpMediaRouteButton(applicationContext,
                    findViewById<MediaRouteButton>(R.id.media_route_button))
            castContext = CastContext.getSharedInstance(this)
            castSession = castContext?.sessionManager?.currentCastSession
        } catch (e: Exception) {
            // Chromecast is optional; on failure the sheet works without it
        }

        //FIM CHROME CAST

        DaggerProgramSheetComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(ProgramSheetBridge(this))
                .build()
                .bind(this)

        // Must run after bind(this) above, because it calls the injected presenter.
        loadContentFromIntent()
    }

    /**
     * Passes the id and flow extras to the presenter when extras exist, then calls load either
     * way. Without extras, load runs with no id set here.
     */
    private fun loadContentFromIntent() {
        intent?.extras?.let {
            presenter.setContentId(it.getString("PARAM_PROGRAM_ID"))
            presenter.setSource(it.getSerializable("PARAM_SHEET_FLOW"))
        }

        presenter.load()
    }

    /**
     * Sets both title views, loads the cover and the blurred background with Glide, and shows the
     * optional icon. It then builds the CollapsingHeaderListener that the app bar drives. Each
     * Glide listener only toggles one view's visibility. Each returns false, so Glide still sets
     * the image or the error result on its target as usual.
     */
    override fun showHeader(coverUrl: String, iconResId: Int?, backgroundUrl: String, programTitle: String) {
        findViewById<TextView>(R.id.tv_title_program).text = programTitle
        findViewById<TextView>(R.id.toolbar_title).text = programTitle
        val activity = this@ProgramSheetActivity

        Glide.with(activity)
                .load(coverUrl)
                .apply(RequestOptions().placeholder(R.drawable.background_search_history_loading))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // A failed cover hides its card rather than leaving the placeholder on
                        // screen; INVISIBLE keeps the card's layout space.
                        findViewById<View>(R.id.cover_cardview).visibility = View.INVISIBLE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        findViewById<View>(R.id.cover_cardview).visibility = View.VISIBLE
                        return false
                    }
                }).into(findViewById<View>(R.id.cover_imageview) as ImageView)


        Glide.with(activity)
                .load(backgroundUrl)
                .apply(RequestOptions().placeholder(R.drawable.background_program_sheet_highlight))
                .apply(RequestOptions.bitmapTransform(BlurTransformation()))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // Without a background image the alpha overlay is hidden as well; a
                        // successful load shows it.
                        findViewById<View>(R.id.background_alpha).visibility = View.INVISIBLE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        findViewById<View>(R.id.background_alpha).visibility = View.VISIBLE
                        return false
                    }
                })
                .into(findViewById<View>(R.id.iv_background) as ImageView)


        // With a null icon, neither the icon nor the darkening overlay is touched and both keep
        // their layout state.
        if (iconResId != null) {
            findViewById<ImageView>(R.id.cover_icon).setImageResource(iconResId)
            findViewById<ViewGroup>(R.id.ivDarkness).visibility = View.VISIBLE
        }

        // Collapsing header
        val context = this
        val title: TextView = findViewById(R.id.toolbar_title)
        val curveLayout: CurveLayout = findViewById(R.id.curveLayout)
        // The listener gets the toolbar title and curve layout here, plus the views set below. It
        // reacts to app bar offsets once it is registered at the end of this method.
        headerController = CollapsingHeaderListener(context, title, curveLayout)
        headerController?.setTitleView(findViewById(R.id.background_alpha))
        headerController?.setSubtitleView(findViewById(R.id.container_cover))
        headerController?.setCloseIcon(findViewById(R.id.iv_close_button))
        headerController?.setCastButton(findViewById(R.id.media_route_button))

        val googleIcon: MediaRouteButton = findViewById(R.id.media_route_button)

        // Turns a cast button click into a bare ProgramAction that carries only an analytics hash,
        // so the presenter handles it like any other item click.
        googleIcon.setOnClickListener {
            val action = ProgramAction()
            action.analytics = AnalyticsData()
            action.analytics?.hash = getString(R.string.gtm_program_sheet_chromecast_click)
            presenter.onItemClick(action)
        }

        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(headerController)
    }

    /**
     * Reuses the trailer button for a channel action: makes it visible, labels it with the action
     * title and icon, and routes its clicks to the presenter.
     */
    override fun showChannelItem(action: ProgramAction) {
        findViewById<SkyButton>(R.id.btn_trailer).visibility = View.VISIBLE
        findViewById<SkyButton>(R.id.btn_trailer).setText(action.title)
        findViewById<SkyButton>(R.id.btn_trailer).setDrawableStart(R.drawable.ic_program_sheet_trailer)
        findViewById<SkyButton>(R.id.btn_trailer).setOnClickListener {
            presenter.onItemClick(action)
        }
    }

    /**
     * The value is parsed as a URI and handed to the player's trailer entry point together with
     * the title.
     */
    override fun showTrailer(value: String, title: String) {
        SkyPlayerActivity.startTrailer(this, Uri.parse(value), title)
    }

    /**
     * Passes the raw value under the "trailer" extra without parsing it.
     */
    override fun showYoutube(value: String) {
        val intent = Intent(this, TrailerActivity::class.java)
        intent.putExtra("trailer", value)
        startActivity(intent)
    }

    /**
     * Opens the URL in an outside app in a new task. When no app can handle the URI,
     * ActivityNotFoundException is caught and a browser error dialog is shown instead of crashing.
     */
    override fun openPage(url: String) {
        try {
            startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            UiUtils.showBrowserErrorDialog(this)
        }
    }

    /**
     * Inflates a characteristics row with attachToRoot true, so the row is appended to
     * containerView. An empty image URL or an empty subtitle hides that view rather than leaving
     * it blank.
     */
    override fun showLightSubtitle(imageUrl: String, subtitle: String) {
        LayoutInflater.from(this).inflate(R.layout.view_content_characteristics, findViewById<LinearLayoutCompat>(R.id.containerView), true)
        if (imageUrl.isNotEmpty()){
            Glide.with(this)
                    .load(imageUrl)
                    .into(findViewById<ImageView>(R.id.ivIcon))
        } else{
            findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
        }
        if(subtitle.isNotEmpty()){
            findViewById<TextView>(R.id.tvSubtitle).text = subtitle
        } else{
            findViewById<TextView>(R.id.tvSubtitle).visibility = View.GONE
        }

    }

    /**
     * Empty text adds nothing to the container.
     */
    override fun showSubtitle(text: String) {
        if (text.isNotEmpty()) {
            var genresTextView = LayoutInflater.from(this).inflate(R.layout.textview_genres_program_sheet, findViewById<LinearLayoutCompat>(R.id.containerView), true)
            // inflate with attachToRoot true returns the root, containerView, so this search for
            // tv_genres runs inside the container.
            genresTextView = genresTextView.findViewById(R.id.tv_genres)
            (genresTextView as TextView).text = text
        }
    }

    /**
     * Builds an ExpandableTextView that starts collapsed and trims to maxLines, or 0 when maxLines
     * is null. On "read more" it sends every action of type SEE_MORE to the presenter; other
     * action types and null action lists do nothing.
     */
    override fun showDescription(textComponent: BannerComponent) {
        val context = this
        val descriptionView = ExpandableTextView(context).apply {
            setLineSpacing(resources.getDimensionPixelSize(R.dimen.line_extra_space_6).toFloat(), 1f)
            isExpanded = false
            text = textComponent.title
            trimLines = textComponent.maxLines ?: 0
            onReadMoreClickListener = object : ExpandableTextView.OnReadMoreClickListener {
                override fun onReadMoreClick() {
                    textComponent.actions?.forEach {
                        if (it.type.equals(ActionType.SEE_MORE.value)) {
                            presenter.onItemClick(it)
                        }
                    }
                }
            }
        }

        val container: LinearLayoutCompat = findViewById(R.id.containerView)
        descriptionView.attachTo(container)

        // Layout params are set after attaching the view. They give 16dp margins left, top and
        // right and 8dp at the bottom, each converted to pixels for the screen density.
        descriptionView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(UiUtils.dpToPx(16f, context).toInt(), UiUtils.dpToPx(16f, context).toInt(), UiUtils.dpToPx(16f, context).toInt(), UiUtils.dpToPx(8f, context).toInt())
        }
    }

    /**
     * Add a new fragment to current list of fragments within Tabs.
     *
     * @param fragment Fragment to be added
     * @param title    Title of created tab
     */
    override fun showFragment(fragment: Fragment, title: String) {
        // Only stores the fragment; no tab appears until showTabs binds the adapter.
        tabsAdapter.addFragment(fragment, title)
    }

    /**
     * Binds the adapter to the tabs view every time. It reveals the tab area and refreshes the
     * adapter only when at least one fragment was added; with none, content_tabs keeps its current
     * visibility.
     */
    override fun showTabs() {
        val navigationTabs = findViewById<NavigationTabs>(R.id.navigationTabs)
        navigationTabs.setOnViewPager(tabsAdapter)

        if (!tabsAdapter.fragments.isEmpty()) {
            val tabsContainer: View = findViewById(R.id.content_tabs)
            tabsContainer.visibility = View.VISIBLE
            tabsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows a full-screen error dialog with an empty title. Before showing it, an error-page event
     * is sent with the dialog's error type name.
     */
    override fun showError(error: Throwable) {
        val dialog = ErrorScreenDialog.create(this@ProgramSheetActivity, "", null)
                .setError(error)
                .setActionListener(object : ErrorScreenDialog.ActionListener {
                    // This callback closes the whole screen.
                    override fun isValidPerfMetric(errorScreenDialog: ErrorScreenDialog) {
                        finish()
                    }

                    // This callback is the retry path: it logs a try-again click with the error
                    // type, clears the dynamic rows, reloads and dismisses the dialog.
                    override fun getPercentDownloaded(errorScreenDialog: ErrorScreenDialog) {
                        analytics.setHashFromResource(R.string.gtm_program_sheet_error_try_again_click)
                                .putStringParam(R.string.gtm_param_error, errorScreenDialog.type.name)
                                .putIntParam(R.string.gtm_param_button_name, R.string.gtm_param_type_button_try_again)
                                .send()
                        // Clearing before load keeps the reload from appending a second set of
                        // rows to containerView.
                        findViewById<LinearLayoutCompat>(R.id.containerView).removeAllViews()
                        presenter.load()
                        errorScreenDialog.dismiss()
                    }
                })
        analytics
                .setHashFromResource(R.string.gtm_program_sheet_error_page)
                .putStringParam(R.string.gtm_param_error, dialog.type.name)
                .send()
        dialog.show()
    }

    /**
     * Uses only the first header action for both play buttons, short and full. With null or empty
     * actions, the buttons keep their previous icon, text and listeners. The header controller
     * still receives both buttons either way.
     */
    override fun showIcon(buttonComponent: HeaderComponent, @DrawableRes iconRes: Int) {
        buttonComponent.actions?.let {
            if (it.isEmpty()) return@let
            val action = it[0]
            findViewById<SkyButton>(R.id.btn_play_short).setDrawableStart(iconRes)
            findViewById<SkyButton>(R.id.btn_play).setDrawableStart(iconRes)
            findViewById<SkyButton>(R.id.btn_play).setText(action.title)
            findViewById<SkyButton>(R.id.btn_play_short).setOnClickListener {
                presenter.onItemClick(action)
            }
            findViewById<SkyButton>(R.id.btn_play).setOnClickListener {
                presenter.onItemClick(action)
            }
        }
        // btn_play_short is passed as the expanded-state action and btn_play as the
        // collapsed-state action.
        headerController?.setExpandedActions(findViewById<SkyButton>(R.id.btn_play_short))
        headerController?.setCollapsedActions(findViewById<SkyButton>(R.id.btn_play))
    }

    /**
     * After a successful login the screen is reset before reloading. Tabs and rows are cleared,
     * the app bar is hidden and re-expanded, and both play buttons are hidden. The new load then
     * rebuilds the screen, and hideProgress fades the app bar back in.
     */
    override fun showLogin() {
        LoginManager.instance.login(this, object : LoginManager.LoginCallback {
            override fun onLoginFinished(appContext: Context, user: UserSession) {
                tabsAdapter.clearFragments()
                findViewById<LinearLayoutCompat>(R.id.content_tabs).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.containerView).removeAllViews()
                findViewById<AppBarLayout>(R.id.appbar).visibility = View.INVISIBLE
                findViewById<AppBarLayout>(R.id.appbar).setExpanded(true)
                findViewById<SkyButton>(R.id.btn_play).visibility = View.GONE
                findViewById<SkyButton>(R.id.btn_play_short).visibility = View.GONE
                presenter.load()
            }
        })
    }

    /**
     * Appends a new AvailabilityView to containerView and makes it the target of later
     * showEligibilityItem calls. Children already in the container are left in place.
     */
    override fun clearComponents() {
        AvailabilityView(this).let {
            availabilityView = it
            findViewById<LinearLayoutCompat>(R.id.containerView).addView(it)
        }
    }

    /**
     * Does nothing while availabilityView is null, that is, before clearComponents has run.
     */
    override fun showEligibilityItem(itemAvailability: EligibilityComponent.EligibilityItem) {
        availabilityView?.bind(itemAvailability) {
            presenter.onItemClick(itemAvailability.action)
        }
    }

    override fun showInvoice() {
        val intent = Intent(this, InvoiceDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Offers three choices: chat in negotiator mode, open the invoice detail screen, or close.
     * Each button dismisses the dialog before doing anything else.
     */
    override fun showNegotiator() {
        DefaultDialog.Builder(this)
                .setTitle(br.com.prisavex.selfcare.R.string.title_ops)
                .setMessage(br.com.prisavex.selfcare.R.string.in_debit_dialog_message)
                .addButton(br.com.prisavex.selfcare.R.string.negotiate_invoice, object : DefaultDialog.Builder.OnClickDialogButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        ChatWebActivity.startChatWithType(this@ProgramSheetActivity, SupportTypes.ChatType.NEGOTIATOR)
                    }
                }, true)
                .addButton(br.com.prisavex.selfcare.R.string.title_inform_payment, object : DefaultDialog.Builder.OnClickDialogButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        val intent = Intent(this@ProgramSheetActivity, InvoiceDetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }, false)
                .addButton(br.com.prisavex.selfcare.R.string.not_now, NotNowDialogListener(), false)
                .build()
                .show()

    }

    override fun showCancelled() {
        OnboardingDialogFragment.newInstance(OnboardingDialogFragment.OnboardingType.WINBACK).apply {
            show(supportFragmentManager, "onboardingWinbackFragment")
        }
    }

    /**
     * Checks the current Cast session again at play time. When it is connected, only the
     * presenter's loadStreamUrl runs here, and the receiver load happens later in startPlayer.
     * Otherwise, including when Cast setup failed and the session is null, all details go to
     * SkyPlayerActivity.start.
     */
    override fun startPlay(hashKey: String, title: String, coverUrl: String, backgroundUrl: String, channel: String, contentType: String) {

        castSession = castContext?.sessionManager?.currentCastSession

        if (castSession?.isConnected == true) {
            presenter.loadStreamUrl(hashKey, contentType)
        }else {
            SkyPlayerActivity.start(
                this,
                hashKey,
                0,
                title,
                channel,
                coverUrl,
                backgroundUrl,
                contentType,
                10002
            )
        }
    }

    /**
     * Builds a Cast MediaInfo for a DASH stream and loads it on the connected receiver with
     * autoplay. customData carries a license URL built for this device, user and session, plus
     * language hints, a combined user id and a movie id. A JSONException is only logged, so
     * loading goes on with the keys that were put before the failure.
     */
    override fun startPlayer(mediaInfoSelected: MediaInfo2, userId: String, sessionId: String, coverUrl: String) {

        var customData = JSONObject()

        try {
            customData.put("licenseUrl", SkyPlayerUtils.buildLicenseUrlForDevice(this,userId,sessionId,mediaInfoSelected?.isDownloaded!!))
            customData.put("prefferedLanguage", "en")
            customData.put("prefferedSub", "pt")
            // userId and sessionId are joined with a hyphen; for example "u1" and "s9" give
            // "u1-s9".
            customData.put("userId", userId+"-"+sessionId)
            customData.put("movieId", mediaInfoSelected?.position)
        } catch (e: JSONException) {
            Logger.e("ProgramSheetActivity", e)
        }

        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, mediaInfoSelected?.posterUrl)
        movieMetadata.addImage(WebImage(Uri.parse( coverUrl)))

        var tracksArray = ArrayList<MediaTrack>()

        // A Portuguese subtitle track with id 1 is added only when drmLicenseUrl is set, and that
        // value becomes the track's content id. Otherwise the track list stays empty.
        if(mediaInfoSelected?.drmLicenseUrl != null) {

            val textTrackStylePT = MediaTrack.Builder(1,MediaTrack.TYPE_TEXT)
                    .setName("Português")
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(mediaInfoSelected?.drmLicenseUrl)
                    .setLanguage("pt")
                    .build()

            tracksArray.add(textTrackStylePT)
        }

        // Stream duration is taken from width and, below, the start position from height; each is
        // 0 when null.
        val mediaInfo = MediaInfo.Builder(mediaInfoSelected?.url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/dash+xml")
                .setMetadata(movieMetadata)
                .setCustomData(customData)
                .setMediaTracks(tracksArray)
                .setStreamDuration((mediaInfoSelected?.width ?: 0).toLong())
                .build()

        val remoteMediaClient = castSession?.remoteMediaClient
        // Removes any callback left by an earlier startPlayer, so this activity keeps at most one
        // status callback on a receiver.
        releaseCastCallback()
        castMediaClient = remoteMediaClient
        remoteMediaClient?.registerCallback(object : RemoteMediaClient.Callback(){
            // Opens the expanded Cast controller once the receiver reports a media session that is
            // playing. The callback then unregisters itself, so the controller opens only once per
            // load.
            override fun onStatusUpdated() {
                if (castSession?.remoteMediaClient?.hasMediaSession() == true && castSession?.remoteMediaClient?.isPlaying == true) {
                    val intent = Intent(this@ProgramSheetActivity, CastExpandedController::class.java)
                    startActivity(intent)
                    remoteMediaClient.unregisterCallback(this)
                }
                super.onStatusUpdated()
            }
        }.also { castCallback = it })

        val mediaOptionsBuilder = MediaLoadOptions.Builder()
        mediaOptionsBuilder.setAutoplay(true).setPlayPosition((mediaInfoSelected?.height ?: 0).toLong())

        remoteMediaClient?.load(mediaInfo, mediaOptionsBuilder.build())
    }

    /**
     * The single button only dismisses the dialog through LogoutDialogListener.
     */
    override fun showRateLimit(message: String) {
        DefaultDialog.Builder(this)
                .setMessage(message ?: "")
                .addButton(br.com.prisavex.selfcare.R.string.label_login_sheet_user_logged_out_confirm, LogoutDialogListener(), false)
                .setTitle(br.com.prisavex.selfcare.R.string.title_ops)
                .build()
                .show()
    }

    /**
     * The upgrade dialog receives the action and the optional analytics data and is shown under a
     * fixed tag.
     */
    override fun showUpgrade(action: ProgramAction, analyticsData: AnalyticsData?) {
        ProgramSheetUpgradeDialog.newInstance(action, analyticsData)
                .show(supportFragmentManager, "upgradeDialogFragment")
    }

    override fun showProgress() {
        UiUtils.fadeInAnimated(findViewById<ProgramSheetLoadingComponent>(R.id.progressBar), 400)
    }

    override fun showAnalytics(analyticsData: AnalyticsData) {
        analytics.trackContent(analyticsData)
    }

    /**
     * Fading the loader out also fades the app bar in, which showLogin hides before it reloads.
     */
    override fun hideProgress() {
        UiUtils.fadeOutAnimated(findViewById<ProgramSheetLoadingComponent>(R.id.progressBar), 400)
        UiUtils.fadeInAnimated(findViewById<AppBarLayout>(R.id.appbar), 400)
    }

    /**
     * Clears both fields even when nothing was registered, so a second call has no further effect.
     */
    private fun releaseCastCallback() {
        castCallback?.let { castMediaClient?.unregisterCallback(it) }
        castCallback = null
        castMediaClient = null
    }

    /**
     * The isInitialized check covers a destroy that happens before injection in onCreate has
     * finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseCastCallback()
        if (::presenter.isInitialized) {
            presenter.release()
        }
    }

    /**
     * Serializable, so start can put it in the intent and loadContentFromIntent can read it back
     * with getSerializable.
     */
    enum class SheetFlow(val value: String) : Serializable {
        GUIDE("guide"),
        SERIE("serie")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, hashKey: String, flow: SheetFlow) {
            val intent = Intent(context, ProgramSheetActivity::class.java)
            intent.putExtra("PARAM_PROGRAM_ID", hashKey)
            intent.putExtra("PARAM_SHEET_FLOW", flow)
            context.startActivity(intent)
        }
    }

    /**
     * Only dismisses the dialog; used for the confirm button in showRateLimit.
     */
    class LogoutDialogListener : DefaultDialog.Builder.OnClickDialogButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    /**
     * Only dismisses the dialog; used for the "not now" button in showNegotiator.
     */
    class NotNowDialogListener : DefaultDialog.Builder.OnClickDialogButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }
}
