/*
 * A full-width frame that shows a carousel of shortcut items and delegates loading and tracking to
 * an injected presenter. The constructor injects dependencies, applies its own layout params and
 * then inflates its layout into itself. setListeners must run before the presenter's result
 * callbacks arrive, or those callbacks throw. setupComponent starts loading: a successful result
 * installs an adapter on the RecyclerView and advances the ViewSwitcher, while a failure notifies
 * the failure listener and collapses the view to zero size. Child views are found by id through a
 * lazily filled cache.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.shortcuts;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.models.home.Action;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.TemplateComponentActionListener;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.TemplateComponentFailureListener;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.TemplateComponentCarouselPresenter;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import x.TemplateCarouselView;
import x.AudioFocusManager;
import x.ShortcutCarouselAdapter;
import x.TemplateComponentItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.ShortcutCarouselInjector;
import kotlin.jvm.internal.Intrinsics;
import x.HiddenMemberCache;
import x.ViewHelpers;
import x.ShortcutsCarouselModule;
import javax.inject.Inject;
import x.TemplateActionItem;

public final class TemplateComponentShortcutsCarousel extends FrameLayout implements TemplateCarouselView, x.TemplateCarouselItemCallback {
    private TemplateComponentActionListener actionListener;
    @Inject
    public TemplateComponentCarouselPresenter isCompatVectorFromResourcesEnabled;
    private TemplateComponentFailureListener failureListener;
    /**
     * Cache from view id to found child, filled only with non-null lookups by RequestMethod.
     */
    public Map<Integer, View> getPercentDownloaded;

    public TemplateComponentShortcutsCarousel(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge passes a null attribute set and style 0.
        this(context, null, 0, 6, null);
    }

    public TemplateComponentShortcutsCarousel(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only resets the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public TemplateComponentShortcutsCarousel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        this.getPercentDownloaded = new LinkedHashMap<>();
        // Injection runs before inflation, so the presenter field is already set when the layout
        // is inflated.
        injectDependencies();
        setupLayoutParams();
        // Inflating with attachToRoot true makes the layout's views descendants of this frame,
        // which is what lets RequestMethod find them with findViewById.
        LayoutInflater.from(context).inflate(2131493145, this, true);
    }

    // Default-arguments bridge: bit 2 drops the attribute set, bit 4 resets the style attribute.
    public /* synthetic */ TemplateComponentShortcutsCarousel(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final TemplateComponentCarouselPresenter isCompatVectorFromResourcesEnabled() {
        TemplateComponentCarouselPresenter presenter = this.isCompatVectorFromResourcesEnabled;
        // Throws when neither injection nor setPresenter has supplied a presenter, so the null
        // return below is never reached.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        return presenter;
    }

    public final void setPresenter(TemplateComponentCarouselPresenter templateComponentCarouselPresenter) {
        Intrinsics.checkNotNullParameter(templateComponentCarouselPresenter, "");
        this.isCompatVectorFromResourcesEnabled = templateComponentCarouselPresenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View placeholder = RequestMethod(AudioFocusManager.AudioFocusListener.RequestMethod.templateComponentShortcutsCarouselPlaceholder);
        Intrinsics.areEqual(placeholder, "");
        // The reflective call below runs only when the helper returns true for the placeholder.
        if (ViewHelpers.reportAppBackgrounded(placeholder)) {
            // The helper is resolved reflectively and its method cached for later calls.
            try {
                // The resolved Method is cached under a fixed key, so the class lookup and
                // getMethod happen only on the first attach and later attaches reuse it.
                Object method = HiddenMemberCache.printStackTrace.get(-718229566);
                if (method == null) {
                    method = ((Class<?>) HiddenMemberCache.isValidPerfMetric((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            Color.alpha(0) + 9, 94 - TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("isValidPerfMetric", View.class);
                    HiddenMemberCache.printStackTrace.put(-718229566, method);
                }
                ((Method) method).invoke(null, placeholder);
            } catch (Throwable throwable) {
                // Method.invoke wraps errors from the target, so the cause is preferred to surface
                // the original error; without a cause the throwable itself is rethrown.
                Throwable cause = throwable.getCause();
                throw rethrow(cause != null ? cause : throwable);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View placeholder = RequestMethod(AudioFocusManager.AudioFocusListener.RequestMethod.templateComponentShortcutsCarouselPlaceholder);
        Intrinsics.areEqual(placeholder, "");
        // Uses the same check as on attach, so the placeholder's animation is cleared only in the
        // case where the attach-time call ran.
        if (ViewHelpers.reportAppBackgrounded(placeholder)) {
            RequestMethod(AudioFocusManager.AudioFocusListener.RequestMethod.templateComponentShortcutsCarouselPlaceholder).clearAnimation();
        }
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        // onViewRemoved runs for every child removed, so dispose is called once per removal, not
        // once per lifetime.
        isCompatVectorFromResourcesEnabled().dispose();
    }

    @Override
    public void ComponentDiscovery$1() {
        TemplateComponentFailureListener templateComponentFailureListener = this.failureListener;
        // The failure listener must have been set through setListeners first, otherwise this
        // throws before any view changes happen.
        if (templateComponentFailureListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            templateComponentFailureListener = null;
        }
        templateComponentFailureListener.onFailure();
        // Zeroing both dimensions of the existing layout params collapses the carousel so it takes
        // no space in its parent.
        getLayoutParams().height = 0;
        getLayoutParams().width = 0;
        ViewHelpers.ComponentDiscovery$1((View) this);
    }

    @Override
    public void ComponentDiscovery$1(List<TemplateComponentItem> list) {
        Intrinsics.checkNotNullParameter(list, "");
        int i4 = AudioFocusManager.AudioFocusListener.RequestMethod.templateComponentShortcutsCarouselItems;
        RecyclerView recyclerView = (RecyclerView) RequestMethod(i4);
        x.TemplateCarouselItemCallback processBuilder = this;
        // The adapter gets this view as its item callback, so item actions and item tracking come
        // back to isValidPerfMetric and isCompatVectorFromResourcesEnabled here.
        recyclerView.setAdapter(new ShortcutCarouselAdapter(list, processBuilder));
        ((ViewSwitcher) RequestMethod(AudioFocusManager.AudioFocusListener.RequestMethod.templateComponentShortcutsCarouselContent)).showNext();
    }

    @Override
    public void isValidPerfMetric(Action action, TemplateActionItem pendingString) {
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(pendingString, "");
        TemplateComponentActionListener listener = this.actionListener;
        // Like the failure path, this throws if setListeners was never called.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            listener = null;
        }
        listener.onAction(action, pendingString);
    }

    public final void setListeners(TemplateComponentActionListener templateComponentActionListener, TemplateComponentFailureListener templateComponentFailureListener) {
        Intrinsics.checkNotNullParameter(templateComponentActionListener, "");
        Intrinsics.checkNotNullParameter(templateComponentFailureListener, "");
        this.actionListener = templateComponentActionListener;
        this.failureListener = templateComponentFailureListener;
    }

    public final void setupComponent(String str) {
        isCompatVectorFromResourcesEnabled().loadContent(str);
    }

    private final void injectDependencies() {
        final ShortcutsCarouselModule set = new ShortcutsCarouselModule(this);
        // The builder gets the app component and a module holding this view, then injects into
        // this instance, which sets the presenter field.
        ShortcutCarouselInjector.RequestMethod().isValidPerfMetric(App.getAppComponent(getContext()))
                .RequestMethod(set)
                .isCompatVectorFromResourcesEnabled()
                .isValidPerfMetric(this);
    }

    private final void setupLayoutParams() {
        // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height; only the bottom margin
        // is non-zero.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.space_s));
        setLayoutParams(layoutParams);
    }

    @Override
    public void isCompatVectorFromResourcesEnabled(TemplateComponentItem keyFactory, String str, int i) {
        Intrinsics.checkNotNullParameter(keyFactory, "");
        Intrinsics.checkNotNullParameter(str, "");
        TemplateComponentCarouselPresenter presenter = isCompatVectorFromResourcesEnabled();
        // A fresh random UUID is made on each call, so every tracking event for an item gets a
        // distinct id even when the same item and position repeat.
        String id = UUID.randomUUID().toString();
        Intrinsics.areEqual((Object) id, "");
        // The three fixed strings identify this component for tracking; the position i is passed
        // through unchanged.
        presenter.trackComponent(keyFactory, id, i, "carrossel-atalhos-conteudo",
                "loja-pos/carrossel-atalhos", "pos-pago/loja");
    }

    public View RequestMethod(int i) {
        Map<Integer, View> map = this.getPercentDownloaded;
        // A miss is looked up again on each call, because null results are not stored; for
        // example, an id absent from the layout costs a findViewById on every call.
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            }
        }
        return view;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without a checked declaration; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
