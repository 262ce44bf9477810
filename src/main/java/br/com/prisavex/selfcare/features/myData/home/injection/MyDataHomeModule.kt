/*
 * Dagger module that takes the view at construction and provides a presenter bound to it. The
 * provider has no scope, so each request builds a new MyDataHomePresenterImpl.
 */
package br.com.prisavex.selfcare.features.myData.home.injection

import br.com.prisavex.selfcare.features.myData.home.MyDataHomePresenter
import br.com.prisavex.selfcare.features.myData.home.MyDataHomePresenterImpl
import br.com.prisavex.selfcare.features.myData.home.MyDataHomeView
import dagger.Module
import dagger.Provides

@Module
class MyDataHomeModule(private val view: MyDataHomeView) {

    @Provides
    fun providePresenter(): MyDataHomePresenter {
        return MyDataHomePresenterImpl(view)
    }
}
