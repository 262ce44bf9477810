/*
 * Declares the Koin module that wires the authenticator toolbox: a few shared singletons and a
 * view model for each screen, each paired with an analytics view model. With createdAtStart set to
 * false, every single is built lazily on its first lookup. Overriding is allowed, so a later
 * definition of the same type replaces an earlier one instead of failing.
 */
package br.com.prisavex.features.authenticator.toolbox

import br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.ChangePasswordViewModel
import br.com.prisavex.features.authenticator.toolbox.changepassword.viewModel.analytics.ChangePasswordAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.login.utils.AnalyticsDebounceManager
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.LoginViewModel
import br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics.LoginAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.onboarding.viewModel.analytics.OnboardingAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.utils.CountdownManager
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.OneTimePasswordViewModel
import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.analytics.OneTimePasswordAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.SignatureSelectionViewModel
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.analytics.SignatureSelectionAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.CredentialSelectionViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.ui.credential.analytics.CredentialSelectionAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.SignupViewModel
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics.SignupAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.success.viewModel.analytics.SignupSuccessAnalyticsViewModel
import br.com.prisavex.features.authenticator.toolbox.utils.CredentialValidator
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module
import x.ToolboxDispatchers

val toolboxAuthenticatorModule: Module = module(
        override = true, createdAtStart = false
    ) { single { CredentialValidator.INSTANCE }
// A single means one CountdownManager, and so one countdown state, is shared by every consumer
// that injects it.
single { CountdownManager() }
// Registers the AnalyticsDebounceManager reference as it is, with no constructor call, so each
// lookup returns that same instance.
single { AnalyticsDebounceManager }
// get() resolves the constructor argument by its type from the loaded modules, and fails at lookup
// time if no definition matches.
single { AuthenticatorToolbox(get()) }
// viewModelOf resolves each constructor parameter with get(), so every parameter type needs a
// registered definition.
viewModelOf(::CredentialSelectionViewModel)
viewModelOf(::CredentialSelectionAnalyticsViewModel)
viewModelOf(::LoginViewModel)
viewModelOf(::LoginAnalyticsViewModel)
viewModelOf(::OneTimePasswordViewModel)
viewModelOf(::OneTimePasswordAnalyticsViewModel)
viewModelOf(::SignatureSelectionViewModel)
viewModelOf(::SignatureSelectionAnalyticsViewModel)
viewModelOf(::SignupViewModel)
viewModelOf(::SignupAnalyticsViewModel)
viewModelOf(::SignupSuccessAnalyticsViewModel)
viewModelOf(::ChangePasswordViewModel)
viewModelOf(::ChangePasswordAnalyticsViewModel)
viewModelOf(::OnboardingAnalyticsViewModel)
// The four ToolboxDispatchers calls run only once, on the first request. Later lookups reuse the
// resulting provider.
single {
    DispatchersProvider(
        ToolboxDispatchers.RequestMethod(),
        ToolboxDispatchers.isCompatVectorFromResourcesEnabled(),
        ToolboxDispatchers.getPercentDownloaded(),
        ToolboxDispatchers.isValidPerfMetric()
    )
} }
