/*
 * Single-method contract for injecting dependencies into a SkyMusicWidgetFragment.
 */
package br.com.prisavex.music.di.inject

import br.com.prisavex.music.ui.fragment.SkyMusicWidgetFragment

interface SkyMusicWidgetFragmentInjector {

    fun inject(fragment: SkyMusicWidgetFragment)
}
