/*
 * Declares a single hook that receives the home fragment once cards have loaded.
 */
package br.com.prisavex.selfcare.features.b.presenter

import br.com.prisavex.selfcare.features.home.HomeFragment

interface CardsCallback {

    fun onCardsLoaded(fragment: HomeFragment)
}
