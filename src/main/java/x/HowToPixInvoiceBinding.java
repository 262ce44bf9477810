package x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.prisavex.selfcare.R;

/** The binding of the "how to pay the invoice with Pix" dialog (dialog_how_to_pix_invoice): its root and close button. */
public final class HowToPixInvoiceBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout closeLayout;

    private HowToPixInvoiceBinding(ConstraintLayout root) {
        this.root = root;
        this.closeLayout = root.findViewById(R.id.closeLayout);
    }

    /** Inflates the layout (into parent when attach is true). */
    public static HowToPixInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_how_to_pix_invoice, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new HowToPixInvoiceBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
