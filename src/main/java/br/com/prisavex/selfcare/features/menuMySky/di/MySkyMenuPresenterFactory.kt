/*
 * Assembles the menu presenter. It reads feature switches from two remote config sources and
 * bundles them into a MySkyMenuFactory, which decides which menu entries exist. It then passes
 * that factory, with the shared interactors, into MySkyMenuPresenter. The switches are read once
 * per call, so remote config changes only take effect when a new presenter is created.
 */
package br.com.prisavex.selfcare.features.menuMySky.di

import android.content.Context
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.menuMySky.MenuMySkyPresenter
import br.com.prisavex.selfcare.features.menuMySky.MySkyMenuFactory
import br.com.prisavex.selfcare.features.menuMySky.MySkyMenuPresenter
import br.com.prisavex.selfcare.features.menuMySky.MySkyMenuView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class MySkyMenuPresenterFactory constructor(private val view: MySkyMenuView) {

    fun createPresenter(
        context: Context,
        userInteractor: SessionSettings,
        profileInteractor: ReminderInteractor,
        remoteConfigSky: RemoteConfigRepository,
        remoteConfig: RemoteConfigManager,
        signatureInteractor: AccountInteractor,
        preferences: AppPreferences,
    ): MenuMySkyPresenter {

        val skyTVOnAppActive = remoteConfig.getBoolean("is_recharge_active")
        val broadbandActive = remoteConfig.getBoolean("is_broadband_active")
        val rockInRioPromotionActive = remoteConfig.getBoolean("is_rock_in_rio_promotion_active")
        val tabBarVisible = remoteConfig.getBoolean("show_k_tabbar")
        val rateSkyIsActive = remoteConfig.getBoolean("is_rate_sky_active")
        val upgradeAppVersionsEnabled = remoteConfig.getBoolean("is_new_upgrade_flow_active")

        // These flags come from the repository's flags object instead of keyed lookups, so they
        // reflect whatever config was last set on it.
        val musicFlowActive = remoteConfigSky.flags.isMusicActive
        val skyPlayFlowActive = remoteConfigSky.flags.isSkyPlayActive
        val menuRateAppActive = remoteConfigSky.flags.isMenuRateAppActive
        val menuQuizActive = remoteConfigSky.flags.isMenuQuizActive
        val menuReceiptListActive = remoteConfigSky.flags.isReceiptListActive
        // New search counts as active only when its flag is on and at least one screen is
        // configured. A null or empty newSearchScreens list turns it off.
        val newSearchIsActive = remoteConfigSky.flags.isNewSearchActive && !remoteConfigSky.configs.newSearchScreens.isNullOrEmpty()

        // The factory takes its switches by position, and many are booleans in a row. The argument
        // order must match its constructor exactly, or flags are silently swapped.
        val menuBuilder = MySkyMenuFactory(
            context,
            userInteractor,
            musicFlowActive,
            rateSkyIsActive,
            broadbandActive,
            skyTVOnAppActive,
            rockInRioPromotionActive,
            upgradeAppVersionsEnabled,
            skyPlayFlowActive,
            menuRateAppActive,
            newSearchIsActive,
            tabBarVisible,
            menuQuizActive,
            menuReceiptListActive
        )

        // remoteConfig is passed on as well, because the presenter reads the negotiator onboarding
        // switch at runtime.
        return MySkyMenuPresenter(
            view,
            menuBuilder,
            userInteractor,
            profileInteractor,
            remoteConfig,
            remoteConfigSky,
            signatureInteractor,
            preferences
        )
    }
}
