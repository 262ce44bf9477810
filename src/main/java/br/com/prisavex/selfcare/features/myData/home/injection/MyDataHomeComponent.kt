/*
 * Injection entry point that fills the activity's @Inject fields, here the presenter.
 */
package br.com.prisavex.selfcare.features.myData.home.injection

import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivity

interface MyDataHomeComponent {
    fun inject(activity: MyDataHomeActivity)
}
