/*
 * Binds the issues fragment's layout. The constructor looks up each required view by id, stores it
 * in the fragment's field and attaches click listeners that call the fragment's handlers, while
 * unbind undoes all of it. The seven issue items share one handler, onClickIssue, which receives
 * the clicked view cast to TechnicalIssueItemView; the back button and the find-my-code container
 * each have their own. Each clickable view is also kept here so that its listener can be removed
 * on unbind.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.TechnicalIssueItemView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalIssuesFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private TechnicalIssuesFragment target;
    /**
     * Clickable views kept so that unbind can detach their listeners; the back button and the
     * find-my-code container have no fragment field, so these are their only references.
     */
    private View code1View;
    private View code4View;
    private View code6View;
    private View code80View;
    private View code100View;
    private View code125View;
    private View code126View;
    private View backButtonView;
    private View whereFindCodeView;

    /**
     * Must run on the UI thread with the inflated fragment view. findRequiredView and
     * findRequiredViewAsType throw when an id is missing or has the wrong type, so a layout
     * lacking any of these ids fails here rather than later.
     */
    @UiThread
    public TechnicalIssuesFragment_ViewBinding(final TechnicalIssuesFragment fragment, View view) {
        this.target = fragment;
        fragment.welcomeTitleContainer = Utils.findRequiredViewAsType(view, R.id.title_container1, "field 'welcomeTitleContainer'", LinearLayout.class);
        fragment.sendingSignalContainer = Utils.findRequiredViewAsType(view, R.id.title_container2, "field 'sendingSignalContainer'", LinearLayout.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description string only names the field and method for the error message raised when
        // the view is missing.
        View itemView = Utils.findRequiredView(view, R.id.code_1, "field 'code1Item' and method 'onClickIssue'");
        fragment.code1Item = Utils.castView(itemView, R.id.code_1, "field 'code1Item'", TechnicalIssueItemView.class);
        this.code1View = itemView;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap selects an issue only once.
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam casts the clicked view to the handler's parameter type and throws if
                // it is not a TechnicalIssueItemView.
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        // The same local is reused for each item; each listener reads its own view parameter, not
        // this local.
        itemView = Utils.findRequiredView(view, R.id.code_4, "field 'code4Item' and method 'onClickIssue'");
        fragment.code4Item = Utils.castView(itemView, R.id.code_4, "field 'code4Item'", TechnicalIssueItemView.class);
        this.code4View = itemView;
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        itemView = Utils.findRequiredView(view, R.id.code_6, "field 'code6Item' and method 'onClickIssue'");
        fragment.code6Item = Utils.castView(itemView, R.id.code_6, "field 'code6Item'", TechnicalIssueItemView.class);
        this.code6View = itemView;
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        itemView = Utils.findRequiredView(view, R.id.code_80, "field 'code80Item' and method 'onClickIssue'");
        fragment.code80Item = Utils.castView(itemView, R.id.code_80, "field 'code80Item'", TechnicalIssueItemView.class);
        this.code80View = itemView;
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        itemView = Utils.findRequiredView(view, R.id.code_100, "field 'code100Item' and method 'onClickIssue'");
        fragment.code100Item = Utils.castView(itemView, R.id.code_100, "field 'code100Item'", TechnicalIssueItemView.class);
        this.code100View = itemView;
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        itemView = Utils.findRequiredView(view, R.id.code_125, "field 'code125Item' and method 'onClickIssue'");
        fragment.code125Item = Utils.castView(itemView, R.id.code_125, "field 'code125Item'", TechnicalIssueItemView.class);
        this.code125View = itemView;
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        itemView = Utils.findRequiredView(view, R.id.code_126, "field 'code126Item' and method 'onClickIssue'");
        fragment.code126Item = Utils.castView(itemView, R.id.code_126, "field 'code126Item'", TechnicalIssueItemView.class);
        this.code126View = itemView;
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickIssue(Utils.castParam(view, "doClick", 0, "onClickIssue", 0, TechnicalIssueItemView.class));
            }
        });
        // Bound by method only; the fragment holds no field for it.
        View backButton = Utils.findRequiredView(view, R.id.img_back_button, "method 'onBackButtonClick'");
        this.backButtonView = backButton;
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onBackButtonClick();
            }
        });
        View whereFindCode = Utils.findRequiredView(view, R.id.whereFindCodeContainer, "method 'onClickWhereFindMyCode'");
        this.whereFindCodeView = whereFindCode;
        whereFindCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickWhereFindMyCode();
            }
        });
    }

    /**
     * Clears the fragment's view fields first, then detaches and drops each listener, and finally
     * the target; call it once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        TechnicalIssuesFragment t = this.target;
        // A second call finds the target null and throws instead of clearing again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.welcomeTitleContainer = null;
        t.sendingSignalContainer = null;
        t.tvTitle = null;
        t.code1Item = null;
        t.code4Item = null;
        t.code6Item = null;
        t.code80Item = null;
        t.code100Item = null;
        t.code125Item = null;
        t.code126Item = null;
        // Removing the listeners stops late clicks from calling into a fragment whose views are
        // gone.
        this.code1View.setOnClickListener(null);
        this.code1View = null;
        this.code4View.setOnClickListener(null);
        this.code4View = null;
        this.code6View.setOnClickListener(null);
        this.code6View = null;
        this.code80View.setOnClickListener(null);
        this.code80View = null;
        this.code100View.setOnClickListener(null);
        this.code100View = null;
        this.code125View.setOnClickListener(null);
        this.code125View = null;
        this.code126View.setOnClickListener(null);
        this.code126View = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.whereFindCodeView.setOnClickListener(null);
        this.whereFindCodeView = null;
        // Dropping the target releases the fragment and arms the already-cleared check above.
        this.target = null;
    }
}
