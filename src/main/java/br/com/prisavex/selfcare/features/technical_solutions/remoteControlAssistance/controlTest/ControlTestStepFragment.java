/*
 * One step screen of the remote-control test, showing a description and an image. newInstance
 * stores both in the fragment arguments, and onCreateView reads them back after binding the views.
 * Views are bound when the view is created and unbound in onDestroyView, so txtDescription and
 * imgExplanation are usable only between those two calls.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.controlTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import x.BaseConclusionFragment;

public class ControlTestStepFragment extends BaseConclusionFragment {
    private static final String DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE";
    private static final String IMAGE_BUNDLE = "IMAGE_BUNDLE";
    @BindView(R.id.remote_control_assistance_explanation_text_view)
    TextView txtDescription;
    @BindView(R.id.remote_control_assistance_explanation_image_view)
    ImageView imgExplanation;

    Unbinder unbinder;

    /**
     * Values go into arguments so they survive when the system recreates the fragment; image is
     * used as a drawable resource id.
     */
    public static ControlTestStepFragment newInstance(String description, int image) {
        ControlTestStepFragment controlTestStepFragment = new  ControlTestStepFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DESCRIPTION_BUNDLE, description);
        bundle.putInt(IMAGE_BUNDLE, image);

        controlTestStepFragment.setArguments(bundle);
        return controlTestStepFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remote_control_assistance_explanation, container, false);

        // Must precede the reads of txtDescription and imgExplanation below; the Unbinder is kept
        // for onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);

        TextView description = this.txtDescription;
        Bundle arguments = getArguments();
        // Relies on arguments being set, as newInstance does; a missing description shows as an
        // empty string.
        description.setText(arguments.getString(DESCRIPTION_BUNDLE, ""));
        // If no image id was stored, Glide loads the default register drawable instead.
        Integer integer = getArguments().getInt(IMAGE_BUNDLE, R.drawable.img_register_image);
        Glide.with(this)
                .load(integer)
                .into(imgExplanation);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view creation binds once, so this unbinds exactly once; a second call would throw.
        this.unbinder.unbind();
    }

    @Override
    public void inject(AppComponent appComponent) {
    }
}
