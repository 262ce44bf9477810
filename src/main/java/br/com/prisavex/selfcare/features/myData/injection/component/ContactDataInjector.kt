/*
 * Declares an injection point that supplies dependencies to a ContactDataFragment instance.
 */
package br.com.prisavex.selfcare.features.myData.injection.component

import br.com.prisavex.selfcare.features.myData.injection.ContactDataFragment

interface ContactDataInjector {
    fun inject(contactDataFragment: ContactDataFragment)
}
