/*
 * ButterKnife-style binding that looks up the five child views of a TechnicalIssueItemView by id,
 * stores them in its fields, and clears them again on unbind.
 */
package br.com.prisavex.selfcare.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TechnicalIssueItemView_ViewBinding implements Unbinder {
    private TechnicalIssueItemView target;

    @UiThread
    public TechnicalIssueItemView_ViewBinding(TechnicalIssueItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.titleTechnicalIssueTextView, "field 'itemTitle'", TextView.class);
        target.sendingText = Utils.findRequiredViewAsType(source, R.id.txtSending, "field 'sendingText'", TextView.class);
        target.arrowImage = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'arrowImage'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.technicalIssueProgressBar, "field 'progressBar'", ProgressBar.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalIssueItemView target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the view.
        this.target = null;

        target.itemTitle = null;
        target.sendingText = null;
        target.arrowImage = null;
        target.progressBar = null;
        target.mainContainer = null;
    }
}
