package x;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.shortcuts.TemplateComponentShortcutsCarousel;

import dagger.internal.Preconditions;

/** Injects the shortcut carousel's presenter from a ShortcutsCarouselModule module and the AppComponent's analytics. */
public final class ShortcutCarouselInjector {
  private final AppComponent appComponent;

  private final ShortcutsCarouselModule module;

  private ShortcutCarouselInjector(ShortcutsCarouselModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder RequestMethod() {
    return new Builder();
  }

  public void isValidPerfMetric(TemplateComponentShortcutsCarousel carousel) {
    carousel.isCompatVectorFromResourcesEnabled = module.providePresenter(
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private ShortcutsCarouselModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder RequestMethod(ShortcutsCarouselModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder isValidPerfMetric(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShortcutCarouselInjector isCompatVectorFromResourcesEnabled() {
      Preconditions.checkBuilderRequirement(module, ShortcutsCarouselModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShortcutCarouselInjector(module, appComponent);
    }
  }
}
