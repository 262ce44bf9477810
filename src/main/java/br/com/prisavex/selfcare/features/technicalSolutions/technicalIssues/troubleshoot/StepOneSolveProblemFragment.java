/*
 * Shows the first thing to try for the chosen issue code, with an image of the chosen decoder
 * model, and asks whether it worked. The issue code and model are read from arguments set by
 * newInstance. A positive answer logs an event and tells the host StepperContainerActivity that
 * the problem is solved. A negative answer logs an event and moves on to
 * StepTwoSolveProblemFragment, which receives only the issue code. Going back from this step
 * finishes the host activity.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class StepOneSolveProblemFragment extends BaseFragment {

    private FragmentCallback listener;
    @BindView(R.id.title_generic_send_signal)
    TextView titleView;
    @BindView(R.id.image_generic_send_signal)
    ImageView decoderImage;
    /**
     * Model passed on from the equipment choice. It is read only when the issue argument is
     * present, so otherwise it stays null.
     */
    private DecoderInfo decoder;
    private int issue;
    private EventTracker analytics;

    public static StepOneSolveProblemFragment newInstance(int issue, DecoderInfo decoder) {
        Bundle bundle = new Bundle();
        bundle.putInt("issue", issue);
        // Keeping both values in the arguments lets them survive the fragment being recreated.
        bundle.putSerializable("decoder", decoder);

        StepOneSolveProblemFragment fragment = new StepOneSolveProblemFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_solve_problem, container, false);
        ButterKnife.bind(this, view);
        listener = (FragmentCallback) getActivity();
        analytics = App.getAppComponent(getContext()).getAnalytics();

        if (getArguments() != null && getArguments().containsKey("issue")) {
                this.issue = getArguments().getInt("issue");
                this.decoder = (DecoderInfo) getArguments().getSerializable("decoder");
        }

        configureView();

        return view;
    }

    private void configureView() {
            // Codes 100 and 126 show the cable image; 125 shows the second image and replaces the
            // title. An unknown code changes nothing and sends no event.
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step1_page).send();
                    decoderImage.setImageResource(decoder.getResDecoderImageCable());
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step1_page).send();
                    titleView.setText(Html.fromHtml(getString(R.string.label_technical_solutions_check_card)));
                    decoderImage.setImageResource(decoder.getResDecoderImageTwo());
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step1_page).send();
                    decoderImage.setImageResource(decoder.getResDecoderImageCable());
                    break;
                default:
                    break;
            }
    }

    /**
     * Every issue code, known or not, ends at onProblemSolved on the host. The host must be a
     * StepperContainerActivity, or the cast fails.
     */
    @OnClick(R.id.positive_button_step_solve)
    public void positiveButtonAction() {
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step1_worked_click).send();
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step1_solved_click).send();
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step1_solved_click).send();
                    break;
                default:
                    break;
            }
            ((StepperContainerActivity) getActivity()).onProblemSolved();
    }

    @OnClick(R.id.negative_button_step_solve)
    public void negativeButtonAction() {
            switch (issue) {
                case 100:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_step1_not_worked_click).send();
                    decoderImage.setImageResource(decoder.getResDecoderImageCable());
                    break;
                case 125:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_step1_not_solved_click).send();
                    break;
                case 126:
                    analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_step1_not_solved_click).send();
                    break;
                default:
                    break;
            }
        // Only the issue code is passed on; the chosen model is not part of the next step's
        // arguments.
        listener.onFragmentChanged(StepTwoSolveProblemFragment.newInstance(this.issue), true);
    }

    @Override
    public boolean canGoBack() {
        // Finishing the host activity ends the whole troubleshooting screen, not only this step.
        // The false result goes back to whatever calls canGoBack.
        getActivity().finish();
        return false;
    }
}
