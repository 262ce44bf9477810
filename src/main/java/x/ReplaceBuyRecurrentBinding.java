package x;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.selfcare.R;

/** The binding of the recurrent-recharge replacement screen (activity_replace_buy_recurrent) and of its products list. */
public final class ReplaceBuyRecurrentBinding implements ViewBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final ViewFlipper viewFlipper;
    public final Products productsContent;
    public final FrameLayout fragmentContainer;
    public final ErrorComponent errorComponent;

    private ReplaceBuyRecurrentBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.viewFlipper = root.findViewById(R.id.viewFlipper);
        this.productsContent = new Products((ScrollView) root.findViewById(R.id.productsContent));
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
        this.errorComponent = root.findViewById(R.id.errorComponent);
    }

    public static ReplaceBuyRecurrentBinding inflate(LayoutInflater inflater) {
        return new ReplaceBuyRecurrentBinding((LinearLayout) inflater.inflate(R.layout.activity_replace_buy_recurrent, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** replace_buy_recurrent_products: the basic and the combo products. */
    public static final class Products implements ViewBinding {
        private final ScrollView root;
        public final RecyclerView basicProductsList;
        public final RecyclerView comboProductsList;

        Products(ScrollView root) {
            this.root = root;
            this.basicProductsList = root.findViewById(R.id.basicProductsList);
            this.comboProductsList = root.findViewById(R.id.comboProductsList);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
