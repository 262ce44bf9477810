package x;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.skyPlay.TemplateComponentSkyPlayCarousel;

import dagger.internal.Preconditions;

/** Injects the Sky Play carousel's presenter from a CarouselModule and the AppComponent's analytics. */
public final class CarouselInjector implements CarouselComponent {
  private final AppComponent appComponent;

  private final CarouselModule carouselModule;

  private CarouselInjector(CarouselModule carouselModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.carouselModule = carouselModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TemplateComponentSkyPlayCarousel carousel) {
    carousel.presenter = carouselModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private CarouselModule carouselModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder carouselModule(CarouselModule carouselModule) {
      this.carouselModule = Preconditions.checkNotNull(carouselModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CarouselComponent build() {
      Preconditions.checkBuilderRequirement(carouselModule, CarouselModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CarouselInjector(carouselModule, appComponent);
    }
  }
}
