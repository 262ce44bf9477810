package x;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;

/** The action context of an alternative flow's destination: the screen, its fragments and the app's tracker and actions. */
public final class FlowCommand extends ActionContextImpl implements FlowCommandHandler {

    public FlowCommand(Activity activity, FragmentManager fragmentManager, ImageView imageView,
            InvoiceActionListener navigator, Analytics analytics, FlowLoaderDelegate delegate, FlowEvent event,
            RemoteConfigRepository remoteConfig) {
        super(activity, fragmentManager, imageView, navigator, event.getTracker(), event.getFirebase(),
                delegate.getActions(), remoteConfig);
    }
}
