/*
 * Shows three HTML-formatted string resources under a toolbar title and sends one analytics event
 * when its view is built and another when its button is pressed. onCreateView inflates the layout,
 * binds the views with ButterKnife, then fills them, so the bound TextViews are usable only after
 * that bind. Pressing the button leaves through the host activity's back handling.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SearchDecoderStep4Manual extends BaseFragment{

    BaseFragment.FragmentCallback listener;
    @BindView(R.id.remote_control_step4_desc_01)
    TextView remote_control_step4_desc_01;

    @BindView(R.id.remote_control_step4_desc_02)
    TextView remote_control_step4_desc_02;

    @BindView(R.id.remote_control_step4_desc_04)
    TextView remote_control_step4_desc_04;


    /**
     * Left empty: the analytics object is fetched from App's component each time it is needed.
     */
    @Override
    protected void inject(AppComponent component) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_decoder_step4_manual, container, false);

        // Must come before the setText calls below, since the TextView fields are null until
        // bound.
        ButterKnife.bind(this, view);
        setToolbarTitle(getResources().getString(R.string.remote_control_step4_find_ip_title));
        // Throws ClassCastException if the host activity does not implement FragmentCallback.
        listener = (FragmentCallback) getActivity();

        // Html.fromHtml turns the markup in the resource into styled text instead of showing raw
        // tags.
        remote_control_step4_desc_01.setText(Html.fromHtml(getString(R.string.remote_control_step4_desc_01)));
        remote_control_step4_desc_02.setText(Html.fromHtml(getString(R.string.remote_control_step4_desc_02)));
        remote_control_step4_desc_04.setText(Html.fromHtml(getString(R.string.remote_control_step4_desc_04)));

        // Sent on every onCreateView, so recreating the view sends the page event again.
        App.getAppComponent(getContext()).getAnalytics().createEvent(R.string.gtm_remote_control_manual_setup_how_to_find_page).send();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.bt_configure_ip)
    public void onContinueClick(){
        App.getAppComponent(getContext()).getAnalytics().createEvent(R.string.gtm_remote_control_manual_setup_how_to_find_exit).send();
        // The exit event is sent first, then the activity handles back as if the user had pressed
        // it.
        getActivity().onBackPressed();
    }

}
