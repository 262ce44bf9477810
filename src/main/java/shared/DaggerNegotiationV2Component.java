package shared;

import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.negotiationV2.NegotiationV2Activity;

import dagger.internal.Preconditions;

/** Injects NegotiationV2Activity's presenter and chat settings from a NegotiationV2Module and the AppComponent. */
public final class DaggerNegotiationV2Component {
  private final AppComponent appComponent;

  private final NegotiationV2Module negotiationV2Module;

  private DaggerNegotiationV2Component(NegotiationV2Module negotiationV2Module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.negotiationV2Module = negotiationV2Module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(NegotiationV2Activity activity) {
    activity.presenter = negotiationV2Module.providePresenter(
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    activity.chatConfig = negotiationV2Module.provideChatConfig(ChatUrls.getOnlineChatUrl(activity));
  }

  public static final class Builder {
    private NegotiationV2Module negotiationV2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder negotiationV2Module(NegotiationV2Module negotiationV2Module) {
      this.negotiationV2Module = Preconditions.checkNotNull(negotiationV2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerNegotiationV2Component build() {
      Preconditions.checkBuilderRequirement(negotiationV2Module, NegotiationV2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNegotiationV2Component(negotiationV2Module, appComponent);
    }
  }
}
