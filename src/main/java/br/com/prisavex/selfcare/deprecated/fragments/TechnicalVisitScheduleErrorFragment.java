/*
 * Shows the error screen of the technical-visit scheduling flow and lets the user open a support
 * chat or retry scheduling. newInstance packs the order and a chat subject into the arguments.
 * onCreateView binds the views, hands both values to the injected presenter and then calls its
 * onFinish. onAction hides the chat button when the remote flag is off, and the retry button when
 * the presenter holds no session. The presenter and remoteConfig fields are filled by the
 * component built in openAction and must be set before onCreateView runs.
 */
package br.com.prisavex.selfcare.deprecated.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.di.FragmentModule;
import br.com.prisavex.selfcare.deprecated.di.TechnicalVisitScheduleErrorComponent;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.presenter.ReceiverView;
import br.com.prisavex.selfcare.deprecated.view.ActionListener;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleFragment;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TechnicalVisitScheduleErrorFragment extends BaseFragment implements ActionListener {

    @Inject ReceiverView presenter;
    @Inject RemoteConfigRepository remoteConfig;

    @BindView(R.id.tv_error_title) TextView tvErrorTitle;
    @BindView(R.id.tv_error) TextView tvError;
    @BindView(R.id.btn_chat) Button buttonChat;
    @BindView(R.id.btn_retry) TextView btnRetry;

    /**
     * A null session still stores the ORDER_PARAM key, so the containsKey check in onCreateView
     * passes and the presenter gets a null session, which in turn hides the retry button.
     */
    public static TechnicalVisitScheduleErrorFragment newInstance(OrderRequest session, String code) {
        Bundle args = new Bundle();

        args.putSerializable("ORDER_PARAM", session);
        args.putString("CHAT_SUBJECT", code);

        TechnicalVisitScheduleErrorFragment fragment = new TechnicalVisitScheduleErrorFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_schedule_technical_visit_error, container, false);
        ButterKnife.bind(this, view);
        setToolbarTitle(getString(R.string.title_schedule_technical_visit));

        // getArguments() returns null for an instance not made through newInstance, and this line
        // would then throw.
        if (getArguments().containsKey("ORDER_PARAM")) {
            presenter.setSession((OrderRequest) getArguments().getSerializable("ORDER_PARAM"));
            presenter.setCode(getArguments().getString("CHAT_SUBJECT"));
        }

        // Called after setSession and setCode, so the presenter already holds both values when it
        // runs.
        presenter.onFinish();

        return view;
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // The component is built from the app component and a module wrapping this fragment, and
        // inject fills the presenter and remoteConfig fields.
        TechnicalVisitScheduleErrorComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAction() {
        if (!remoteConfig.getFlags().isChatZeroWorkOrderActive()) {
            buttonChat.setVisibility(View.GONE);
        }

        if (presenter.getSession() == null) {
            btnRetry.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_chat)
    void openChat() {
        ChatWebActivity.startChatWithUrl(
                getContext(), presenter.getCode(), ChatUrls.getSupportChatUrl(getContext()));
    }

    @OnClick(R.id.btn_retry)
    void retry() {
        // Retry opens the schedule screen again with the session the presenter holds; onAction
        // hides this button when that session is null.
        getFragmentController().navigateTo(TechnicalVisitScheduleFragment.createWithWorkOrder(presenter.getSession()));
    }

}
