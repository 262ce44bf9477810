/*
 * A vertical LinearLayout that shows a titled carousel of items loaded by an injected presenter;
 * it acts both as the presenter's CarouselView and as the item listener of the adapter it builds.
 * Construction injects dependencies, sets layout params and inflates the layout; setListeners and
 * then setupComponent are called afterwards, the latter writing the title and asking the presenter
 * to load content for an id string. Results arrive in showItems, which binds a CarouselAdapter and
 * advances a ViewSwitcher, or in showFailure, which notifies a listener and collapses the view.
 * Child views are looked up once and kept in viewCache.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.skyPlay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.models.home.Action;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.TemplateComponentActionListener;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.TemplateComponentFailureListener;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.TemplateComponentCarouselPresenter;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import x.ActionSource;
import x.CarouselAdapter;
import x.CarouselComponent;
import x.CarouselInjector;
import x.CarouselItem;
import x.CarouselItemListener;
import x.CarouselModule;
import x.CarouselView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import x.ReflectionCache;
import x.ResourceTable;
import x.ViewVisibility;

public final class TemplateComponentSkyPlayCarousel extends LinearLayout implements CarouselView, CarouselItemListener {

    /**
     * Filled by component.inject in initDependencies during construction, and replaceable later
     * through setPresenter.
     */
    @Inject
    public TemplateComponentCarouselPresenter presenter;
    /**
     * Null until setListeners runs; showFailure then throws through
     * throwUninitializedPropertyAccessException instead of notifying.
     */
    private TemplateComponentFailureListener failureListener;
    /**
     * Null until setListeners runs; onItemAction throws the same way if an item action arrives
     * first.
     */
    private TemplateComponentActionListener actionListener;
    /**
     * Maps a resource id to the View found for it, filled lazily by findChild. Only non-null
     * lookups are stored, so an id missing from the hierarchy is searched again on every call.
     */
    public Map<Integer, View> viewCache;
    // Counters advanced on every call; their parity selects between branches.
    private static int stateB = 0;
    private static int stateA = 1;

    /**
     * viewCache is created before anything can call findChild. The layout is inflated last with
     * attachToRoot true, so its views become direct children of this LinearLayout and are found by
     * findViewById.
     */
    public TemplateComponentSkyPlayCarousel(Context context, AttributeSet set, int i) {
        super(context, set, i);
        Intrinsics.checkNotNullParameter(context, "");
        viewCache = new LinkedHashMap<>();
        initDependencies();
        setupLayout();
        // Inflates the carousel layout into this view.
        LayoutInflater.from(context).inflate(2131493139, this, true);
    }

    /**
     * Builds a CarouselInjector component from the application's AppComponent, obtained through
     * getContext, and a CarouselModule wrapping this view, then injects into this, which sets
     * presenter. Because it runs in the constructor, presenter is ready before setupComponent or
     * any callback uses it.
     */
    private final void initDependencies() {
        int next = stateA + 105;
        stateB = next % 128;
        CarouselInjector.Builder builder = CarouselInjector.builder();
        AppComponent appComponent = App.getComponent(getContext());
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        CarouselInjector.Builder withAppComponent = builder.appComponent(appComponent);
        CarouselModule module = new CarouselModule(this);
        next = stateB + 119;
        stateA = next % 128;
        CarouselComponent component = withAppComponent.carouselModule(module).build();
        if (next % 2 == 0) {
            int unreachable = 92 / 0;
        }
        component.inject(this);
        stateA = (stateB + 115) % 128;
    }

    /**
     * Replaces the injected presenter; a null argument is rejected by checkNotNullParameter before
     * the field is written.
     */
    public final void setPresenter(TemplateComponentCarouselPresenter presenter) {
        int next = stateA + 57;
        stateB = next % 128;
        Intrinsics.checkNotNullParameter(presenter, "");
        this.presenter = presenter;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * An unset presenter is reported through Intrinsics instead of being returned.
     */
    public final TemplateComponentCarouselPresenter getPresenter() {
        int next = stateA + 117;
        stateB = next % 128;
        TemplateComponentCarouselPresenter templateComponentCarouselPresenter = this.presenter;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Kotlin's throwUninitializedPropertyAccessException always throws, so setupComponent,
        // onItemClicked and onViewRemoved all fail at this point when neither injection nor
        // setPresenter has supplied a presenter.
        if (templateComponentCarouselPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
        next = stateB + 47;
        stateA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return templateComponentCarouselPresenter;
    }

    /**
     * Both listeners must be non-null. They have to be stored before the presenter can report
     * items or a failure, since onItemAction and showFailure read them.
     */
    public final void setListeners(TemplateComponentActionListener actionListener, TemplateComponentFailureListener failureListener) {
        int next = stateB + 31;
        stateA = next % 128;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(actionListener, "");
            int unreachable = 43 / 0;
        } else {
            Intrinsics.checkNotNullParameter(actionListener, "");
        }
        Intrinsics.checkNotNullParameter(failureListener, "");
        this.actionListener = actionListener;
        this.failureListener = failureListener;
        next = stateA + 121;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unreachable = 34 / 0;
        }
    }

    /**
     * str2 becomes the visible title and str is passed to presenter.loadContent. The title is
     * written before loading starts, so onItemClicked later reads it from the same text view.
     */
    public final void setupComponent(String str, String str2) {
        int next = stateB + 37;
        stateA = next % 128;
        AppCompatTextView title = (AppCompatTextView) findChild(ResourceTable.id.templateComponentCarouselTitle);
        if (next % 2 == 0) {
            int unreachable = 54 / 0;
        }
        title.setText(str2);
        getPresenter().loadContent(str);
        next = stateA + 41;
        stateB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onItemClicked(CarouselItem item, String str, int position) {
        int next = stateA + 11;
        stateB = next % 128;
        Intrinsics.checkNotNullParameter(item, "");
        next = stateB + 107;
        stateA = next % 128;
        Intrinsics.checkNotNullParameter(str, "");
        TemplateComponentCarouselPresenter carouselPresenter = getPresenter();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The title is read back from the text view at click time, so it reflects whatever
        // setupComponent last wrote.
        String title = ((AppCompatTextView) findChild(ResourceTable.id.templateComponentCarouselTitle)).getText().toString();
        next = stateA + 95;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unreachable = 89 / 0;
        }
        // Besides the clicked item, string and position, the presenter receives the title and
        // three fixed strings identifying this Sky Play carousel in the postpaid store.
        carouselPresenter.onComponentClick(item, str, position, title, "carrossel-sky-play-conteudo", "loja-pos/carrossel-sky-play", "skyplay/loja-pos-pago");
        next = stateA + 57;
        stateB = next % 128;
        if (next % 2 != 0) {
            int unreachable = 71 / 0;
        }
    }

    @Override
    public void onItemAction(Action action, ActionSource source) {
        int next = stateA + 15;
        stateB = next % 128;
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(source, "");
        if (next % 2 != 0) {
            int unreachable = 92 / 0;
        }
        next = stateB + 121;
        stateA = next % 128;
        TemplateComponentActionListener listener = this.actionListener;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        // throwUninitializedPropertyAccessException throws, so onAction is reached only when
        // setListeners has run.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            stateB = (stateA + 83) % 128;
        }
        listener.onAction(action, source);
    }

    @Override
    public void showFailure() {
        int next = stateB + 73;
        stateA = next % 128;
        TemplateComponentFailureListener listener = this.failureListener;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (listener == null) {
            next = stateB + 111;
            stateA = next % 128;
            Intrinsics.throwUninitializedPropertyAccessException("");
            if (next % 2 == 0) {
                int unreachable = 97 / 0;
            }
        }
        // The failure listener is notified first. Width and height of the current layout params,
        // those set by setupLayout or supplied by the parent, are then zeroed and the view is set
        // gone, so it takes no space in its parent.
        listener.onFailure();
        getLayoutParams().height = 0;
        stateA = (stateB + 23) % 128;
        getLayoutParams().width = 0;
        ViewVisibility.setGone(this);
    }

    @Override
    public void showItems(List<CarouselItem> list) {
        int next = stateA + 37;
        stateB = next % 128;
        Intrinsics.checkNotNullParameter(list, "");
        View itemsView = findChild(ResourceTable.id.templateComponentCarouselItems);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        RecyclerView items = (RecyclerView) itemsView;
        // The adapter gets this view as its listener, so clicks and actions on items come back to
        // onItemClicked and onItemAction.
        CarouselAdapter adapter = new CarouselAdapter(list, this);
        next = stateA + 3;
        stateB = next % 128;
        items.setAdapter(adapter);
        View content = findChild(ResourceTable.id.templateComponentCarouselContent);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        ((ViewSwitcher) content).showNext();
        stateB = (stateA + 87) % 128;
    }

    @Override
    protected void onAttachedToWindow() {
        int next = stateA + 59;
        stateB = next % 128;
        super.onAttachedToWindow();
        View placeholder = findChild(ResourceTable.id.templateComponentCarouselPlaceholder);
        next = stateB + 39;
        stateA = next % 128;
        Intrinsics.checkNotNullExpressionValue(placeholder, "");
        boolean visible = ViewVisibility.isVisible(placeholder);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!visible) {
            stateA = (stateB + 99) % 128;
            return;
        }
        next = stateB + 39;
        stateA = next % 128;
        View animatedPlaceholder = findChild(ResourceTable.id.templateComponentCarouselPlaceholder);
        Intrinsics.checkNotNullExpressionValue(animatedPlaceholder, "");
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Resolves the placeholder helper reflectively and caches the looked-up method.
        try {
            Object[] args = {animatedPlaceholder};
            // The Method is kept in ReflectionCache.methods under a fixed key, so the class load
            // and getMethod lookup run only while that entry is empty.
            Object cached = ReflectionCache.methods.get(-718229566);
            if (cached == null) {
                cached = ((Class<?>) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        android.os.Process.getGidForName("") + 10, 94 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("isValidPerfMetric", View.class);
                ReflectionCache.methods.put(-718229566, cached);
            }
            ((Method) cached).invoke(null, args);
        } catch (Throwable thrown) {
            // Method.invoke wraps anything thrown by the target in an InvocationTargetException;
            // taking getCause unwraps it so the target's own throwable propagates, and rethrow
            // lets it pass unchanged even when it is a checked exception.
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
        stateB = (stateA + 9) % 128;
        stateA = (stateB + 99) % 128;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Mirrors onAttachedToWindow: a visible placeholder has its animation cleared, while a
        // hidden one is left untouched.
        int next = stateB + 77;
        stateA = next % 128;
        super.onDetachedFromWindow();
        View findChild = findChild(ResourceTable.id.templateComponentCarouselPlaceholder);
        if (next % 2 == 0) {
            int unreachable = 82 / 0;
        }
        Intrinsics.checkNotNullExpressionValue(findChild, "");
        if (!ViewVisibility.isVisible(findChild)) {
            return;
        }
        stateA = (stateB + 35) % 128;
        findChild(ResourceTable.id.templateComponentCarouselPlaceholder).clearAnimation();
        stateA = (stateB + 103) % 128;
    }

    @Override
    public void onViewRemoved(View view) {
        int next = stateA + 47;
        stateB = next % 128;
        super.onViewRemoved(view);
        // ViewGroup calls onViewRemoved when a child is removed from this layout, and each such
        // removal calls dispose on the presenter.
        getPresenter().dispose();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Orientation 1 is vertical; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The
     * bottom margin is the space_s dimension, and the right margin is 0 or 1 pixel depending on
     * the counter parity at that moment.
     */
    private final void setupLayout() {
        setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        stateA = (stateB + 117) % 128;
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.space_s);
        int next = stateA + 11;
        stateB = next % 128;
        if (next % 2 == 0) {
            layoutParams.setMargins(0, 0, 0, dimensionPixelSize);
        } else {
            layoutParams.setMargins(0, 0, 1, dimensionPixelSize);
        }
        setLayoutParams(layoutParams);
        stateB = (stateA + 125) % 128;
    }

    /**
     * Mask 6 sets bits 2 and 4, so resolveAttributeSet yields null and resolveDefStyle yields 0,
     * giving the main constructor (context, null, 0).
     */
    public TemplateComponentSkyPlayCarousel(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    /**
     * Mask 4 sets only bit 4: the given attribute set is kept and the style attribute becomes 0.
     */
    public TemplateComponentSkyPlayCarousel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    /**
     * Applies the defaults selected by the mask, then delegates to the three-argument constructor,
     * which does all setup; the marker argument is unused.
     */
    public /* synthetic */ TemplateComponentSkyPlayCarousel(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, resolveAttributeSet(attributeSet, defaultsMask), resolveDefStyle(defStyleAttr, defaultsMask));
    }

    // Bit 2 of the mask replaces the attribute set with its default.
    private static AttributeSet resolveAttributeSet(AttributeSet attributeSet, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            int next = stateB + 29;
            stateA = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            attributeSet = null;
        }
        return attributeSet;
    }

    // Bit 4 of the mask replaces the style attribute with its default.
    private static int resolveDefStyle(int defStyleAttr, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            stateA = (stateB + 49) % 128;
            stateA = (stateB + 83) % 128;
            defStyleAttr = 0;
        }
        return defStyleAttr;
    }

    /**
     * Returns the cached view when present; otherwise it falls back to findViewById and caches a
     * non-null result. A null result is returned as is, and callers that cast it, such as
     * setupComponent, would then fail on the call made on it.
     */
    public View findChild(int i) {
        int next = stateA + 61;
        stateB = next % 128;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        stateA = (stateB + 17) % 128;
        if (view == null) {
            next = stateB + 119;
            stateA = next % 128;
            view = findViewById(i);
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (view != null) {
                next = stateA + 31;
                stateB = next % 128;
                map.put(i, view);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
        stateA = (stateB + 3) % 128;
        return view;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
