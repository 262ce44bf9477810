/*
 * Shows the episode list of one program, with a season picker above it, inside a
 * ProgramSheetActivity whose NestedScrollView drives paging. onCreateView binds views, injects
 * dependencies, hands the serialized program to the presenter and initializes it; the overridden
 * show methods then fill the screen. showFavorite must run before any season change or page
 * arrives, because it creates the adapter and scroll listener those paths use. Picking a season
 * resets paging and loads page 0. Scrolling loads later pages only while this tab's visibility
 * hint is set.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.magicCast.core.CastManager;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di.EpisodesInjector;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di.EpisodesViewModule;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.GtmProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.NoOpProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.ProgramSheetTracker;
import br.com.prisavex.selfcare.iot.IotConnection;
import br.com.prisavex.selfcare.model.Channel2;
import br.com.prisavex.selfcare.model.ChannelPage;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.component.EndlessNestedScrollListener;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import javax.inject.Inject;

/**
 * Show the list of episodes for the required program.
 */
public class ProgramSheetEpisodesFragment extends Fragment implements EpisodesView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_seasons_component)
    LinearLayoutCompat viewSeasons;

    private ProgramSheetEpisodesAdapter episodesAdapter;
    private EndlessNestedScrollListener scrollListener;

    /**
     * Grid type read from the arguments and passed on when opening a program sheet in cast mode;
     * it is empty when absent.
     */
    private String programType = "";

    @Inject
    CastManager castManager;
    @Inject
    IotConnection iotConnection;
    @Inject
    EventTracker eventTracker;
    @Inject
    ProgramSheetEpisodesView presenter;

    /**
     * Chosen by showEpisodeDetail from the program kind.
     */
    private ProgramSheetTracker tracker;
    /**
     * Null until showProgramDetails runs; setUserVisibleHint checks for that.
     */
    private SeasonsComponent seasonsComponent;

    /**
     * Static, so it is shared by every instance of this fragment. It holds the last visibility
     * hint given to any instance.
     */
    public static boolean userVisible = false;

    /**
     * Visibility hint of this instance. onLoadMore reads it to fetch pages only while the tab is
     * visible.
     */
    private boolean tabVisible = false;

    /**
     * Both stay null if cast setup in onCreateView throws.
     */
    private CastContext castContext;
    private CastSession castSession;

    /**
     * Creates a new instance of the program sheet episodes page and passes the required arguments.
     *
     * @param program the program whose episodes are shown.
     * @return A new ProgramSheetEpisodesFragment instance.
     */
    public static ProgramSheetEpisodesFragment newInstance(Program3 program, String programHashKey, String gridType, String title) {
        // Every value goes in with putSerializable. The String ones can still be read back with
        // getString, as onCreateView and restartProgramSheet do.
        Bundle arguments = new Bundle();
        arguments.putSerializable("SKY_PLAY_PROGRAM_ARGS", program);
        arguments.putSerializable("SKY_PLAY_HASHKEY", programHashKey);
        arguments.putSerializable("SKY_PLAY_TITLE", title);
        arguments.putSerializable("SKY_PLAY_PROGRAM_TYPE", gridType);

        ProgramSheetEpisodesFragment fragment = new ProgramSheetEpisodesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the seasons exist, hence the null check. When the tab becomes
        // visible with no season chosen, the first season is set on both the presenter and the
        // picker so the two agree.
        if (isVisibleToUser) {
            if (seasonsComponent != null) {
                if (seasonsComponent.getSelectedSeason() == null) {
                    this.presenter.selectSeason(seasonsComponent.getFirstSeason());
                    this.seasonsComponent.selectSeason(this.seasonsComponent.getFirstSeason());
                }
            }
        }

        // Both flags follow the hint even when it is false, so onLoadMore stops fetching once the
        // tab is hidden.
        userVisible = isVisibleToUser;
        tabVisible = isVisibleToUser;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_program_sheet_episodes_component, container, false);
        ButterKnife.bind(this, view);

        // Injection must come before the presenter calls below, which use the injected presenter.
        injectDependencies(App.getAppComponent(getContext()));

        // loads the program data
        if (getArguments() != null) {
            programType = getArguments().getString("SKY_PLAY_PROGRAM_TYPE", "");
            if (getArguments().containsKey("SKY_PLAY_PROGRAM_ARGS")) {
                presenter.loadProgram(getArguments().getSerializable("SKY_PLAY_PROGRAM_ARGS"));
            }
        }

        // initializes the presenter
        presenter.initialize();

        try{
            assert getActivity() != null;
            castContext = CastContext.getSharedInstance(getActivity());
            castSession = castContext.getSessionManager().getCurrentCastSession();

        } catch (Exception e){
            // cast is optional; failures here are ignored
        }

        return view;
    }

    @Override
    public void showEpisodeDetail(ProgramKind type) {
        // Series use NoOpProgramSheetTracker; every other kind, including null, uses
        // GtmProgramSheetTracker.
        if (type == ProgramKind.SERIE) {
            this.tracker = new NoOpProgramSheetTracker(getContext(), eventTracker);
        } else {
            this.tracker = new GtmProgramSheetTracker(getContext(), eventTracker);
        }
    }

    @Override
    public void showProgramDetails(Program3 program, List<String> seasons) {
        // Each call builds a new picker and inflates it into viewSeasons. The listener is attached
        // before the first season is selected, so if selection notifies it, onSeasonSelected runs,
        // and that needs showFavorite to have built the adapter and scroll listener.
        this.seasonsComponent = new SeasonsComponent(getContext(), seasons);
        this.seasonsComponent.inflateInto(viewSeasons);
        this.seasonsComponent.setListener(this::onSeasonSelected);
        this.seasonsComponent.selectSeason(this.seasonsComponent.getFirstSeason());
    }

    private void onSeasonSelected(String season) {
        // Resets paging, empties the list and shows the loading placeholder before asking for page
        // 0 of the new season. This keeps episodes from the previous season from mixing with the
        // new page.
        this.scrollListener.setCurrentPage(0);
        this.episodesAdapter.clearEpisodes();
        this.episodesAdapter.showLoadingPlaceholder();
        this.presenter.selectSeason(season);
        this.presenter.loadPage(0);
    }

    private void injectDependencies(AppComponent appComponent) {
        // Builds the episodes component with this fragment as the view and fills the @Inject
        // fields.
        EpisodesInjector.builder()
                .setAppComponent(appComponent)
                .setViewModule(new EpisodesViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPage(ChannelPage channelPage) {
        // The total page count is set before the last-page check, so the check uses this
        // response's count. For a one-page season the end placeholder shows at once.
        this.scrollListener.setTotalPages(channelPage.getPageCount());
        if (this.scrollListener.isLastPage()) {
            this.episodesAdapter.showEndPlaceholder();
        }

        // showPage replaces the list, while showEpisodes appends to it. Each one notifies the
        // adapter and then calls finishLoading.
        this.episodesAdapter.setEpisodes(channelPage.getChannels());
        this.episodesAdapter.notifyDataSetChanged();
        this.scrollListener.finishLoading();
    }

    @Override
    public void showEpisodes(List<Channel2> channelItemList) {
        this.episodesAdapter.addEpisodes(channelItemList);
        this.episodesAdapter.notifyDataSetChanged();
        this.scrollListener.finishLoading();
    }

    @Override
    public void showFavorite(Program3 program, boolean userIsLogged) {
        // Despite its name, this sets up the whole list: a new adapter, a vertical layout with a
        // divider, item click handling and the scroll listener for paging.
        this.episodesAdapter = new ProgramSheetEpisodesAdapter(getContext(), program);

        recyclerView.setAdapter(episodesAdapter);
        assert getContext() != null;
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = ContextCompat.getDrawable(getContext(), R.drawable.drawable_placeholder_vertical_divider);
        itemDecoration.setDrawable(verticalDivider);

        // Nested scrolling is off so the activity's NestedScrollView does the scrolling; that is
        // where the paging listener is attached.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        episodesAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Logged-out users are sent to login, and the login callback restarts the program
            // sheet so it reloads with the new session.
            if (!userIsLogged) {
                LoginManager.getInstance().login(getContext(), this::restartProgramSheet);
            } else {

                // The row's data comes from the tag set in onBindViewHolder, not from the
                // position.
                Channel2 channelItem = (Channel2) view.getTag();

                // Order matters here. The upgrade case is checked first and wins over
                // availability. Then available, unblocked episodes play, available but blocked
                // ones refresh the program, and anything unavailable shows a dialog.
                if (program.getAction() == Program3.ProgramAction.UPGRADE_POS) {
                    new DefaultDialog.Builder(getContext())
                            .setMessageRes(R.string.message_upgrade_pos)
                            .addButton(R.string.eligibility_btn_ok, Dialog::dismiss, true)
                            .build()
                            .show();
                } else if (channelItem.getAvailable() && !channelItem.getBlocked()) {
                    // The cast session is read again on each tap because it may have started or
                    // ended since onCreateView.
                    castSession = castContext.getSessionManager().getCurrentCastSession();
                    // When casting through either the cast session or castManager, the episode
                    // opens as a program sheet instead of in the local player.
                    if ((castSession != null && castSession.isConnected()) || castManager.isConnected()) { //está em modo cast
                        presenter.navigateToProgramSheet(getActivity(), channelItem.getHashKey(), channelItem.getTitle(), programType);
                    } else {
                        // Local playback starts from the episode's saved player position and
                        // passes the program's provider, cover and content type.
                        SkyPlayerActivity.start(getActivity(),
                                channelItem.getHashKey(),
                                channelItem.getCurrentPositionPlayer(),
                                channelItem.getTitle(),
                                program.getProvider(),
                                program.getPrimaryCover(),
                                null,
                                program.getContentType().getValue(),
                                0);
                    }
                } else if (channelItem.getAvailable() && channelItem.getBlocked()) {
                    // For a blocked episode the only action is refreshProgram on the host, which
                    // must be a ProgramSheetActivity for the cast to succeed.
                    assert getActivity() != null;
                    ((ProgramSheetActivity) getActivity()).refreshProgram();
                } else {
                    assert getActivity() != null;
                    new DefaultDialog.Builder(getActivity())
                            .setTitleRes(R.string.label_program_sheet_unavailable_title)
                            .setMessageRes(R.string.label_program_sheet_unavailable_sky)
                            .addButton(R.string.label_login_sheet_user_logged_out_confirm, Dialog::dismiss, false)
                            .build()
                            .show();
                }
            }
        });

        // Pages load only while tabVisible is set, and the last page also shows the end
        // placeholder.
        scrollListener = new EndlessNestedScrollListener() {
            @Override
            public void onLoadMore(int page, boolean isLastPage) {
                if (tabVisible) {
                    presenter.loadNextPage(page);
                    if (isLastPage) {
                        episodesAdapter.showEndPlaceholder();
                    }
                }
            }
        };
        ((ProgramSheetActivity) getActivity()).getNestedScrollView().setOnScrollChangeListener(scrollListener);
        // Paging starts from page 0 for the newly attached listener. The setOnScrollChangeListener
        // call above requires the host to be a ProgramSheetActivity.
        scrollListener.setCurrentPage(0);
    }


    /**
     * Ignores both callback arguments and reopens the sheet with the hash key, grid type and title
     * saved by newInstance. It then finishes the current activity so only the new sheet remains.
     */
    private void restartProgramSheet(Context context, UserSession userSession) {
        String hashKey = getArguments().getString("SKY_PLAY_HASHKEY");
        String programType = getArguments().getString("SKY_PLAY_PROGRAM_TYPE");
        String title = getArguments().getString("SKY_PLAY_TITLE");
        ProgramSheetActivity.start(getContext(), hashKey, programType, title);
        assert getActivity() != null;
        getActivity().finish();
    }

    @Override
    public void showLoading(boolean loading) {
        // The host must be a BaseActivity. A detached fragment has no activity and skips the
        // progress change.
        if (loading) {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showProgress();
            }
        } else {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).hideProgress();
            }
        }
    }

    @Override
    public void showError(String message) {
        // Errors are shown by the host activity and dropped while the fragment is detached.
        if (getActivity() != null) {
            ((ProgramSheetActivity) getActivity()).showError(message);
        }
    }

    @Override
    public void startPlayback(MediaInfo2 mediaInfo, String assetHashKey, String assetTitle, String programProvider, String primaryCover) {
        // The progress indicator is hidden before playback is handed to the host.
        showLoading(false);
        ((ProgramSheetActivity) getActivity()).startPlayer(mediaInfo, assetHashKey, assetTitle);
    }

}
