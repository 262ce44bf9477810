/*
 * Declares the call that fills CustomHomeMusicFragment's injected fields.
 */
package br.com.prisavex.selfcare.features.injection

interface HomeMusicInjector {

    fun inject(fragment: CustomHomeMusicFragment)
}
