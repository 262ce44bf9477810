/*
 * Declares a single inject entry point that takes a MopPaymentCardFragment.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPaymentCardFragment

interface ChooserSubviewInjector {
  fun inject(fragment: MopPaymentCardFragment)
}
