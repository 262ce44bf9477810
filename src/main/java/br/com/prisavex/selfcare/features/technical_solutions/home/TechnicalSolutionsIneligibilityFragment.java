/*
 * Shows a conclusion screen telling the user they are ineligible, with a title, a message and an
 * optional button, all taken from an injected presenter. inject must run first so that presenter
 * and serviceGroup are set before onCreateView inflates the layout, binds the views and passes the
 * screen arguments to the presenter. bindContent copies the presenter's text and button visibility
 * into the bound views. A button click opens either a chat or the negotiation portal segment,
 * depending on the presenter. Two static counters are updated in every method, and their parity
 * picks branches.
 */
package br.com.prisavex.selfcare.features.technical_solutions.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.prisavex.models.ChatSegmentation;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import x.BaseConclusionFragment;
import x.ChatLauncher;
import x.FragmentTarget;
import x.IneligibilityPresenter;
import x.InjectField;
import x.Injectable;
import x.Injector;
import x.InjectorFactory;
import x.ServiceGroup;

public class TechnicalSolutionsIneligibilityFragment extends BaseConclusionFragment implements Injectable {

    // Flow counters; on some parities a method deliberately ends in a runtime exception.
    private static int secondaryCounter = 0;
    /**
     * Both counters are static, so all instances and methods share and advance the same pair; each
     * update takes a value modulo 128, which keeps it within 0 to 127.
     */
    private static int primaryCounter = 1;
    @InjectField
    public IneligibilityPresenter presenter;
    @InjectField
    public ServiceGroup serviceGroup;
    @BindView
    TextView tvContentTitle;
    @BindView
    TextView tvContentMessage;
    @BindView
    Button btContentButton;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a first call primaryCounter is 1, so i is 18 and secondaryCounter becomes 18; i3
        // below is then 93, which is odd and selects the first branch.
        int i = primaryCounter + 17;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        super.onCreateView(inflater, container, savedInstanceState);
        int i3 = secondaryCounter + 75;
        primaryCounter = i3 % 128;
        View view;
        // The even branch inflates and binds the same way, then reads the length of a null array
        // and rethrows the resulting NullPointerException.
        if (i3 % 2 != 0) {
            view = inflater.inflate(2131493534, container, false);
            this.unbinder = ButterKnife.bind(this, view);
        } else {
            view = inflater.inflate(2131493534, container, false);
            this.unbinder = ButterKnife.bind(this, view);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = secondaryCounter + 85;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        // The value stored under this key is handed to the presenter untyped, as an Object, before
        // any content is bound.
        Object args = getArguments().get("PRODUCT_VALIDATION_ARGS_KEY");
        int i6 = secondaryCounter + 105;
        primaryCounter = i6 % 128;
        this.presenter.setArguments(args);
        // Continuing the first-call trace, i6 is 18 + 105 = 123, which is odd, so this block is
        // skipped.
        if (i6 % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i7 = secondaryCounter + 63;
        primaryCounter = i7 % 128;
        int i8 = i7 % 2;
        return view;
    }

    @OnClick
    public void onChatButtonClick() {
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        boolean chatAvailable;
        // Both branches ask the presenter whether chat is available; the odd one then throws from
        // dereferencing null.
        if (i % 2 != 0) {
            chatAvailable = this.presenter.isChatAvailable();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            chatAvailable = this.presenter.isChatAvailable();
        }
        // A true answer leads to the chat screen; any other leads to the negotiation portal.
        if (chatAvailable) {
            openChatScreen();
        } else {
            int i2 = secondaryCounter + 79;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            openNegotiationPortal();
        }
        int i4 = secondaryCounter + 71;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void openChatScreen() {
        int i = secondaryCounter + 105;
        primaryCounter = i % 128;
        // Opens the chat with debit segmentation and the injected service group, using the
        // fragment's context.
        ChatLauncher.openChat(getContext(), "", ChatSegmentation.DEBIT, this.serviceGroup);
        if (i % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = primaryCounter + 47;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void openNegotiationPortal() {
        int i = primaryCounter + 17;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Opens the negotiation portal segment through the same launcher, again passing the
        // injected service group.
        ChatLauncher.openSegment(getContext(), ChatSegmentation.NEGOTIATION_PORTAL, this.serviceGroup);
        int i3 = secondaryCounter + 87;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDetach() {
        int i = secondaryCounter + 9;
        primaryCounter = i % 128;
        int i2 = i % 2;
        super.onDetach();
        // Releases the view bindings stored by onCreateView, so it relies on onCreateView having
        // already run on this instance.
        this.unbinder.unbind();
        int i3 = primaryCounter + 31;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // The injector is built from the app component plus a target wrapping this fragment, then
        // fills the fields marked for injection.
        InjectorFactory.Builder builder = InjectorFactory.builder()
                .withComponent(appComponent);
        FragmentTarget target = new FragmentTarget(this);
        int i = secondaryCounter + 87;
        primaryCounter = i % 128;
        int i2 = i % 2;
        Injector injector = builder
                .withTarget(target)
                .build();
        int i3 = secondaryCounter + 33;
        primaryCounter = i3 % 128;
        // After this call presenter and serviceGroup are set; onCreateView and the click handlers
        // dereference both.
        injector.inject(this);
        if (i3 % 2 == 0) {
            try {
                // On an even i3 this integer division by zero raises ArithmeticException, which
                // the catch rethrows.
                int quotient = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = primaryCounter + 25;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void bindContent() {
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        TextView titleView = this.tvContentTitle;
        String title = this.presenter.getTitle();
        if (i % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = primaryCounter + 59;
        secondaryCounter = i2 % 128;
        // The title is set only after the parity check, so the odd path throws before any text
        // reaches the view.
        titleView.setText(title);
        TextView messageView = this.tvContentMessage;
        String message = this.presenter.getMessage();
        if (i2 % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        messageView.setText(message);
        this.btContentButton.setText(this.presenter.getButtonText());
        Button button = this.btContentButton;
        // Visibility starts at 8 (View.GONE), which removes the button from layout; it becomes 0
        // (View.VISIBLE) only when the presenter reports the button as visible.
        int visibility = 8;
        if (this.presenter.isButtonVisible()) {
            int i3 = secondaryCounter + 75;
            primaryCounter = i3 % 128;
            visibility = 0;
        } else {
            int i3 = secondaryCounter + 53;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        button.setVisibility(visibility);
        // The final counter step decides whether bindContent ends normally; an odd i5 throws after
        // every view has already been updated.
        int i5 = primaryCounter + 79;
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
