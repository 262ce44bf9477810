/*
 * Declares an injection point that supplies dependencies to a MyDataFragment2 instance.
 */
package br.com.prisavex.selfcare.features.myData.di

import br.com.prisavex.selfcare.features.myData.MyDataFragment2

interface ChooserInjector {
    fun inject(fragment: MyDataFragment2)
}
