package common;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.selfcare.R;

/** The binding of the subscription card screen (activity_my_subscribe). */
public final class ActivityMySubscribeBinding implements ViewBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final ViewFlipper viewFlipper;
    public final TextView cardNameText;
    public final TextView cardNumberText;
    public final ImageView cardBrandImage;
    public final TextView cardStatusText;
    public final View editCardButton;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final ErrorComponent errorComponent;

    private ActivityMySubscribeBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        viewFlipper = root.findViewById(R.id.viewFlipper);
        cardNameText = root.findViewById(R.id.cardNameText);
        cardNumberText = root.findViewById(R.id.cardNumberText);
        cardBrandImage = root.findViewById(R.id.cardBrandImage);
        cardStatusText = root.findViewById(R.id.cardStatusText);
        editCardButton = root.findViewById(R.id.editCardButton);
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
        errorComponent = root.findViewById(R.id.errorComponent);
    }

    public static ActivityMySubscribeBinding inflate(LayoutInflater inflater) {
        return new ActivityMySubscribeBinding((LinearLayout) inflater.inflate(R.layout.activity_my_subscribe, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
