package common;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.main.permissionList.PermissionListActivity;
import dagger.internal.Preconditions;

/** Fills PermissionListActivity's presenter from its module; build() requires both the app component and the module. */
public final class PermissionListInjection {
  private final PermissionListModule module;

  private PermissionListInjection(PermissionListModule moduleParam) {
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PermissionListActivity activity) {
    activity.helper = Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PermissionListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(PermissionListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PermissionListInjection build() {
      Preconditions.checkBuilderRequirement(module, PermissionListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PermissionListInjection(module);
    }
  }
}
