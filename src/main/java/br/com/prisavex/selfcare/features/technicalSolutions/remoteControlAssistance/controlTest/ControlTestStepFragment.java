/*
 * Fragment that shows one troubleshooting step as a description text plus an image. newInstance
 * stores both values in the argument bundle. onCreateView inflates the layout, binds views with
 * ButterKnife, sets the text and loads the image through Glide. The Unbinder from binding is kept
 * so onDestroyView can clear the views.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

public class ControlTestStepFragment extends BaseFragment {

    @BindView(R.id.img_explanation)
    ImageView imgExplanation;
    @BindView(R.id.txt_description)
    TextView txtDescription;

    Unbinder unbinder;

    /**
     * imageResource is a drawable resource id, which Glide loads in onCreateView.
     */
    public static ControlTestStepFragment newInstance(String description, int imageResource) {
        ControlTestStepFragment fragment = new ControlTestStepFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DESCRIPTION_BUNDLE", description);
        bundle.putInt("IMAGE_BUNDLE", imageResource);
        // Arguments are kept when the system recreates the fragment, so a restored step shows the
        // same text and image.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_control_test_step, container, false);
        // Binding must come before the setText and Glide calls below, which use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        ControlTestStepFragment activityReference = this;

        // Falls back to an empty string if the key is missing; getArguments() is non-null only
        // when the fragment was created with arguments, as newInstance does.
        txtDescription.setText(getArguments().getString("DESCRIPTION_BUNDLE", ""));
        // Glide.with(fragment) ties the load to this fragment's lifecycle; if IMAGE_BUNDLE is
        // missing, battery_change is shown.
        Glide.with(activityReference)
                .load(getArguments().getInt("IMAGE_BUNDLE", R.drawable.battery_change))
                .into(imgExplanation);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the view hierarchy is torn down; the fragment's next
        // onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }
}
