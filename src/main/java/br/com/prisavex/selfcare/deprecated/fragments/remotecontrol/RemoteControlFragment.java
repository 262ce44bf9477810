/*
 * Remote-control screen that turns button taps into command strings sent through
 * presenter.onSearch, most of them paired with an analytics click event under a Portuguese label.
 * It is also the ResultView the presenter reports to: showContent slides noConnectionContainer
 * into view, showError slides it out, and showProgress gives a short vibration. The presenter is
 * started in onStart, started again on each connectivity broadcast while the fragment is started,
 * and stopped in onStop, where the receiver is removed. A power button from the activity layout is
 * shown on resume and hidden on stop, and two dialogs hold the playback and numeric keys.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.presenter.InvoiceView;
import br.com.prisavex.selfcare.deprecated.view.ResultView;
import br.com.prisavex.selfcare.di.component.RemoteControlFragmentInjector;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.LegacyModule;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment.FragmentCallback;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class RemoteControlFragment extends BaseFragment implements ResultView {

    /**
     * Toolbar and power button are looked up in the activity's views, not the fragment's, so they
     * exist only if the hosting layout has them.
     */
    Toolbar toolbar;
    Button powerButton;
    /**
     * The host activity cast to FragmentCallback in onCreateView; tryAgain uses it to switch
     * fragments.
     */
    FragmentCallback activityCallback;

    /**
     * Receives every command string and lifecycle call; it is not assigned anywhere in this class,
     * so clicks and lifecycle methods rely on inject(this) in onCreate having set it.
     */
    InvoiceView presenter;

    @BindView(R.id.noConnectionContainer)
    LinearLayout noConnectionContainer;

    @BindColor(R.color.charcoal_grey)
    int charcoalColor;

    /**
     * Created and registered for connectivity changes in onStart, then unregistered and set to
     * null in onStop so registration and removal stay paired.
     */
    BroadcastReceiver connectivityReceiver;

    EventTracker analytics;

    /**
     * Read from the "removeStack" argument; stays false when there are no arguments or the key is
     * missing.
     */
    boolean removeStack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate, before onCreateView and the later lifecycle methods that use
        // presenter; LegacyModule receives this fragment, which implements ResultView.
        RemoteControlFragmentInjector.builder()
            .setAppComponent(App.getAppComponent(getContext()))
            .setModule(new LegacyModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_remote_control, container, false);
        ButterKnife.bind(this, view);

        // Throws ClassCastException if the hosting activity does not implement FragmentCallback.
        this.activityCallback = (FragmentCallback) getActivity();
        this.toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        powerButton = (Button) getActivity().findViewById(R.id.power);

        // The power button may be absent from the activity layout, so the listener is set only
        // when it was found.
        if (powerButton != null) {
            powerButton.setOnClickListener(this::onPowerClick);
        }

        getActivity().setTitle(getString(R.string.remote_control_title));

        // analytics is stored here and reused by trackButtonClick, so button handlers need
        // onCreateView to have run; the screen event is sent on each view creation.
        analytics = App.getAppComponent(getContext()).getAnalytics();
        analytics.setHashFromResource(R.string.gtm_remote_control).send();

        if (getArguments() != null) {
            removeStack = getArguments().getBoolean("removeStack", false);
        }

        return view;
    }

    private void onPowerClick(View v) {
        // Power sends the "power" command without an analytics click event, unlike most buttons
        // below.
        presenter.onSearch("power");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The power button is shown again here because onStop hides it.
        if (powerButton != null) {
            powerButton.setVisibility(View.VISIBLE);
        }
        presenter.showSuccess();
    }

    @Override
    public void onStart() {
        super.onStart();
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every connectivity broadcast received while started calls presenter.onStart
                // again.
                presenter.onStart();
            }
        };
        getActivity().registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // presenter.onStart is also called right away, so the presenter starts without waiting for
        // a broadcast.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();

        // The null check plus reset keeps unregisterReceiver from being called for a receiver that
        // is no longer registered.
        if (connectivityReceiver != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }

        if (powerButton != null) {
            powerButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Don't need any implementation here
    }

    @Override
    public void showProgress() {
        // Skips the vibration when the activity is gone or finishing; otherwise vibrates for 10
        // ms.
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(10L);
        }
    }

    @Override
    public void showLoadingMessage(String message) {
    }

    @Override
    public void hideLoading() {
        // Don't need any implementation here
    }

    @Override
    public void showContent() {
        if ((getActivity() == null) || getActivity().isFinishing()) return;
        hideLoading();
        // Slides the container in only when it is not already visible: it starts offset down by
        // its own height and moves to 0 over 500 ms, e.g. a 120 px container starts 120 px below
        // its place.
        if (noConnectionContainer.getVisibility() != View.VISIBLE) {
            noConnectionContainer.setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(0, 0, noConnectionContainer.getHeight(), 0);
            animate.setDuration(500);
            noConnectionContainer.startAnimation(animate);
        }
    }

    @Override
    public void showError() {
        if ((getActivity() == null) || getActivity().isFinishing()) return;
        hideLoading();
        // The reverse slide, from 0 down by the container's height over 500 ms, with visibility
        // set to GONE right after the animation starts; nothing happens if it is already GONE.
        if (noConnectionContainer.getVisibility() != View.GONE) {
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, noConnectionContainer.getHeight());
            animate.setDuration(500);
            noConnectionContainer.startAnimation(animate);
            noConnectionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveLoadingState() {
        // Don't need any implementation here
    }

    @OnClick
    public void tryAgain() {
        // Calls presenter.showError, switches to SearchDecoderStep1SetupWifiConnection with true
        // as the second argument, then starts the presenter again.
        presenter.showError();
        activityCallback.onFragmentChanged(new SearchDecoderStep1SetupWifiConnection(), true);
        presenter.onStart();
    }

    @OnClick
    public void onInitialPageClick() {
        // Calls presenter.showError and then hands control to the activity's back handling.
        presenter.showError();
        getActivity().onBackPressed();
    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }

    @OnClick
    public void showPlayerClick() {
        // The click is tracked before the dialog opens; the five playback keys inside it send
        // commands without their own tracking events.
        trackButtonClick("controlar-programacao");
        // Each open builds a new ViewHolder, so the listeners below are attached to freshly
        // inflated keys every time.
        ViewHolder popup = new ViewHolder(R.layout.remote_control_player_controls);
        // getInflatedView is read only after create(), when DialogPlus has built the content from
        // this ViewHolder.
        DialogPlus.newDialog(getActivity())
                .setContentHolder(popup)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(false).create().show();

        // Every id looked up below must exist in the view popup.getInflatedView() returns, or findViewById
        // yields null and setOnClickListener throws.
        popup
                .getInflatedView()
                .findViewById(R.id.stop)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the same "stop" command as stopClick, but without an analytics
                        // event.
                        presenter.onSearch("stop");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.rew)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("rew");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.pause)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("pause");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.ffwd)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("ffwd");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.replay)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("replay");
                    }
                });
    }

    @OnClick
    public void showNumericControls() {
        // Opens the numeric keypad dialog; the digit keys send "0" to "9" untracked, while dash
        // and enter also send click events.
        trackButtonClick("teclado");
        ViewHolder popup = new ViewHolder(R.layout.remote_control_numeric_controls);
        DialogPlus.newDialog(getActivity())
                .setContentHolder(popup)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setExpanded(false).create().show();

        popup
                .getInflatedView()
                .findViewById(R.id.button01)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("1");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button02)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("2");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button03)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("3");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button04)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("4");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button05)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("5");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button06)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("6");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button07)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("7");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button08)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("8");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.button09)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("9");
                    }
                });

        popup
                .getInflatedView()
                .findViewById(R.id.button0)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("0");
                    }
                });
        popup
                .getInflatedView()
                .findViewById(R.id.buttonDash)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dash key sends "dash" but is tracked under the label "mosaico".
                        presenter.onSearch("dash");
                        trackButtonClick("mosaico");
                    }
                });

        popup
                .getInflatedView()
                .findViewById(R.id.buttonEnter)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSearch("enter");
                        trackButtonClick("enter");
                    }
                });
    }

    @OnClick
    public void chanupClick() {
        // Each handler from here on sends its command first and then a click event, and the
        // command and tracked label differ, e.g. "chanup" is tracked as "ch-cima".
        presenter.onSearch("chanup");
        trackButtonClick("ch-cima");
    }

    @OnClick
    public void chandownClick() {
        presenter.onSearch("chandown");
        trackButtonClick("ch-baixo");
    }

    @OnClick
    public void leftClick() {
        presenter.onSearch("left");
        trackButtonClick("esquerda");
    }

    @OnClick
    public void rightClick() {
        presenter.onSearch("right");
        trackButtonClick("direita");
    }

    @OnClick
    public void upClick() {
        presenter.onSearch("up");
        trackButtonClick("cima");
    }

    @OnClick
    public void downClick() {
        presenter.onSearch("down");
        trackButtonClick("baixo");
    }

    @OnClick
    public void selectClick() {
        presenter.onSearch("select");
        trackButtonClick("confirma");
    }

    @OnClick
    public void recordClick() {
        presenter.onSearch("record");
        trackButtonClick("rec");
    }

    @OnClick
    public void stopClick() {
        presenter.onSearch("stop");
        trackButtonClick("parar");
    }

    @OnClick
    public void backClick() {
        presenter.onSearch("back");
        trackButtonClick("voltar");
    }

    @OnClick
    public void exitClick() {
        presenter.onSearch("exit");
        trackButtonClick("sair");
    }

    @OnClick
    public void prevClick() {
        // prev is tracked as "ch-voltar", distinct from the "voltar" label used by backClick.
        presenter.onSearch("prev");
        trackButtonClick("ch-voltar");
    }

    @OnClick
    public void activeClick() {
        presenter.onSearch("active");
        trackButtonClick("ativo");
    }

    @OnClick
    public void menuClick() {
        presenter.onSearch("menu");
        trackButtonClick("menu");
    }

    @OnClick
    public void infoClick() {
        presenter.onSearch("info");
        trackButtonClick("info");
    }

    @OnClick
    public void guideClick() {
        presenter.onSearch("guide");
        trackButtonClick("guia");
    }

    @OnClick
    public void listClick() {
        presenter.onSearch("list");
        trackButtonClick("lista");
    }

    @OnClick
    public void redClick() {
        presenter.onSearch("red");
        trackButtonClick("vermelho");
    }

    @OnClick
    public void greenClick() {
        presenter.onSearch("green");
        trackButtonClick("verde");
    }

    @OnClick
    public void yellowClick() {
        presenter.onSearch("yellow");
        trackButtonClick("amarelo");
    }

    @OnClick
    public void blueClick() {
        presenter.onSearch("blue");
        trackButtonClick("azul");
    }

    /**
     * Sends one button-click event whose parameter is the given label; analytics must already have
     * been set in onCreateView.
     */
    private void trackButtonClick(String buttonName) {
        analytics
                .setHashFromResource(R.string.gtm_remote_control_button_click)
                .putStringParam(R.string.gtm_remote_control_button_click_param, buttonName)
                .send();
    }
}
