/*
 * Second step of the decoder search; it keeps no state beyond the navigator. Both buttons go
 * through the host activity, one back to the Wi-Fi step for a new search and the other to manual
 * address entry, and both pass true as the second argument.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class SearchDecoderStep2CompatibleDecoders extends BaseFragment {

    BaseFragment.FragmentCallback navigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_decoder_step2_compatible_decoders, container, false);
        ButterKnife.bind(this, view);
        setToolbarTitle(getResources().getString(R.string.remote_control_title));
        // The host activity must implement FragmentCallback, and both click handlers rely on this
        // field being set here.
        navigator = (BaseFragment.FragmentCallback) getActivity();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.bt_search_again)
    public void onSearchAgainClick() {
        // A new step-1 fragment is created each time, so its presenter is injected again.
        navigator.onFragmentChanged(new SearchDecoderStep1SetupWifiConnection(), true);
    }

    @OnClick(R.id.bt_manual_configuration)
    public void onManualConfigurationClick() {
        navigator.onFragmentChanged(new SearchDecoderStep3DecoderIP(), true);
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        
    }

}
