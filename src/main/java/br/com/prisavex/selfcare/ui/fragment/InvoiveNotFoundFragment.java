/*
 * Shows the screen for when no invoices are found. It inflates its layout, titles the activity
 * with the invoices title and binds its views through ButterKnife. When the home-page action
 * fires, it closes the hosting activity. The Unbinder created in onCreateView is released in
 * onDestroyView.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class InvoiveNotFoundFragment extends BaseFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_invoices_not_found, container, false);

        getActivity().setTitle(getString(R.string.title_my_invoices));
        // The Unbinder is kept so onDestroyView can clear the listeners set up on this view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time would throw, so each onCreateView must be matched by one
        // onDestroyView.
        unbinder.unbind();
    }

    @OnClick
    public void goToHomePage(){
        // Finishing the activity shows whatever screen lies beneath it in the back stack.
        getActivity().finish();
    }

    @Override
    protected void openAction(AppComponent component) {}
}
