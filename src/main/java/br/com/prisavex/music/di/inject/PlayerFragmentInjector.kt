/*
 * Single-method contract for injecting dependencies into a HomeMusicFragment.
 */
package br.com.prisavex.music.di.inject

import br.com.prisavex.music.ui.fragment.HomeMusicFragment

interface PlayerFragmentInjector {

    fun inject(fragment: HomeMusicFragment)
}
