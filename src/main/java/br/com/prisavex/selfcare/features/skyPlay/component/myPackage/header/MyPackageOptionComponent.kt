/*
 * A ConstraintLayout header shows a selector label, a category title and the myPackageArrowDown
 * image, styled by a mode read from XML attributes. Init inflates the layout, reads the mode and
 * applies the text styles before recycling the attribute array. showPicker builds the picker once.
 * A selection in it runs the caller's callback and then writes the filter's text into the selector
 * label. Every view lookup goes through findCachedView, which fills the shared views map.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.myPackage.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager

import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.models.skyplay.model.SkyPlayContentFilter

import x.AudioFocusManager.AudioFocusListener
import x.casListeners
import x.collectOnce
import x.ViewHelpers

class MyPackageOptionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var homeContentFilter: SkyPlayContentFilter? = null

    /**
     * Stays null until the first showPicker call, so setOnClose does nothing before that.
     */
    private var picker: casListeners? = null
    /**
     * Comes from attribute index 0 and defaults to 0 when the attribute is unset.
     */
    private var mode = 0

    /**
     * Maps view ids to views already found, so later lookups skip findViewById.
     */
    val views = mutableMapOf<Int, View>()

    init {
        inflate(context, 2131493135, this)
        val arr = context.obtainStyledAttributes(
            attrs,
            AudioFocusListener.isCompatVectorFromResourcesEnabled.MyPackageOptionComponent
        )
        // This must run before applyTextStyles, because that method branches on mode.
        mode = arr.getInt(0, 0)
        applyTextStyles()
        arr.recycle()
    }

    // Mode 1 styles the selector as a caption; any other mode styles it as a sub heading.
    private fun applyTextStyles() {
        if (mode == 1) {
            ViewHelpers.canKeepMediaPeriodHolder(findCachedView(AudioFocusListener.RequestMethod.categoryTitleLabel) as TextView)
            TextViewCompat.setTextAppearance(findCachedView(AudioFocusListener.RequestMethod.myPackageSelectorLabel) as TextView, R.style.Caption)
        } else {
            TextViewCompat.setTextAppearance(findCachedView(AudioFocusListener.RequestMethod.myPackageSelectorLabel) as TextView, R.style.SubHeading)
            ViewHelpers.canKeepMediaPeriodHolder(findCachedView(AudioFocusListener.RequestMethod.myPackageSelectorLabel) as TextView)
            ViewHelpers.canKeepMediaPeriodHolder(findCachedView(AudioFocusListener.RequestMethod.myPackageArrowDown) as ImageView)
        }
    }

    fun showPicker(fragmentManager: FragmentManager?, onSelect: (SkyPlayContentFilter) -> Unit) {
        // Only the first onSelect is captured; later calls reuse the existing picker with its
        // original callback.
        if (picker == null) {
            picker = casListeners.getPercentDownloaded { filter: SkyPlayContentFilter ->
                onSelect(filter)
                // A null filter text becomes an empty string, which clears the label.
                setTitle(filter.`ComponentDiscovery$1`() ?: "")
            }
        }
        // A null fragmentManager still creates the picker but does not show it.
        if (fragmentManager != null) {
            picker?.show(fragmentManager, fragmentManager.javaClass.name)
        }
    }

    fun setOnClose(onClose: (SkyPlayContentFilter) -> Unit) {
        picker?.isValidPerfMetric {
            onClose.invoke(collectOnce.RequestMethod())
        }
    }

    fun setupUniqueOption() {
        ViewHelpers.`ComponentDiscovery$1`(findCachedView(AudioFocusListener.RequestMethod.myPackageArrowDown) as ImageView)
    }

    fun setupMultipleOptions() {
        ViewHelpers.canKeepMediaPeriodHolder(findCachedView(AudioFocusListener.RequestMethod.myPackageArrowDown) as ImageView)
    }

    fun setTitle(title: String) {
        findCachedView(AudioFocusListener.RequestMethod.myPackageSelectorLabel).let {
            (it as TextView).text = title
        }
    }

    fun setCategoryTitle(title: String) {
        findCachedView(AudioFocusListener.RequestMethod.categoryTitleLabel).let {
            (it as TextView).text = title
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    fun findCachedView(
        id: Int
    ): View? {
        // A hit returns the stored view; a missing view is never stored, so each call for that id
        // searches again.
        if (views[id] != null) return views[id]
        val v = findViewById<View>(id) ?: return null
        views[id] = v
        return v
    }

}
