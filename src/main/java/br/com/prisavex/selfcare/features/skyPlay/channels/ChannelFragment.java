/*
 * Screen that lists channels in a grid and opens a program sheet when one is tapped. onCreateView
 * needs inject to have already set the presenter and analytics. It binds the views, sends the
 * page-view event and passes the favourites flag to the presenter. The view callbacks
 * showProgress2, showChannels and showError switch the screen between a loading grid, the real
 * list and the error panel. onDestroyView disposes the presenter before releasing the bound views.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.channels.di.ChannelComponentImpl;
import br.com.prisavex.selfcare.features.skyPlay.channels.di.ChannelModule;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

public class ChannelFragment extends BaseFragment implements ChannelView {

  @BindView(R.id.rv_channel)
  RecyclerView recyclerView;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.erro_view)
  SkyPlayErroView errorView;

  ChannelPresenter presenter;

  EventTracker analytics;

  private Unbinder unbinder;

  /**
   * @param isFavorite - valor repassado ao presenter como filtro da lista
   * @return - nova instancia do fragment
   */
  public static ChannelFragment newInstance(boolean isFavorite) {
    ChannelFragment channelFragment = new ChannelFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("fragment_type", isFavorite);
    channelFragment.setArguments(bundle);
    return channelFragment;
  }

  /**
   * Equivalent to newInstance(false): it stores false, the same value onCreateView falls back to
   * when the key is absent.
   */
  public static ChannelFragment newInstance() {
    ChannelFragment channelFragment = new ChannelFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("fragment_type", false);
    channelFragment.setArguments(bundle);
    return channelFragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_channel, container, false);
    unbinder = ButterKnife.bind(this, view);
    tvTitle.setText(getString(R.string.title_activity_channel));
    // Analytics and the presenter must already be set by inject; otherwise this call or the
    // presenter calls below throw a NullPointerException.
    analytics.setHashFromResource(R.string.gtm_skyplay_channel_list_page).send();
    // Without arguments or without the key, the list is left unfiltered. For example,
    // newInstance(true) leads to setFiltered(true).
    if (getArguments() != null && getArguments().containsKey("fragment_type")) {
      presenter.setFiltered(getArguments().getBoolean("fragment_type"));
    } else {
      presenter.setFiltered(false);
    }
    return view;
  }

  @Override
  protected void inject(AppComponent appComponent) {
    ChannelComponentImpl.builder()
        .appComponent(appComponent)
        .module(new ChannelModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showChannels(List<Channel> channels) {
    // Each call builds a new adapter and a new grid manager, replacing the loading adapter that
    // showProgress2 installed. The column count comes from a resource, so it can differ by device
    // configuration.
    ChannelAdapter adapter = new ChannelAdapter(channels);
    adapter.setOnItemClickListener(this::onChannelClicked);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(
        new GridLayoutManager(getContext(), getResources().getInteger(R.integer.num_columns_channels)));
  }

  private void onChannelClicked(AdapterView parent, View view, int position, long id) {
    // The channel is identified by the row's tag, set in ChannelAdapter.bindChannel, not by the
    // position, so this handler depends on that tag being present.
    Channel channel = (Channel) view.getTag();
    analytics.setHashFromResource(R.string.gtm_skyplay_channel_list_click)
        .putStringParam(R.string.gtm_skyplay_channel_param, channel.getLowerCaseTitle())
        .send();
    ProgramSheetActivity.start(getContext(), channel.getHashKey(), "Program", channel.getTitle());
  }

  @Override
  public void showError(Throwable cause) {
    errorView.showError(cause);
    // The action handler is registered again on every error, so the latest registration receives
    // the button tap.
    errorView.setOnActionButtonClick(this::openAction);
    errorView.setVisibility(View.VISIBLE);
  }

  private void openAction(SkyPlayErroView.ActionType actionType) {
    // The panel is hidden before acting. TRY_AGAIN then reloads with no error showing, and GO_HOME
    // leaves the screen through the activity's back handling.
    errorView.setVisibility(View.GONE);
    switch (actionType) {
      case TRY_AGAIN:
        presenter.loadChannels();
        break;
      case GO_HOME:
        getActivity().onBackPressed();
        break;
      default:
        break;
    }
  }

  @Override
  public void hideLoading() {
    //NADA
  }

  @Override
  public void clearChannels() {
    //NADA
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is disposed before the views are unbound. unbind throws IllegalStateException
    // if it is called a second time.
    presenter.dispose();
    unbinder.unbind();
  }

  @OnClick
  public void onBackButton() {
    getFragmentController().goBack();
  }

  @Override
  public boolean canGoBack() {
    getFragmentController().goBack();
    return true;
  }

  @Override
  public void showProgress2() {
    ChannelLoadingAdapter adapter = new ChannelLoadingAdapter(getContext());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(
        new GridLayoutManager(getContext(), getResources().getInteger(R.integer.num_columns_channels)));
  }
}
