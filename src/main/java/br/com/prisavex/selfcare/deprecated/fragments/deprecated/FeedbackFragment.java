/*
 * Shows a web form in a WebView, with a spinner until the page finishes, sets the activity title
 * from the arguments and fills a version label. The URL comes from the arguments and falls back to
 * the url_form_dealer string when it is missing or empty. The inner WebViewClient shows the
 * content when a page finishes and opens one kind of link in the app's store listing instead of
 * loading it.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class FeedbackFragment extends BaseFragment {

    private Unbinder unbinder;
    /**
     * Set in onCreateView and read in onViewCreated; after onCreateView it is never null or empty.
     */
    private String url;

    @BindString(R.string.url_form_dealer)
    String defaultUrl;

    @BindView(R.id.rltContentFeedback)
    RelativeLayout rltContentFeedback;

    @BindView(R.id.feedbackWebView)
    WebView feedbackView;

    @BindView(R.id.progBarChat)
    ProgressBar progBarChat;

    @BindView(R.id.txtAppVersion)
    TextView txtAppVersion;

    public static FeedbackFragment newInstance(String url, String title) {
        final Bundle arguments = new Bundle();
        // Both values are stored with putSerializable and read back with getString, which works
        // because they are Strings; a null title still counts as present under TITLE_PARAM.
        arguments.putSerializable("URL_PARAM", url);
        arguments.putSerializable("TITLE_PARAM", title);

        final FeedbackFragment feedbackFragment = new FeedbackFragment();
        feedbackFragment.setArguments(arguments);

        return feedbackFragment;

    }

    public FeedbackFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_feedback_web, container, false);
        // Binding must come before the arguments are read, because defaultUrl, the fallback, is
        // filled in by the binding.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();

        if (bundle != null) {
            url = getArguments().getString("URL_PARAM", defaultUrl);

            // When no arguments are set at all, the activity title is left unchanged.
            if (bundle.containsKey("TITLE_PARAM")) {
                getActivity().setTitle(bundle.getString("TITLE_PARAM"));
            } else {
                getActivity().setTitle(getResources().getString(R.string.title_feedback));
            }
        }
        // Covers both missing arguments and an empty URL: for newInstance("", t), getString
        // returns "", and isEmpty replaces it with defaultUrl.
        url = org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) url) ? defaultUrl : url;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set to null after use, so a repeated onDestroyView does not hit the
        // binding's already-cleared exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtAppVersion.setText(String.format(getString(R.string.version_mask), "6.9.0", "6090040"));
        // JavaScript is switched on for the loaded form page before loadUrl is called.
        feedbackView.getSettings().setJavaScriptEnabled(true);
        feedbackView.loadUrl(url);
        feedbackView.setWebViewClient(new FeedbackWebViewClient(rltContentFeedback, progBarChat));
    }

    @Override
    protected void openAction(AppComponent appComponent) {
    }

    /**
     * An inner class, so it can call the fragment's startActivity; it is handed the two views it
     * toggles instead of reading the fragment's fields.
     */
    class FeedbackWebViewClient extends WebViewClient {

        private final RelativeLayout contentLayout;
        private final ProgressBar progressBar;

        public FeedbackWebViewClient(RelativeLayout contentLayout, ProgressBar progressBar) {
            this.contentLayout = contentLayout;
            this.progressBar = progressBar;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Any URL that contains the store short-link prefix opens this app's market listing
            // instead; returning true stops the WebView from loading it, while returning false
            // lets every other URL load in place.
            if (url.contains("intent://play.app.goo.gl/")) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=br.com.prisavex.selfcare"));
                startActivity(intent);
                return true;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            // The checks let the client run even when it was built with a null view; each finished
            // page hides the spinner and shows the content.
            if (null != progressBar)
                progressBar.setVisibility(View.GONE);

            if (null != contentLayout)
                contentLayout.setVisibility(View.VISIBLE);
        }
    }

}
