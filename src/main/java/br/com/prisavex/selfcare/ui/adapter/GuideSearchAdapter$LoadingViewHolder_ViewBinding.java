/*
 * Binds the five placeholder views of a GuideSearchAdapter.LoadingViewHolder from the loading row
 * layout and releases them on unbind. Unlike the result-row binding, the views are fetched as
 * plain View objects with no cast to a narrower type.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideSearchAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private GuideSearchAdapter.LoadingViewHolder target;

    @UiThread
    public GuideSearchAdapter$LoadingViewHolder_ViewBinding(GuideSearchAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Each of these ids must exist in the inflated row, or construction fails.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideSearchAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds the holder reference already null and throws.
        this.target = null;

        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
    }
}
