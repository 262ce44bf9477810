/*
 * A Dagger module that binds the presenter interface to TelevisionCodePresenterImpl, built around
 * the view passed in at construction.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode.di

import br.com.prisavex.selfcare.features.login.stepper.televisionCode.TelevisionCodePresenter
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.TelevisionCodePresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.TelevisionCodeView
import dagger.Module
import dagger.Provides

@Module
class TelevisionCodeModule(private val view: TelevisionCodeView) {

  /**
   * The method has no scope, so each request for the presenter creates a new instance.
   */
  @Provides
  fun providePresenter(): TelevisionCodePresenter = TelevisionCodePresenterImpl(view)
}
