/*
 * Obtains an EmailPresenter from a ViewModule's provideSubcomponent and rejects null. get and
 * providePresenter both end in the static createPresenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di;

import br.com.prisavex.selfcare.features.login.authenticator.account.EmailPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountPresenterProvider implements Factory<EmailPresenter> {
  private ViewModule module;

  @Override
  public EmailPresenter get() {
    return providePresenter();
  }

  public EmailPresenter providePresenter() {
    return createPresenter(module);
  }

  /**
   * AccountComponent calls this directly with its module. A null result throws
   * NullPointerException.
   */
  public static EmailPresenter createPresenter(ViewModule instance) {
    return Preconditions
        .checkNotNull(instance.provideSubcomponent(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
