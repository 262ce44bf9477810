/*
 * Single-method contract for injecting dependencies into a PlaylistFragment.
 */
package br.com.prisavex.music.di.inject

import br.com.prisavex.music.ui.fragment.PlaylistFragment

interface PlaylistFragmentInjector {

    fun inject(fragment: PlaylistFragment)
}
