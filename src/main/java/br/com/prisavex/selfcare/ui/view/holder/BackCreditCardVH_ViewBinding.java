/*
 * Binds BackCreditCardVH to its layout. The constructor finds the CVV text, logo image and
 * container by id, then loads five brand logo drawables and the CVV placeholder string from
 * resources. On unbind it nulls the three view fields.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BackCreditCardVH_ViewBinding implements Unbinder {
    private BackCreditCardVH target;

    @UiThread
    public BackCreditCardVH_ViewBinding(BackCreditCardVH target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted field name is used in that message.
        target.txtCvv = Utils.findRequiredViewAsType(source, R.id.txt_cvv, "field 'txtCvv'", TextView.class);
        target.imgCardLogo = Utils.findRequiredViewAsType(source, R.id.img_card_logo, "field 'imgCardLogo'", ImageView.class);
        target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container_back, "field 'cardContainer'", RelativeLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The drawables are fetched once here through ContextCompat, which resolves them against
        // the source view's context and theme.
        target.imgVisa = ContextCompat.getDrawable(context, R.drawable.visa_logo);
        target.imgMaster = ContextCompat.getDrawable(context, R.drawable.mastercard_logo);
        target.imgDinners = ContextCompat.getDrawable(context, R.drawable.dinners_logo);
        target.imgElo = ContextCompat.getDrawable(context, R.drawable.elo_logo);
        target.imgHipercard = ContextCompat.getDrawable(context, R.drawable.hipercard_logo);

        target.defaultCvv = res.getString(R.string.cvv);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind can run only once, because clearing target makes a second call throw; the
        // drawables and the string stay on the holder.
        BackCreditCardVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtCvv = null;
        target.imgCardLogo = null;
        target.cardContainer = null;
    }
}
