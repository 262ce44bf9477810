/*
 * Declares the injection call that fills a MagicCastActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity.di

import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastActivity

interface MagicCastActivityInjector {
    fun inject(activity: MagicCastActivity)
}
