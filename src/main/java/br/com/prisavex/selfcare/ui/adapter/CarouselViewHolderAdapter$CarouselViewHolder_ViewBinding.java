/*
 * Looks up the image, progress bar and click layout of a carousel row by id and writes them into
 * the holder's fields, then clears them again on unbind. One binding serves one holder, and unbind
 * may run only once.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class CarouselViewHolderAdapter$CarouselViewHolder_ViewBinding implements Unbinder {
    private CarouselViewHolderAdapter.CarouselViewHolder target;

    @UiThread
    public CarouselViewHolderAdapter$CarouselViewHolder_ViewBinding(CarouselViewHolderAdapter.CarouselViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the row layout or the view has
        // another type; the quoted field name goes into that error message.
        target.img = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.click = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CarouselViewHolderAdapter.CarouselViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.progressBar = null;
        target.click = null;
    }
}
