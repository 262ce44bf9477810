package x;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.selfcare.R;

/** The binding of the quiz screen (activity_quiz): loading, the pages' container, the update request and the error. */
public final class ActivityQuizBinding implements ViewBinding {
    private final FrameLayout root;
    public final ViewFlipper viewFlipper;
    public final FrameLayout fragmentContainer;
    public final EngineUpdate engineUpdate;
    public final ErrorComponent errorView;

    /** The request to update the app for a quiz that needs a newer one. */
    public static final class EngineUpdate {
        public final View updateButton;
        public final View closeButton;

        EngineUpdate(View root) {
            updateButton = root.findViewById(R.id.updateButton);
            closeButton = root.findViewById(R.id.closeButton);
        }
    }

    private ActivityQuizBinding(FrameLayout root) {
        this.root = root;
        viewFlipper = root.findViewById(R.id.viewFlipper);
        fragmentContainer = root.findViewById(R.id.container);
        engineUpdate = new EngineUpdate(root.findViewById(R.id.engineUpdate));
        errorView = root.findViewById(R.id.errorView);
    }

    public static ActivityQuizBinding inflate(LayoutInflater inflater) {
        return new ActivityQuizBinding((FrameLayout) inflater.inflate(R.layout.activity_quiz, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
