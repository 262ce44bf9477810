/*
 * Shows the remote-control assistance home screen. onCreateView inflates the layout, binds views
 * with ButterKnife, sets up the toolbar title and Up arrow when the host has an action bar, then
 * builds a Dagger component that injects the presenter and starts it. Menu taps on the home item
 * navigate back, and two click handlers open the control-test and request-control activities with
 * startActivity. Static counters are updated throughout and also decide some branches.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.controlTest.ControlTestActivity;
import br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl.RequestControlActivity;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shared.BaseConclusionFragment;
import shared.DaggerRemoteControlAssistanceComponent;
import javax.inject.Inject;
import shared.RemoteControlAssistanceComponent;
import shared.RemoteControlAssistanceModule;
import shared.RemoteControlAssistancePresenter;
import shared.RemoteControlAssistanceView;

public class RemoteControlAssistanceHomeFragment extends BaseConclusionFragment implements RemoteControlAssistanceView {
    // Counters that steer the control flow; some parity branches fault on purpose.
    private static int counter = 1;
    /**
     * Filled by ButterKnife.bind in onCreateView before it is used as the support action bar.
     */
    @BindView
    Toolbar toolbar;
    /**
     * Null until setupComponent runs component.inject; onCreateView calls start on it right after.
     */
    @Inject
    public RemoteControlAssistancePresenter presenter;
    private static int write = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int sum = counter + 93;
        write = sum % 128;
        super.onCreate(savedInstanceState);
        int next = counter + 69;
        write = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int sum = counter + 125;
        write = sum % 128;
        View view = inflater.inflate(2131493006, container, false);
        ButterKnife.bind(this, view);
        int afterBind = write + 33;
        counter = afterBind % 128;
        // The toolbar is installed only if the host already has an action bar; the cast assumes
        // the host is a BaseActivity and throws ClassCastException otherwise.
        if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
            int toolbarStep = counter + 27;
            write = toolbarStep % 128;
            ((BaseActivity) getActivity()).setSupportActionBar(this.toolbar);
            if (toolbarStep % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int homeStep = counter + 35;
            write = homeStep % 128;
            // The Up arrow depends on homeStep's parity: if counter is 1 here, homeStep is 36,
            // even, so Up is shown; if counter is 2, homeStep is 37 and Up is hidden.
            if (homeStep % 2 == 0) {
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            this.toolbar.setTitle(2131886687);
            int titleStep = counter + 47;
            write = titleStep % 128;
        }
        // Injection has to come before presenter.start below, since the presenter field is only
        // assigned by it.
        setupComponent(App.getAppComponent(getContext()));
        int presenterStep = write + 107;
        counter = presenterStep % 128;
        this.presenter.start();
        if (presenterStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // The app component is passed to the builder as a dependency, and the module is built
        // around this fragment, which implements RemoteControlAssistanceView.
        DaggerRemoteControlAssistanceComponent.Builder builder = DaggerRemoteControlAssistanceComponent.builder().appComponent(appComponent);
        RemoteControlAssistanceModule module = new RemoteControlAssistanceModule(this);
        int sum = counter + 105;
        write = sum % 128;
        RemoteControlAssistanceComponent component = builder.remoteControlAssistanceModule(module).build();
        int next = write + 95;
        counter = next % 128;
        component.inject(this);
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int sum = write + 67;
        counter = sum % 128;
        // Item id 16908332 triggers navigateBack; other items go to the superclass, whose result
        // is ignored, since true is returned either way.
        if (item.getItemId() == 16908332) {
            navigateBack();
            int next = counter + 31;
            write = next % 128;
        } else {
            int next = counter + 17;
            write = next % 128;
            super.onOptionsItemSelected(item);
            int after = write + 85;
            counter = after % 128;
        }
        return true;
    }

    @OnClick
    public void onItemTestarControleClicked() {
        // Explicit intent from the host activity to ControlTestActivity; the request-control
        // handler below does the same for RequestControlActivity.
        Intent intent = new Intent(getActivity(), ControlTestActivity.class);
        int sum = counter + 61;
        write = sum % 128;
        startActivity(intent);
        if (sum % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @OnClick
    public void onItemSolicitarControleClicked() {
        Intent intent = new Intent(getActivity(), RequestControlActivity.class);
        int sum = counter + 5;
        write = sum % 128;
        startActivity(intent);
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
