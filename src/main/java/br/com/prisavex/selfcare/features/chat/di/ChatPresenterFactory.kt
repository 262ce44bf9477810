/*
 * Builds the chat presenter by joining the view given at construction with the remote
 * configuration, account, session and preference collaborators passed on each call.
 */
package br.com.prisavex.selfcare.features.chat.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.chat.ChatPresenter
import br.com.prisavex.selfcare.features.chat.ChatPresenterImpl
import br.com.prisavex.selfcare.features.chat.ChatView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class ChatPresenterFactory(private val chatView: ChatView) {

  /**
   * Each call returns a new ChatPresenterImpl, and every presenter made by one factory shares the
   * same chatView; the arguments are passed through in the order that constructor takes them.
   */
  fun createPresenter(remoteConfig: RemoteConfigManager,
                      remoteConfigSky: RemoteConfigRepository,
                      signatureInteractor: AccountInteractor,
                      userInteractor: SessionSettings,
                      preferences: AppPreferences): ChatPresenter {
    return ChatPresenterImpl(chatView, remoteConfig, remoteConfigSky, signatureInteractor,
        userInteractor, preferences)
  }

}
