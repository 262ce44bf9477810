/*
 * Shows the customer's name and formatted CPF from the stored session, plus a list of account menu
 * entries. Tapping an entry sends an analytics event and opens another screen. The host activity
 * must implement FragmentCallback, because onCreateView casts it. The adapter reports clicks
 * through onItemClick, and the item id picks the target: five ids replace the fragment through the
 * navigator and one starts InvoiceChangePaymentDateActivity.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.account.AccountMenuBuilder;
import br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivity;
import br.com.prisavex.selfcare.ui.adapter.MyDataAdapter;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.Unbinder;

public class MyDataFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Host activity cast in onCreateView; a host that does not implement FragmentCallback throws
     * ClassCastException there.
     */
    private FragmentCallback navigator;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtDocument)
    TextView txtDocument;

    @BindView(R.id.rcvDataOptions)
    RecyclerView rcvDataOptions;

    private Unbinder unbinder;

    @Override
    protected void openAction(AppComponent appComponent) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_data, container, false);

        setToolbarTitle(getResources().getString(R.string.title_my_data));
        unbinder = ButterKnife.bind(this, view);
        navigator = (FragmentCallback)getActivity();
        populateView();
        return view;
    }

    public void populateView(){
        UserSession userData = new SessionStorage(new SharedPreferencesStore(getContext())).getCurrentProfile();

        // With no stored profile, the name and document keep their layout text, but the menu list
        // is still built.
        if(userData != null) {
            txtName.setText(FormatUtils.capitalize(userData.getFullCustomerName()));
            // The cpf_mask string resource is used as the format, with the formatted CPF as its
            // argument.
            txtDocument.setText(String.format(getString(R.string.cpf_mask), FormatUtils.formatCpf(userData.getCpf())));
        }
        AccountMenuBuilder accountMenuBuilder = new AccountMenuBuilder(getActivity());
        MyDataAdapter adapter = new MyDataAdapter(accountMenuBuilder.buildItems());
        adapter.setOnItemClickListener(this);
        rcvDataOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Marks the list's size as fixed, so the RecyclerView can skip some layout passes when
        // items change.
        rcvDataOptions.setHasFixedSize(true);
        rcvDataOptions.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The guard covers a view that was never bound, where unbinder is still null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_home).send();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id is cast to int and matched against the cases; any other id does nothing.
        switch ((int) id) {
            case 0:
                App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_info_click).send();
                navigator.onFragmentChanged(new RegisterFragment(), false);
                break;
            case 1:
                App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_installation_address_click).send();
                navigator.onFragmentChanged(new InstallationAddressFragment(), false);
                break;
            case 2:
                App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_billing_address_click).send();
                navigator.onFragmentChanged(new BillingAddressFragment(), false);
                break;

            case 3:
                App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_equipments_click).send();
                navigator.onFragmentChanged(new EquipmentFragment(), false);
                break;

            case 5:
                App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_change_payment_click).send();
                navigator.onFragmentChanged(new InvoiceChangePaymentMethodFragment(), false);
                break;

            case 6:
                App.getAppComponent(getContext()).getAnalytics().event(R.string.gtm_my_data_change_billing_day_click).send();
                startActivity(new Intent(getActivity(), InvoiceChangePaymentDateActivity.class));
                break;
        }
    }
}
