/*
 * Zero-argument callback that builds a new flushPendingCommands instance from the fragment's
 * activity and fragment manager plus services taken from the app component. Each call to invoke
 * returns a fresh instance rather than Unit.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import android.app.Activity

import androidx.fragment.app.FragmentManager

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.analytics.EventTracker

import kotlin.jvm.internal.Lambda

import br.com.prisavex.selfcare.firebase.RemoteConfigManager as onCaptureProgressed
import br.com.prisavex.selfcare.ui.ActionContextImpl as flushPendingCommands

internal class UiListenerLambda(private val fragment: StoreTabFragment) : Lambda<Any?>(0), Function0<Any?> {
    fun buildCommands(): flushPendingCommands {
        // requireActivity throws if the fragment is not attached to an activity, so invoke should
        // only run while it is attached.
        val activity: Activity = fragment.requireActivity()
        val fragmentManager: FragmentManager? = fragment.fragmentManager
        val component = App.getAppComponent(activity)
        val analytics: EventTracker = component.analytics
        val progressed: onCaptureProgressed = component.firebase
        // A null fragment manager is passed through unchanged, and the third and fourth arguments
        // are always null.
        return flushPendingCommands(activity, fragmentManager, null, null, analytics, progressed, component.uiComponent, component.remoteConfig)
    }

    override fun invoke(): Any? {
        return buildCommands()
    }
}
