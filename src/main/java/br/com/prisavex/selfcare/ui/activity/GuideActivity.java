package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.RefreshableView;
import br.com.prisavex.selfcare.ui.fragment.GuideFragment;

/**
 * The TV guide on a screen of its own, opened on the channel given by CURRENT_CHANNEL_FROM_ZAPPER
 * when there is one.
 */
public class GuideActivity extends BaseActivity {

    RefreshableView presenter;
    EventTracker analytics;
    RemoteConfigManager remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fragment_container);
        if (savedInstanceState == null) {
            int channel = getIntent().getIntExtra("CURRENT_CHANNEL_FROM_ZAPPER", 0);
            replaceFragment(R.id.fragmentContent,
                    channel != 0 ? GuideFragment.newInstanceForChannel(channel) : GuideFragment.newInstance(), false);
        }
    }
}
