package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import android.app.Activity

import androidx.fragment.app.FragmentManager

import br.com.prisavex.core.analytics.Analytics

import kotlin.jvm.internal.Lambda

import x.flushPendingCommands
import x.onCaptureProgressed

internal class UiListenerLambda(private val fragment: StoreTabFragment) : Lambda<Any?>(0), Function0<Any?> {
    fun buildCommands(): flushPendingCommands {
        // requireActivity throws when the fragment is not attached, so invoke only while attached.
        val activity: Activity = fragment.requireActivity()
        val fragmentManager: FragmentManager? = fragment.fragmentManager
        val analytics: Analytics = fragment.isCompatVectorFromResourcesEnabled()
        // Throws if the returned value is not an onCaptureProgressed.
        val progressed = fragment.`ComponentDiscovery$1`() as onCaptureProgressed
        return flushPendingCommands(activity, fragmentManager, null, null, analytics, progressed, fragment.reportAppBackgrounded().`ComponentDiscovery$1`(), null)
    }

    override fun invoke(): Any? {
        // Each call builds a new flushPendingCommands.
        return buildCommands()
    }
}
