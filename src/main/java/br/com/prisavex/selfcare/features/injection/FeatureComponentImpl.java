/*
 * Injects a CustomHomeMusicFragment with a music player controller and an analytics tracker, both
 * taken from the AppComponent that the builder requires. No module is involved. MembersInjectors
 * writes each value into the fragment after a null check on what the component returned.
 */
package br.com.prisavex.selfcare.features.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;

public final class FeatureComponentImpl implements HomeMusicInjector {

  private final AppComponent appComponent;

  private FeatureComponentImpl(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CustomHomeMusicFragment correspondingFragment) {
    injectFeatureFields(correspondingFragment);
  }

  private CustomHomeMusicFragment injectFeatureFields(CustomHomeMusicFragment instance) {
    // A null from either getter throws NullPointerException; if the analytics getter is the one
    // that fails, the player field has already been set.
    MembersInjectors.setMusicPlayer(instance, Preconditions.checkNotNull(appComponent.getMusicComponent(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectors.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never supplied.
     */
    public HomeMusicInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeatureComponentImpl(appComponent);
    }
  }
}
