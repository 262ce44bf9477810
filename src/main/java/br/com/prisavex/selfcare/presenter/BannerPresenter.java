/*
 * Loads product groups and renders each one into the cart view according to its layout type, and
 * turns a user's program selection into the matching view call. reset seeds the cached group list
 * from preferences, then subscribes to the interactor's product list. Each emitted list is cached
 * in memory and persisted before it is flattened, filtered and rendered, so the cross-group item
 * list built during rendering always reflects the latest list. Groups are filtered by the current
 * profile's adult permission and by a remote flag that can hide portrait lists.
 */
package br.com.prisavex.selfcare.presenter;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.event.UnauthorizedEvent;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProgramGroup;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.SelectionListView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.CartView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class BannerPresenter implements SelectionListView {

    private final CartView view;
    private final ProductInteractor interactor;
    private SessionSettings session;
    private final AppPreferences repository;
    /**
     * Cached groups that currentItems flattens; reset fills it from preferences and each emission
     * replaces it in storeBanners before any of that emission's groups are rendered.
     */
    private List<ProgramGroup> banners;
    private rx.internal.util.SubscriptionList subscriptions;
    private RemoteConfigRepository remoteConfig;

    public BannerPresenter(final CartView view,
                           final ProductInteractor interactor,
                           final SessionSettings session,
                           final AppPreferences repository,
                           final RemoteConfigRepository remoteConfig) {

        this.view = view;
        this.interactor = interactor;
        this.session = session;
        this.repository = repository;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void reset() {
        view.hideCartEmpty();
        // The persisted copy is only a starting value, because storeBanners overwrites the field
        // as soon as the first network list arrives.
        banners = repository.getPayPerViews();
        reload();
    }

    @Override
    public void showSelection(final Program product, List<Program> cart) {
        // ADULT, SEASON and BBB share one rule: StringUtils.isEmpty is true for null and for an
        // empty string, and in that case the external link goes to hideCartMessage; otherwise the
        // internal link goes to showCartMessage.
        switch (product.getType()) {
            case CINESKY:
                view.removeCartGroup(product, cart);
                break;
            case COMBAT:
                view.removeCartGroup(product, cart);
                break;
            case ADULT:
                if (org.apache.commons.lang3.StringUtils.isEmpty(product.getInternalLink())) {
                    view.hideCartMessage(product.getExternalLink(), product.getType());
                } else {
                    view.showCartMessage(product.getInternalLink(), product.getType());
                }
                break;
            case OPTIONAL:
                view.removeCartItem(product);
                break;
            case SEASON:
                if (org.apache.commons.lang3.StringUtils.isEmpty(product.getInternalLink())) {
                    view.hideCartMessage(product.getExternalLink(), product.getType());
                } else {
                    view.showCartMessage(product.getInternalLink(), product.getType());
                }
                break;
            case BBB:
                if (org.apache.commons.lang3.StringUtils.isEmpty(product.getInternalLink())) {
                    view.hideCartMessage(product.getExternalLink(), product.getType());
                } else {
                    view.showCartMessage(product.getInternalLink(), product.getType());
                }
                break;
            default:
                // Passes the current profile as returned by the session, which may be null.
                view.showCartItemStatus(product, session.getCurrentProfile());
                break;
        }
    }

    private void reload() {


        loadBanners();
    }


    private void loadBanners() {
        // The flag is read once per load, so every group in this subscription is filtered with the
        // same value even if remote config changes mid-stream.
        final Boolean enabled = remoteConfig.getFlags().isListPortraitDisabled();
        // Order matters: doOnNext stores the whole list before flatMapIterable splits it, so
        // renderBanner's currentItems sees every group of that emission. Errors skip rendering and
        // go to handleError, and showCartEmpty runs again on completion.
        interactor.listProducts()
                .compose(SchedulerProvider.applySchedulers())
                .doOnNext(this::storeBanners)
                .doOnCompleted(view::showCartEmpty)
                .flatMapIterable(BannerPresenter::bannersAsIterable)
                .filter(this::isBannerAllowed)
                .filter(k -> filterBanner(enabled, k))
                .subscribe(this::showBanner, this::handleError);

    }

    /**
     * Keeps memory and preferences in step so the next reset starts from the newest list.
     */
    private void storeBanners(List<ProgramGroup> t) {
        banners = t;
        repository.savePayPerViews(banners);
    }

    private Boolean filterBanner(Boolean enabled, ProgramGroup k) {
        return shouldShow(enabled, k);
    }

    private void showBanner(ProgramGroup banner) {
        renderBanner(banner);
    }

    /**
     * Persists the single group, then dispatches on its layout type. HIGHLIGHT and LIST_PORTRAIT
     * also receive the media-type-two items from all cached groups, and portrait items are
     * reordered by the interactor before display. Types not listed draw nothing but still reach
     * showCartEmpty.
     */
    private void renderBanner(final ProgramGroup banner) {

        repository.savePayPerView(banner);

        final List<Program> items = currentItems();

        switch (banner.getProductType()) {

            case BANNER:
                view.showCartItem(banner.getSingleItem());
                break;


            case BANNER_WITH_TITLE:
                view.showCartItem(banner.getSingleItem());
                break;

            case HIGHLIGHT:
                view.showCartItemGroup(banner.getSingleItem(), items);
                break;

            case LIST_LANDSCAPE:
                view.showCartItems(banner.getItems());
                break;

            case LIST_PORTRAIT:
                view.showCartDiff(sort(banner.getItems()), items);
                break;


            default:
                break;
        }

        // Called after every rendered group, not only when the stream completes.
        view.showCartEmpty();

    }

    private void handleError(Throwable t) {
        // Only an HTTP 401 has an effect, posting UnauthorizedEvent on the default EventBus; any
        // other failure leaves the view unchanged.
        if(t instanceof HttpException && ((HttpException) t).response().code() == 401) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UnauthorizedEvent());
        }

    }


    @Override
    public List<Program> sort(final List<Program> items) {
        return interactor.sortProducts(items);
    }

    @NonNull
    private Boolean isBannerAllowed(final ProgramGroup banner) {
        final UserSession currentProfile = session.getCurrentProfile();
        return !banner.isAdultGroup() || currentProfile != null && currentProfile.isAdultPermission();
    }

    /**
     * Flattens the item lists of every cached group, drops null items and keeps those where
     * isMediaTypeTwo is true, blocking until the in-memory stream ends. Example: groups [[a,
     * null], [b]] with only a of media type two yield [a].
     */
    private List<Program> currentItems() {
        return rx.Observable.from(banners)
                .map(ProgramGroup::getItems)
                .flatMapIterable(BannerPresenter::programsAsIterable)
                .filter(BannerPresenter::isNotNull)
                .filter(Program::isMediaTypeTwo)
                .toList()
                .toBlocking()
                .firstOrDefault(new ArrayList<>());
    }

    private static Boolean isNotNull(final Program product) {
        return product != null;
    }


    // When the flag is on, portrait lists are hidden
    private boolean shouldShow(Boolean enabled, final ProgramGroup banner) {

        // With the flag off every group passes. With it on, a group passes only if its type is
        // non-null and not LIST_PORTRAIT, so a group with a null type is hidden as well. Example:
        // flag on and HIGHLIGHT gives true, while LIST_PORTRAIT or null gives false.
        if(!enabled) {
            return true;
        }
        return banner.getProductType() != null && banner.getProductType() != LayoutType.LIST_PORTRAIT;
    }

    /**
     * Identity conversion so the static method reference fits flatMapIterable's List to Iterable
     * signature.
     */
    private static Iterable<Program> programsAsIterable(final List<Program> items) {
        return items;
    }

    /**
     * Same identity conversion for the group list emitted by listProducts.
     */
    private static Iterable<ProgramGroup> bannersAsIterable(final List<ProgramGroup> groups) {
        return groups;
    }

    @Override
    public void clear() {

    }
}
