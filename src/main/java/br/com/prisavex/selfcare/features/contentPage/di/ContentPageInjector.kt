/*
 * Declares the injection entry point that fills a ContentPageActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.contentPage.di

import br.com.prisavex.selfcare.features.contentPage.ContentPageActivity

interface ContentPageInjector {

    fun inject(contentPageActivity: ContentPageActivity)
}
