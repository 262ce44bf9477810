/*
 * Hosts the my-data screens in one fragment container under a toolbar, choosing the first fragment
 * from the intent's actionValue extra. Fragments report back through FragmentCallback:
 * onFragmentChanged swaps the fragment shown in the container, and onDismissed closes the
 * activity. showDialog and showAlert let callers show a message dialog that has a single OK
 * button.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.BillingAddressFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.EquipmentFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InstallationAddressFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.MyDataFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.RegisterFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyDataActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * The body is empty, so nothing runs for this activity at this hook.
     */
    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // Binding has to come before setToolbar, because the toolbar field is only set by this
        // call.
        ButterKnife.bind(this);
        setToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_my_data);
        }

        // Opens the section requested by the "actionValue" extra, or the overview by default
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            onFragmentChanged(new MyDataFragment(), false);
        } else {
            // Example: actionValue "BillingAddress" opens BillingAddressFragment. If the key is
            // absent, getString returns null, no equals call matches, and MyDataFragment opens.
            String action = extras.getString("actionValue");

            if ("RegistrationData".equals(action)) {
                onFragmentChanged(new RegisterFragment(), false);
            } else if ("InstallationAddress".equals(action)) {
                onFragmentChanged(new InstallationAddressFragment(), false);
            } else if ("BillingAddress".equals(action)) {
                onFragmentChanged(new BillingAddressFragment(), false);
            } else if ("Equipments".equals(action)) {
                onFragmentChanged(new EquipmentFragment(), false);
            } else {
                onFragmentChanged(new MyDataFragment(), false);
            }
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addBackStack) {
        // Every fragment is placed into flContainer by its id. The initial ones pass false for the
        // back stack.
        replaceFragment(this.flContainer.getId(), fragment, addBackStack);
    }

    @Override
    public void onDismissed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home behaves like the back button. The item is still passed to the superclass, and its
        // result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void showDialog(String title, String message) {
        final Dialog dialog = new Dialog(this);
        // The window feature is requested before setContentView, since Android only accepts
        // feature requests before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_sky);
        Button btnNeutral = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
        TextView tvTitle = dialog.findViewById(R.id.title);
        TextView tvMessage = dialog.findViewById(R.id.message);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnNeutral.setText("OK");
        // The neutral button only cancels the dialog it captured. It does nothing else.
        btnNeutral.setOnClickListener(view -> onDialogNeutralClick(dialog, view));
        dialog.show();
    }

    private static void onDialogNeutralClick(Dialog dialog, View view) {
        dialog.cancel();
    }

    public void showAlert(String message) {
        // Shows the same dialog with a fixed title, so callers supply only the message.
        showDialog("Atenção", message);
    }
}
