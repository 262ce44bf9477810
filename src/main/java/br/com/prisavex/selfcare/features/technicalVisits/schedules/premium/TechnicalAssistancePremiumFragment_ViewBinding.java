/*
 * Connects TechnicalAssistancePremiumFragment's fields and handlers to the fragment's inflated
 * layout. The constructor assigns the containers, radios, labels and continue button. It routes
 * both radios' check changes to onRadioButtonCheckChanged, continue and back clicks to their
 * handlers, and both container clicks to onClickContainers. Each view that gets a listener is kept
 * in a field so unbind can detach it; unbind clears everything and may run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalAssistancePremiumFragment_ViewBinding implements Unbinder {
    private TechnicalAssistancePremiumFragment target;
    private View rbtAssistancePremiumView;
    private View rbtAssistanceSporadicView;
    private View btnNextView;
    private View btnBackView;
    private View containerPremiumView;
    private View containerSporadicView;

    @UiThread
    public TechnicalAssistancePremiumFragment_ViewBinding(TechnicalAssistancePremiumFragment target, View source) {
        this.target = target;
        // Each required lookup throws an IllegalStateException naming the field if the id is
        // missing from the layout or has another type.
        target.rlMainContainer = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'rlMainContainer'", RelativeLayout.class);
        target.rlButtonContainer = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'rlButtonContainer'", RelativeLayout.class);
        target.svContentContainer = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'svContentContainer'", ScrollView.class);
        // One lookup serves both the field and the listener; the returned view is cast to
        // CompoundButton to attach a check listener.
        View view = Utils.findRequiredView(source, R.id.rbt_assistance_premium, "field 'rbtAssistancePremium' and method 'onRadioButtonCheckChanged'");
        target.rbtAssistancePremium = Utils.castView(view, R.id.rbt_assistance_premium, "field 'rbtAssistancePremium'", RadioButton.class);
        // The check listener is not debounced, so every programmatic setChecked in the fragment
        // also reaches onRadioButtonCheckChanged.
        this.rbtAssistancePremiumView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioButtonCheckChanged(buttonView, isChecked);
            }
        });
        // The sporadic radio is bound the same way and shares the same handler, which tells the
        // two apart by view id.
        View view2 = Utils.findRequiredView(source, R.id.rbt_assistance_sporadic, "field 'rbtAssistanceSporadic' and method 'onRadioButtonCheckChanged'");
        target.rbtAssistanceSporadic = Utils.castView(view2, R.id.rbt_assistance_sporadic, "field 'rbtAssistanceSporadic'", RadioButton.class);
        this.rbtAssistanceSporadicView = view2;
        ((CompoundButton) view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioButtonCheckChanged(buttonView, isChecked);
            }
        });
        target.tvLabelAssistancePremium = Utils.findRequiredViewAsType(source, R.id.tv_label_assistance_premium, "field 'tvLabelAssistancePremium'", TextView.class);
        target.tvLabelAssistanceSporadic = Utils.findRequiredViewAsType(source, R.id.tv_label_assistance_sporadic, "field 'tvLabelAssistanceSporadic'", TextView.class);
        // The continue button is both a field, for visibility changes, and a click source.
        View view3 = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnNext' and method 'onClickNext'");
        target.btnNext = Utils.castView(view3, R.id.btn_continue, "field 'btnNext'", Button.class);
        this.btnNextView = view3;
        // Debounced, so a double tap sends one click event and one proceed call.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNext();
            }
        });
        // Back is only a click source, so the view is kept here solely to detach its listener
        // later.
        this.btnBackView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
        this.btnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Both containers pass the clicked view through, because onClickContainers switches on its
        // id.
        this.containerPremiumView = Utils.findRequiredView(source, R.id.container_premium, "method 'onClickContainers'");
        this.containerPremiumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContainers(v);
            }
        });
        // The sporadic container shares the same handler; its id selects the sporadic branch.
        this.containerSporadicView = Utils.findRequiredView(source, R.id.container_sporadic, "method 'onClickContainers'");
        this.containerSporadicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContainers(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalAssistancePremiumFragment fragment = this.target;
        // target marks whether bindings are live; it is nulled first so a repeated call reaches
        // the exception below.
        if (fragment != null) {
            this.target = null;
            fragment.rlMainContainer = null;
            fragment.rlButtonContainer = null;
            fragment.svContentContainer = null;
            fragment.rbtAssistancePremium = null;
            fragment.rbtAssistanceSporadic = null;
            fragment.tvLabelAssistancePremium = null;
            fragment.tvLabelAssistanceSporadic = null;
            // The fields are nulled before the listeners are removed, so nothing between the two
            // steps may trigger a callback that reads them.
            fragment.btnNext = null;
            ((CompoundButton) this.rbtAssistancePremiumView).setOnCheckedChangeListener(null);
            this.rbtAssistancePremiumView = null;
            ((CompoundButton) this.rbtAssistanceSporadicView).setOnCheckedChangeListener(null);
            this.rbtAssistanceSporadicView = null;
            // Detaching every listener stops clicks and check changes from reaching a fragment
            // whose views are already cleared.
            this.btnNextView.setOnClickListener(null);
            this.btnNextView = null;
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
            this.containerPremiumView.setOnClickListener(null);
            this.containerPremiumView = null;
            this.containerSporadicView.setOnClickListener(null);
            this.containerSporadicView = null;
            return;
        }
        // Raised on a second unbind, after the target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
