/*
 * Runs the first step of a troubleshooting flow for a decoder issue. newInstance packs an issue
 * code and a Decoder into the fragment arguments. onCreateView reads them back and chooses the
 * image, title and page-view analytics for that issue. The positive button records a solved click
 * and reports success to the host activity. The negative button records a not-solved click and
 * moves to the second step through the Navigator host. Each analytics callback fills in the hit
 * name from a string resource and returns Unit, so it can be passed to AnalyticsBuilder.track as a
 * method reference.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.models.app.deprecated.model.Decoder;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import x.AnalyticsHitValues;
import x.BaseConclusionFragment;
import kotlin.Unit;

public class StepOneSolveProblemFragment
        extends BaseConclusionFragment {
    /**
     * newInstance writes these argument keys and onCreateView reads them, so both sides must use
     * the same constants.
     */
    private static final String EXTRA_ISSUE = "issue";
    private static final String EXTRA_DECODER = "decoder";
    /**
     * These are the only issue codes this step handles. For any other code no branch runs: no
     * analytics is sent and the layout's default image and title stay in place.
     */
    private static final int ISSUE_NO_SIGNAL = 100;
    private static final int ISSUE_125 = 125;
    private static final int ISSUE_126 = 126;

    @BindView
    ImageView decoderImage;
    @BindView
    TextView titleView;


    /**
     * Stays 0 when the arguments lack the issue key, and 0 matches none of the handled codes.
     */
    private int issue;
    private Decoder decoder;
    /**
     * Cast from the host activity in onCreateView, so the activity must implement Navigator or a
     * ClassCastException is thrown.
     */
    private Navigator host;
    private AnalyticsBuilder analyticsBuilder;

    /**
     * The Decoder is stored as a Serializable, so it must be Serializable to survive in the
     * arguments bundle.
     */
    public static StepOneSolveProblemFragment newInstance(final int issue, Decoder decoder) {
        final Bundle args = new Bundle();
        args.putInt(EXTRA_ISSUE, issue);
        args.putSerializable(EXTRA_DECODER, decoder);
        final StepOneSolveProblemFragment fragment = new StepOneSolveProblemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_step_one_solve_problem, container, false);
        ButterKnife.bind(this, rootView);
        host = (Navigator) getActivity();
        analyticsBuilder = App.get(getContext()).analyticsBuilder();

        // The decoder is read only when the issue key is present, and it must be non-null for
        // codes 100, 125 and 126 because updateDecoderView dereferences it.
        if (getArguments() != null && getArguments().containsKey(EXTRA_ISSUE)) {
            issue = getArguments().getInt(EXTRA_ISSUE);
            decoder = (Decoder) getArguments().getSerializable(EXTRA_DECODER);
        }

        // Must run after ButterKnife.bind and after analyticsBuilder is set, since it uses the
        // bound views and the tracker.
        updateDecoderView();

        return rootView;
    }

    // Tracks the page view and shows the decoder image for the current issue.
    private void updateDecoderView() {
        if (issue == ISSUE_NO_SIGNAL) {
            analyticsBuilder.track(true, this::getMissingSignalPageAnalytics);
            decoderImage.setImageResource(decoder.getImageResource());
        } else if (issue == ISSUE_125 || issue == ISSUE_126) {
            // Inside this branch the code is either 125 or 126. For 125 the title is replaced and
            // the decoder's secondary image is used. For 126 the primary image is shown and the
            // title keeps its layout text.
            if (issue != ISSUE_126) {
                analyticsBuilder.track(true, this::getCode125PageAnalytics);
                titleView.setText(getString(R.string.decoder_view_header_step_one_line_one));
                decoderImage.setImageResource(decoder.getSecondaryImageResource());
            } else {
                analyticsBuilder.track(true, this::getCode126PageAnalytics);
                decoderImage.setImageResource(decoder.getImageResource());
            }
        }
    }

    /**
     * Sets the hit name and returns Unit.INSTANCE so the method matches the callback type that
     * track expects. The other callbacks below follow the same pattern.
     */
    public Unit getMissingSignalPageAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_missing_signal_step1_page));
        return Unit.INSTANCE;
    }

    public Unit getCode125PageAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_code125_step1_page));
        return Unit.INSTANCE;
    }

    public Unit getCode126PageAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_code126_step1_page));
        return Unit.INSTANCE;
    }

    @OnClick
    public void positiveButtonAction() {
        // After the code-specific click is tracked, the host is cast to StepperContainerActivity
        // and told the problem is solved. This happens even for an unhandled code, in which case
        // no analytics is sent.
        if (issue == ISSUE_NO_SIGNAL) {
            analyticsBuilder.track(true, this::getMissingSignalWorkedClickAnalytics);
        } else if (issue == ISSUE_125) {
            analyticsBuilder.track(true, this::getCode125SolvedClickAnalytics);
        } else if (issue == ISSUE_126) {
            analyticsBuilder.track(true, this::getCode126SolvedClickAnalytics);
        }
        ((StepperContainerActivity) getActivity()).onProblemSolved();
    }

    public Unit getMissingSignalWorkedClickAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_missing_signal_step1_worked_click));
        return Unit.INSTANCE;
    }

    public Unit getCode125SolvedClickAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_code125_step1_solved_click));
        return Unit.INSTANCE;
    }

    public Unit getCode126SolvedClickAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_code126_step1_solved_click));
        return Unit.INSTANCE;
    }

    @OnClick
    public void negativeButtonAction() {
        // For the no-signal code, the decoder's primary image is set again before the view leaves.
        if (issue == ISSUE_NO_SIGNAL) {
            analyticsBuilder.track(true, this::getMissingSignalNotWorkedClickAnalytics);
            decoderImage.setImageResource(decoder.getImageResource());
        } else if (issue == ISSUE_125) {
            analyticsBuilder.track(true, this::getCode125NotSolvedClickAnalytics);
        } else if (issue == ISSUE_126) {
            analyticsBuilder.track(true, this::getCode126NotSolvedClickAnalytics);
        }
        // Only the issue code is passed to the second step, not the decoder.
        host.navigateTo(StepTwoSolveProblemFragment.newInstance(issue), true);
    }

    public Unit getMissingSignalNotWorkedClickAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_missing_signal_step1_not_worked_click));
        return Unit.INSTANCE;
    }

    public Unit getCode125NotSolvedClickAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_code125_step1_not_solved_click));
        return Unit.INSTANCE;
    }

    public Unit getCode126NotSolvedClickAnalytics(final AnalyticsHitValues params) {
        params.setName(getString(R.string.gtm_technical_solutions_code126_step1_not_solved_click));
        return Unit.INSTANCE;
    }

    /**
     * Finishes the whole host activity instead of returning to an earlier step.
     */
    @Override
    public boolean onBackPressed() {
        getActivity().finish();
        return false;
    }

    /**
     * Nothing is injected here because the analytics builder is fetched from App in onCreateView.
     */
    @Override
    public void injectDependencies(final AppComponent appComponent) {

    }
}
