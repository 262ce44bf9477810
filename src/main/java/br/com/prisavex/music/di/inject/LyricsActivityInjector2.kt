/*
 * Single-method contract for injecting dependencies into a LyricsActivity.
 */
package br.com.prisavex.music.di.inject

import br.com.prisavex.music.ui.activity.LyricsActivity

interface LyricsActivityInjector2  {

    fun inject(activity: LyricsActivity)
}
