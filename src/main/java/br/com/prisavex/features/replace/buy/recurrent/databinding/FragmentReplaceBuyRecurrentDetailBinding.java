package br.com.prisavex.features.replace.buy.recurrent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.selfcare.R;

/** The binding of the replacement detail (fragment_replace_buy_recurrent_detail) and of its detail, success and failure pages. */
public final class FragmentReplaceBuyRecurrentDetailBinding implements ViewBinding {
    private final ViewFlipper root;
    public final ViewFlipper viewFlipper;
    public final Detail detail;
    public final Success success;
    public final Failure failure;
    public final ErrorComponent errorComponent;

    private FragmentReplaceBuyRecurrentDetailBinding(ViewFlipper root) {
        this.root = root;
        this.viewFlipper = root;
        this.detail = new Detail((LinearLayout) root.findViewById(R.id.detail));
        this.success = new Success((LinearLayout) root.findViewById(R.id.success));
        this.failure = new Failure((LinearLayout) root.findViewById(R.id.failure));
        this.errorComponent = root.findViewById(R.id.errorComponent);
    }

    public static FragmentReplaceBuyRecurrentDetailBinding bind(View view) {
        return new FragmentReplaceBuyRecurrentDetailBinding((ViewFlipper) view);
    }

    @Override
    public ViewFlipper getRoot() {
        return root;
    }

    /** replace_buy_recurrent_detail_content: the current and the new product, and the confirmation. */
    public static final class Detail implements ViewBinding {
        private final LinearLayout root;
        public final TextView currentProductName;
        public final TextView currentProductPrice;
        public final TextView newProductName;
        public final TextView newProductPrice;
        public final TextView newProductMonthlyPrice;
        public final Button confirmButton;

        Detail(LinearLayout root) {
            this.root = root;
            this.currentProductName = root.findViewById(R.id.currentProductName);
            this.currentProductPrice = root.findViewById(R.id.currentProductPrice);
            this.newProductName = root.findViewById(R.id.newProductName);
            this.newProductPrice = root.findViewById(R.id.newProductPrice);
            this.newProductMonthlyPrice = root.findViewById(R.id.newProductMonthlyPrice);
            this.confirmButton = root.findViewById(R.id.confirmButton);
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }

    /** replace_buy_recurrent_success: the protocol of the purchase. */
    public static final class Success implements ViewBinding {
        private final LinearLayout root;
        public final TextView protocolText;
        public final Button successButton;

        Success(LinearLayout root) {
            this.root = root;
            this.protocolText = root.findViewById(R.id.protocolText);
            this.successButton = root.findViewById(R.id.successButton);
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }

    /** replace_buy_recurrent_failure. */
    public static final class Failure implements ViewBinding {
        private final LinearLayout root;
        public final Button failureButton;

        Failure(LinearLayout root) {
            this.root = root;
            this.failureButton = root.findViewById(R.id.failureButton);
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }
}
