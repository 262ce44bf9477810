/*
 * Produces a MyDataHomePresenter by calling providePresenter on a MyDataHomeModule and throws a
 * NullPointerException if that returns null. get() uses the stored module, while the static method
 * takes a module from its caller.
 */
package br.com.prisavex.selfcare.features.myData.home.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.myData.home.MyDataHomePresenter;

public final class MyDataHomeProvider implements Factory<MyDataHomePresenter> {
  private MyDataHomeModule module;

  @Override
  public MyDataHomePresenter get() {
    return provideMyDataHome();
  }

  public MyDataHomePresenter provideMyDataHome() {
    return provideMyDataHome(
        module
    );
  }

  public static MyDataHomePresenter provideMyDataHome(MyDataHomeModule instance) {
    return Preconditions
        .checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
