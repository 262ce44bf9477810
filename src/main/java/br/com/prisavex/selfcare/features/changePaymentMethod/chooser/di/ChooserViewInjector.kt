/*
 * Declares a single inject entry point that takes a MopBilletFragment.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopBilletFragment

interface ChooserViewInjector {
  fun inject(fragment: MopBilletFragment)
}
