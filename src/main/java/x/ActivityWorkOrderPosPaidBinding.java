package x;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import br.com.prisavex.selfcare.R;

/** The binding of the postpaid technical visit screen (activity_work_order_pos_paid). */
public final class ActivityWorkOrderPosPaidBinding implements ViewBinding {
    private final FrameLayout root;
    public final FrameLayout containerWorkOrder;
    public final ProgressBar progressBar;

    private ActivityWorkOrderPosPaidBinding(FrameLayout root) {
        this.root = root;
        containerWorkOrder = root.findViewById(R.id.containerWorkOrder);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static ActivityWorkOrderPosPaidBinding inflate(LayoutInflater inflater) {
        return new ActivityWorkOrderPosPaidBinding((FrameLayout) inflater.inflate(R.layout.activity_work_order_pos_paid, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
