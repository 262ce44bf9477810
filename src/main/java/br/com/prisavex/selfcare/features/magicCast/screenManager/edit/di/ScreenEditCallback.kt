/*
 * Single-method hook that hands a ScreenEditActivity to an implementation so it can act on it.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit.di

import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditActivity

interface ScreenEditCallback {
    fun handle(activity: ScreenEditActivity)
}
