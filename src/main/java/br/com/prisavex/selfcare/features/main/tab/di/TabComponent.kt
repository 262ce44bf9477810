/*
 * Declares an injection entry point that takes a TabActivity as its target.
 */
package br.com.prisavex.selfcare.features.main.tab.di

import br.com.prisavex.selfcare.features.main.tab.TabActivity

interface TabComponent {
    fun inject(tabActivity: TabActivity)
}
