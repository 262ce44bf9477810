/*
 * Binds the icon and label views of a GuideSearchChannelAdapter.CustomViewHolder from a channel
 * result row, and nulls them on unbind; the field named image is bound to the id icon.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideSearchChannelAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private GuideSearchChannelAdapter.CustomViewHolder target;

    @UiThread
    public GuideSearchChannelAdapter$CustomViewHolder_ViewBinding(GuideSearchChannelAdapter.CustomViewHolder target, View source) {
        this.target = target;

        // Construction fails if either id is missing or the view has a different type.
        target.image = Utils.findRequiredViewAsType(source, R.id.icon, "field 'image'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideSearchChannelAdapter.CustomViewHolder target = this.target;
        // Unbinding twice throws because the holder reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.text = null;
    }
}
