/*
 * Dagger module that takes the result view in its constructor and builds the result presenter from
 * it, using a RemoteConfigRepository from the graph.
 */
package br.com.prisavex.selfcare.features.quiz.result.di

import br.com.prisavex.selfcare.features.quiz.result.QuizResultPresenter
import br.com.prisavex.selfcare.features.quiz.result.QuizResultPresenterImpl
import br.com.prisavex.selfcare.features.quiz.result.QuizResultView
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import dagger.Module
import dagger.Provides

@Module
class QuizModule{

    constructor(view: QuizResultView){
        this.view = view
    }
    /**
     * Set once by the constructor, and shared by every presenter this module provides.
     */
    private var view: QuizResultView

    @Provides
    fun providePresenter(remoteConfigSky: RemoteConfigRepository): QuizResultPresenter = QuizResultPresenterImpl(view, remoteConfigSky)
}
