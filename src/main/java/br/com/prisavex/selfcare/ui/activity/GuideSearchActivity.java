package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.GuideSearchActivityInjector2;
import br.com.prisavex.selfcare.di.module.payperview.GuideSearchModule;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.presentation.SwitchView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.adapter.GuideSearchAdapter;
import br.com.prisavex.selfcare.ui.adapter.GuideSearchChannelAdapter;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.view.GuideSearchView;

/**
 * Searches the TV guide: the channels list first, then the programmes that match the typed text,
 * page by page. A search text given under searchTag is searched at once.
 */
public class GuideSearchActivity extends BaseActivity implements GuideSearchView {

    public static final String searchTag = "GUIDE_SEARCH_TEXT";

    SwitchView presenter;
    EventTracker analytics;
    RemoteConfigRepository remoteConfig;
    RemoteConfigManager firebase;
    ActionFactory actionHandler;
    SessionSettings interactor;

    private EditText searchText;
    private ProgressBar progress;
    private TextView message;
    private RecyclerView channelList;
    private RecyclerView resultList;
    private final List<ContentDetails> results = new ArrayList<>();
    private GuideSearchAdapter resultAdapter;
    private String query = "";
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_search);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        searchText = findViewById(R.id.search_text);
        progress = findViewById(R.id.search_progress);
        message = findViewById(R.id.search_message);
        channelList = findViewById(R.id.search_channels);
        resultList = findViewById(R.id.search_results);
        channelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new GuideSearchAdapter(this, results);
        resultAdapter.setOnItemClickListener((parent, view, position, id) -> openProgram(results.get(position)));
        resultList.setAdapter(resultAdapter);
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !query.isEmpty()) {
                    presenter.showBadge(query, ++page);
                }
            }
        });
        searchText.setOnEditorActionListener(this::onSearchAction);

        presenter.reset();
        presenter.refreshState();
        String initial = getIntent().getStringExtra(searchTag);
        if (initial != null && !initial.isEmpty()) {
            searchText.setText(initial);
            search(initial);
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        GuideSearchActivityInjector2.builder()
                .setModule(new GuideSearchModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            search(view.getText().toString().trim());
            return true;
        }
        return false;
    }

    private void search(String text) {
        presenter.toggle();
        query = text;
        page = 0;
        presenter.setActive(true);
        presenter.showBadge(query, page);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.toggle();
        }
        super.onDestroy();
    }

    @Override
    public void showData() {
        message.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress3() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideData() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void appendDataList(List<ContentDetails> contents) {
        results.clear();
        results.addAll(contents);
        resultAdapter.notifyDataSetChanged();
        message.setVisibility(View.GONE);
    }

    @Override
    public void showDataList(List<ContentDetails> contents) {
        results.addAll(contents);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDataState(boolean visible, String text) {
        message.setText(getString(R.string.guide_search_no_results, text));
        message.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            results.clear();
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConnectionError() {
        message.setText(R.string.error_try_again);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataError(Throwable throwable) {
        showConnectionError();
    }

    @Override
    public void showDataItems(List<GuideChannel> channels) {
        GuideSearchChannelAdapter adapter = new GuideSearchChannelAdapter(this, channels);
        adapter.setOnItemClickListener((parent, view, position, id) -> openChannel(channels.get(position)));
        channelList.setAdapter(adapter);
    }

    private void openProgram(ContentDetails content) {
        Intent intent = new Intent(this, ProgramActivity.class);
        intent.putExtra("PROGRAM_ID", content.getHashKey());
        intent.putExtra("CHANNEL_ID", content.getChannelNumber());
        startActivity(intent);
    }

    private void openChannel(GuideChannel channel) {
        Intent intent = new Intent(this, GuideActivity.class);
        intent.putExtra("CURRENT_CHANNEL_FROM_ZAPPER", channel.getId());
        startActivity(intent);
    }

    @Override
    public void setDataEnabled(boolean visible) {
        resultList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
