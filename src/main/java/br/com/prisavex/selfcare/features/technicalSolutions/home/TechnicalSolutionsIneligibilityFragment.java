/*
 * Shows a title, a message and a chat button whose contents come from an injected view model.
 * onCreateView inflates the layout and binds the views, then passes the
 * "PRODUCT_VALIDATION_ARGS_KEY" argument to the view model, which calls back updateContent to fill
 * them. The button opens either the negotiator chat or the online web chat, depending on the view
 * model's status. openAction builds the injection component with this fragment as the view, and
 * viewModel must be set before onCreateView runs.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.IneligibilityViewModel;
import br.com.prisavex.selfcare.features.technicalSolutions.injection.DaggerIneligibilityComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.HomeModule;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalSolutionsIneligibilityFragment extends BaseFragment implements IneligibilityView {

    private Unbinder unbinder;

    @Inject
    IneligibilityViewModel viewModel;

    @BindView(R.id.content_title)
    TextView tvContentTitle;

    @BindView(R.id.content_message)
    TextView tvContentMessage;

    @BindView(R.id.content_button)
    Button btContentButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.ineligibility_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Binding must come first, because IneligibilityViewModelImpl calls updateContent from
        // inside loadData and that writes to the bound views. The fragment needs its arguments
        // set. Any value that is not a RedirectResponse leaves the title and message unset and the
        // status empty.
        viewModel.loadData(getArguments().get("PRODUCT_VALIDATION_ARGS_KEY"));

        return view;
    }

    @OnClick(R.id.content_button)
    public void onChatButtonClick() {
        // Only the negotiator status picks the typed chat. Every other status, including the
        // chat-flow one, opens the online chat URL.
        if (viewModel.isNegotiator()) {
            openNegotiatorChat();
        } else {
            openWebChat();
        }
    }

    private void openWebChat() {
        ChatWebActivity.startChatWithUrl(getContext(), "", ChatUrls.getOnlineChatUrl(getContext()));
    }

    private void openNegotiatorChat() {
        ChatWebActivity.startChatWithType(getContext(), SupportTypes.ChatType.NEGOTIATOR);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ButterKnife bindings and the button's click listener. After this the view
        // fields are null.
        unbinder.unbind();
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // Builds the component from the app component and a HomeModule holding this fragment, then
        // injects viewModel.
        DaggerIneligibilityComponent.builder().setAppComponent(appComponent).setModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public void updateContent() {
        tvContentTitle.setText(viewModel.getTitle());
        tvContentMessage.setText(viewModel.getMessage());
        btContentButton.setText(viewModel.getButtonText());
        // An empty status, which is what remains when no RedirectResponse was loaded, hides the
        // button. Any other status shows it with the label from getButtonText.
        btContentButton.setVisibility(viewModel.isStatusEmpty() ? View.GONE : View.VISIBLE);
    }
}
