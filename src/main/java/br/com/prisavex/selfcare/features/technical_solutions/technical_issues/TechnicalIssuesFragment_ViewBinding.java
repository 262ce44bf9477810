/*
 * Connects a fragment to the views of its layout: the constructor looks up each required view in
 * `source` by id, stores the typed views in the fragment's fields and attaches click listeners
 * that call back into the fragment. All seven issue items send their clicks to the same
 * `onClickIssue`, each passing the clicked view as a `TechnicalIssueItemView`. The back button and
 * the where-to-find-my-code link call methods that take no arguments. `unbind` reverses this work
 * and can succeed only once per instance.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.TechnicalIssueItemView;

import butterknife.Unbinder;

import util.BindingClickListener;
import util.BindingUtils;

public class TechnicalIssuesFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until `unbind`; setting it to null there also marks this binding as
     * cleared, so a second `unbind` call fails.
     */
    private TechnicalIssuesFragment target;

    /**
     * Each of these view fields keeps a view that got a listener, so `unbind` can detach it later;
     * the back button and link views are stored only here, not on the fragment.
     */
    private View code1ItemView;

    private View code4ItemView;

    private View code6ItemView;

    private View code80ItemView;

    private View code100ItemView;

    private View code125ItemView;

    private View code126ItemView;

    private View backButtonView;

    private View whereFindMyCodeView;

    public TechnicalIssuesFragment_ViewBinding(final TechnicalIssuesFragment target, View source) {
        this.target = target;

        // Reused for every clickable lookup, so one found instance serves both the field cast and
        // the listener.
        View view;
        // Views without listeners are found and cast in one step; the quoted text names the field
        // that needs the view and goes to the helper with the id.
        target.welcomeTitleContainer = BindingUtils.findRequiredViewAsType(source, R.id.welcome_title_container, "field 'welcomeTitleContainer'", LinearLayout.class);
        target.sendingSignalContainer = BindingUtils.findRequiredViewAsType(source, R.id.sending_signal_container, "field 'sendingSignalContainer'", LinearLayout.class);
        target.tvTitle = BindingUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable items are first found as plain `View`s, because the same object gets both the
        // typed field and the listener; the text names the field and the click method.
        view = BindingUtils.findRequiredView(source, R.id.code1_item, "field 'code1Item' and method 'onClickIssue'");
        target.code1Item = BindingUtils.castView(view, R.id.code1_item, "field 'code1Item'", TechnicalIssueItemView.class);
        code1ItemView = view;
        // The listener captures the final `target`, so each click calls the fragment that was
        // passed to the constructor.
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast for `onClickIssue`; the 0s give the parameter position
                // in `doClick` and in `onClickIssue`.
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        // The same lookup, cast and listener steps repeat for each code item, so `onClickIssue`
        // can only tell the seven items apart by the view it receives.
        view = BindingUtils.findRequiredView(source, R.id.code4_item, "field 'code4Item' and method 'onClickIssue'");
        target.code4Item = BindingUtils.castView(view, R.id.code4_item, "field 'code4Item'", TechnicalIssueItemView.class);
        code4ItemView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        view = BindingUtils.findRequiredView(source, R.id.code6_item, "field 'code6Item' and method 'onClickIssue'");
        target.code6Item = BindingUtils.castView(view, R.id.code6_item, "field 'code6Item'", TechnicalIssueItemView.class);
        code6ItemView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        view = BindingUtils.findRequiredView(source, R.id.code80_item, "field 'code80Item' and method 'onClickIssue'");
        target.code80Item = BindingUtils.castView(view, R.id.code80_item, "field 'code80Item'", TechnicalIssueItemView.class);
        code80ItemView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        view = BindingUtils.findRequiredView(source, R.id.code100_item, "field 'code100Item' and method 'onClickIssue'");
        target.code100Item = BindingUtils.castView(view, R.id.code100_item, "field 'code100Item'", TechnicalIssueItemView.class);
        code100ItemView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        view = BindingUtils.findRequiredView(source, R.id.code125_item, "field 'code125Item' and method 'onClickIssue'");
        target.code125Item = BindingUtils.castView(view, R.id.code125_item, "field 'code125Item'", TechnicalIssueItemView.class);
        code125ItemView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        view = BindingUtils.findRequiredView(source, R.id.code126_item, "field 'code126Item' and method 'onClickIssue'");
        target.code126Item = BindingUtils.castView(view, R.id.code126_item, "field 'code126Item'", TechnicalIssueItemView.class);
        code126ItemView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue(BindingUtils.castParam(p0, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        // No fragment field is set for the back button; it gets only a listener.
        view = BindingUtils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
        backButtonView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
        // Same as the back button: a listener only, calling a method with no arguments.
        view = BindingUtils.findRequiredView(source, R.id.where_find_my_code, "method 'onClickWhereFindMyCode'");
        whereFindMyCodeView = view;
        view.setOnClickListener(new BindingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWhereFindMyCode();
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local variable before the field is cleared, so the rest of
        // the method can still null the fragment's fields.
        TechnicalIssuesFragment target = this.target;
        // A second call finds `target` already null and throws `IllegalStateException` instead of
        // clearing everything again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields means the fragment keeps no references to the bound views after
        // unbinding.
        target.welcomeTitleContainer = null;
        target.sendingSignalContainer = null;
        target.tvTitle = null;
        target.code1Item = null;
        target.code4Item = null;
        target.code6Item = null;
        target.code80Item = null;
        target.code100Item = null;
        target.code125Item = null;
        target.code126Item = null;

        // Each listener is detached before its reference is dropped, because the listeners hold
        // the fragment and would keep calling it if the view stayed alive.
        code1ItemView.setOnClickListener(null);
        code1ItemView = null;
        code4ItemView.setOnClickListener(null);
        code4ItemView = null;
        code6ItemView.setOnClickListener(null);
        code6ItemView = null;
        code80ItemView.setOnClickListener(null);
        code80ItemView = null;
        code100ItemView.setOnClickListener(null);
        code100ItemView = null;
        code125ItemView.setOnClickListener(null);
        code125ItemView = null;
        code126ItemView.setOnClickListener(null);
        code126ItemView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        whereFindMyCodeView.setOnClickListener(null);
        whereFindMyCodeView = null;
    }
}
