/*
 * Declares the injection entry point that supplies MenuMySkyFragment's dependencies.
 */
package br.com.prisavex.selfcare.features.menuMySky.di

import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyFragment

interface MenuComponent2 {

    fun inject(target: MenuMySkyFragment)

}
