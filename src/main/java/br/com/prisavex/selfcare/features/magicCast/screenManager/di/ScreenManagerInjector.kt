/*
 * Dagger entry point that fills ScreenManagerActivity's injected fields.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.di

import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity

interface ScreenManagerInjector {
    fun inject(target: ScreenManagerActivity)
}
