/*
 * Declares the one injection hook that fills the dependencies of RemoteConfigViewerActivity.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.di

import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigViewerActivity

interface RemoteConfigViewerInjector {
    fun inject(activity: RemoteConfigViewerActivity)
}
