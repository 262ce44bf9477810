/*
 * Single-method contract for injecting dependencies into a MusicPlayerActivity.
 */
package br.com.prisavex.music.di.inject

import br.com.prisavex.music.ui.activity.MusicPlayerActivity

interface MusicPlayerActivityInjector2  {

    fun inject(activity: MusicPlayerActivity)
}
