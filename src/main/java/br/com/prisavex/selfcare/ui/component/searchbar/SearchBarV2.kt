/*
 * A search bar view that inflates its layout and sends every click on itself, its search icon,
 * message text or send button to one attached listener. It also shows a cast area only while cast
 * devices may be available. Cast setup runs during construction. Attaching to and detaching from
 * the window then add and remove a cast state listener, so the area tracks later state changes.
 * Child views are found through a per-instance cache.
 */
package br.com.prisavex.selfcare.ui.component.searchbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.mediarouter.app.MediaRouteButton
import br.com.prisavex.selfcare.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import x.runSafely

class SearchBarV2 : RelativeLayout {

    // Views already looked up by id
    val findViewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * attachListener must be called before any click reaches performListenerClick, or reading this
     * lateinit property throws.
     */
    lateinit var listener: OnClickListener
    lateinit var castContext: CastContext
    lateinit var mediaRouteButton: MediaRouteButton

    var screenName: String? = null

    /**
     * Kept in one field so the same instance that is added on attach is the one removed on detach.
     */
    private val castStateListener = CastStateListener {
        updateCastVisibility(it)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun attachListener(listener: OnClickListener) {
        this.listener = listener
    }

    private fun initView() {
        inflate(context, R.layout.component_search_bar, this)
        setupChromecast()
        (findCachedViewById(R.id.icon_search) as ImageView).setOnClickListener { performListenerClick() }
        (findCachedViewById(R.id.text_k_message) as TextView).setOnClickListener { performListenerClick() }
        (findCachedViewById(R.id.button_k_send) as ImageButton).setOnClickListener { performListenerClick() }
        // Clicks on the bar's own background also go to the listener, so the whole bar acts as one
        // target.
        setOnClickListener { performListenerClick() }
    }

    private fun setupChromecast() {

        mediaRouteButton = findCachedViewById(R.id.media_route_button) as MediaRouteButton

        runSafely {
            CastButtonFactory.setUpMediaRouteButton(context.applicationContext, mediaRouteButton)
            castContext = CastContext.getSharedInstance(context.applicationContext)
            updateCastVisibility(castContext.castState)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // castContext is only assigned inside setupChromecast's runSafely block, so it is checked
        // before use.
        if (::castContext.isInitialized) {
            runSafely {
                updateCastVisibility(castContext.castState)
                castContext.addCastStateListener(castStateListener)
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (::castContext.isInitialized) {
            runSafely {
                castContext.removeCastStateListener(castStateListener)
            }
        }
        // The cast listener is removed before the base class finishes detaching.
        super.onDetachedFromWindow()
    }

    /**
     * NO_DEVICES_AVAILABLE gives GONE, which frees the area's layout space. Every other state,
     * such as connected, gives VISIBLE.
     */
    private fun updateCastVisibility(state: Int) {
        (findCachedViewById(R.id.castChromecast) as LinearLayout).visibility =
            if (state == CastState.NO_DEVICES_AVAILABLE) View.GONE else View.VISIBLE
    }

    private fun performListenerClick() {
        listener.onClick(this)
    }

    /**
     * Only found views are cached. A missing id returns null and is searched for again on the next
     * call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = findViewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view == null) {
                return null
            }
            findViewCache[id] = view
        }
        return view
    }
}
