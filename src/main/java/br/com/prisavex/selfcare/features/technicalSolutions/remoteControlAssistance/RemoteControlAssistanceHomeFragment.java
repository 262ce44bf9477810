/*
 * Screen with two items, each starting an activity: one opens ControlTestActivity and the other
 * RequestControlActivity. onCreateView inflates the layout and binds the toolbar and click
 * handlers. It puts the toolbar in as the action bar only when the host already has one, then
 * injects the presenter and asks it to render. Injection uses the app component from App and a
 * module holding this fragment as the view. The host activity must be a BaseActivity because of
 * the casts.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.injection.DaggerRemoteControlAssistanceComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RemoteControlAssistanceModule;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter.RemoteControlAssistancePresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.RequestControlActivity;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RemoteControlAssistanceHomeFragment extends BaseFragment implements RemoteControlAssistanceView {

    @Inject
    RemoteControlAssistancePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static RemoteControlAssistanceHomeFragment newInstance() {
        return new RemoteControlAssistanceHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_remote_control_assistance_home, container, false);

        ButterKnife.bind(this, view);
        // The toolbar replaces the support action bar, with an up arrow and title, only when the
        // activity already has one; otherwise these steps are skipped.
        if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setTitle(R.string.controle_sky);
        }
        // Injection must run before render, since presenter is only assigned by this call.
        openAction(App.getAppComponent(getContext()));
        presenter.render();
        return view;
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        DaggerRemoteControlAssistanceComponent
                .builder().setAppComponent(appComponent).setModule(new RemoteControlAssistanceModule(this))
                .build().inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes to canGoBack and other items go to the superclass. That result is
        // ignored, and true marks every item as handled.
        if (item.getItemId() == android.R.id.home) {
            canGoBack();
        } else {
            super.onOptionsItemSelected(item);
        }
        return true;
    }

    @OnClick(R.id.item_testar_controle)
    public void onItemTestarControleClicked() {
        // Each item starts its activity from the host, with no extras or flags.
        startActivity(new Intent(getActivity(), ControlTestActivity.class));
    }

    @OnClick(R.id.item_solicitar_controle)
    public void onItemSolicitarControleClicked() {
        startActivity(new Intent(getActivity(), RequestControlActivity.class));
    }
}
