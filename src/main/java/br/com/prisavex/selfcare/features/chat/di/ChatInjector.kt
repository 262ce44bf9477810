/*
 * Declares the one injection entry point that fills a ChatWebActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.chat.di

import br.com.prisavex.selfcare.features.chat.ChatWebActivity

interface ChatInjector {
  fun inject(activity: ChatWebActivity)
}
