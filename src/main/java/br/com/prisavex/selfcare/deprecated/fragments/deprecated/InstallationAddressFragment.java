/*
 * Shows the installation address for the selected subscription of the current session profile and
 * offers a button that opens a help chat about it. onCreateView binds the views. onViewCreated
 * then reads the stored profile, fills the street and number, district, postal code and city/state
 * text views, and sends an analytics page event. With no profile or no installation address, it
 * only sets the toolbar title. The chat button sends its own analytics event before starting the
 * chat activity with the installation-address service code.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.ui.activity.MyDataActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class InstallationAddressFragment extends BaseFragment {

    @BindView(R.id.txtStreet)
    TextView txtStreet;
    @BindView(R.id.txtNeighborhood)
    TextView txtNeighborhood;
    @BindView(R.id.txtZipCode)
    TextView txtZipCode;
    @BindView(R.id.txtCity)
    TextView txtCity;
    private Unbinder unbinder;
    private BaseFragment.FragmentCallback host;

    public InstallationAddressFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_address, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both branches store the activity as the callback. The second branch throws
        // ClassCastException if the activity does not implement FragmentCallback.
        if (getActivity() instanceof MyDataActivity) {
            host = (MyDataActivity) getActivity();
        } else {
            host = (BaseFragment.FragmentCallback) getActivity();
        }

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        SessionSettings interactor = new SessionStorage(new SharedPreferencesStore(getContext()));

        // Without a current profile the fields stay empty; otherwise a customer and an address are
        // required, because the fields below are read without null checks.
        Address address = interactor.getCurrentProfile() == null ? null : interactor.getCurrentProfile().getSelectedSignature().getInstallation();

        // The title is set before the early return, so it shows even when no address is available.
        setToolbarTitle(getString(R.string.installation_address));

        // The address is null when there is no profile or the selected subscription has no
        // installation address.
        if (address == null) return;

        String province = StringUtils.capitalizeWords(address.getStreetName());
        String addressNumber = StringUtils.capitalizeWords(address.getNumber());
        String neighborhood = StringUtils.capitalizeWords(address.getDistrict());
        String city = StringUtils.capitalizeWords(address.getCity());
        String uf = address.getState();

        // The street mask takes the street name first and the number second.
        String address1 = String.format(getString(R.string.street_mask), province, addressNumber);

        txtStreet.setText(address1);


        txtNeighborhood.setText(address.getDistrict());


        // The zip mask receives the postal code already formatted with a dash by FormatUtils.
        txtZipCode.setText(String.format(getString(R.string.zip_code_mask), FormatUtils.formatCepWithDash(address.getPostalCode())));

        // The address mask takes city then state; the state is used as stored, without
        // capitalisation.
        String address2 = String.format(getString(R.string.address_mask), city, uf);

        txtCity.setText(address2);

        txtStreet.setText(String.format(getString(R.string.street_mask), province, addressNumber));
        // The capitalised district replaces the raw one set above, so this is the text finally
        // shown.
        txtNeighborhood.setText(neighborhood);

        // The page event is sent only when an address was shown.
        App.getAppComponent(getContext()).getAnalytics().track(R.string.gtm_my_data_change_address_page).send();
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran, so the check avoids a NullPointerException.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected void openAction(AppComponent component) {
    }

    @OnClick(R.id.btnAction)
    void onOpenChatClick() {
        App.getAppComponent(getContext()).getAnalytics().track(R.string.gtm_my_data_change_address_chat).send();
        // Opens the help chat with the installation-address subject and service code.
        ChatWebActivity.startChatWithUrlAndFlow(getContext(), getString(R.string.chat_subject_installation_address), ChatUrls.getHelpChatUrl(getContext()), SupportTypes.ServiceCode.INSTALLATION_ADDRESS);
    }

}
