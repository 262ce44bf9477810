package common

/** The sign-in's analytics view model (the toolbox's base, which sends the steps' hits). */
typealias AnalyticsViewModel = br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel
