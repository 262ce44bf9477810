/*
 * Loads pay-per-view program groups and hands their items to a list view, arranged by layout.
 * reset reuses a list restored through showItems when it is non-empty, and otherwise calls
 * loadContentList. loadContentList flattens the fetched groups, drops adult groups the current
 * profile may not see, and shows each remaining LIST_PORTRAIT group. showList chooses the view
 * method from the first program's layout type, and filter delegates item filtering to the product
 * interactor.
 */
package br.com.prisavex.selfcare.presenter;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProgramGroup;
import br.com.prisavex.selfcare.model.UserSession;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

public class ContentListPresenter implements br.com.prisavex.selfcare.presentation.ItemListView {

    private final br.com.prisavex.selfcare.ui.view.PayperviewListView view;
    private final br.com.prisavex.selfcare.interactor.ProductInteractor interactor;
    /**
     * Holds the load subscription; loadContentList clears it before each request, so only the
     * latest load delivers results.
     */
    private final rx.internal.util.SubscriptionList subscriptions;
    /**
     * Stays null until showItems sets it, and reset treats null the same as an empty list.
     */
    private List<Program> contentList;
    private final br.com.prisavex.selfcare.interactor.SessionSettings sessionInteractor;

    public ContentListPresenter(br.com.prisavex.selfcare.ui.view.PayperviewListView view, br.com.prisavex.selfcare.interactor.ProductInteractor productInteractor, br.com.prisavex.selfcare.interactor.SessionSettings sessionSettings) {
        this.view = view;
        this.interactor = productInteractor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.sessionInteractor = sessionSettings;
    }

    @Override
    public void reset() {
        view.showItemList();
        if (contentList != null && !contentList.isEmpty()) {
            showList(contentList);
        } else {
            loadContentList();
        }
    }

    @Override
    public void showItems(Serializable serializable) {
        if (serializable != null) {
            // The cast is unchecked, so any non-null Serializable is stored as a list of programs;
            // null leaves the previous list in place.
            contentList = (List<Program>) serializable;
        }
    }

    public void loadContentList() {
        view.showProgress();
        subscriptions.clear();
        // Each emitted list of groups is flattened into single groups. Groups that fail
        // isContentAvailable are dropped, and each remaining group is shown as it arrives; errors
        // go to handleLoadError.
        subscriptions.add(interactor.listProducts()
                .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                .flatMapIterable(value -> asIterable(value))
                .filter(programGroup -> isContentAvailable(programGroup))
                .subscribe((programGroup) -> showListSection(programGroup), (e1) -> handleLoadError(e1)));
    }

    /**
     * Lets flatMapIterable take the List as an Iterable by returning the same object.
     */
    private static <T> Iterable<T> asIterable(List<T> value) {
        return value;
    }

    private void showListSection(ProgramGroup productGroup) {
        // Only LIST_PORTRAIT groups are shown, while other product types are skipped. hideItemList
        // still runs for every group that passed the filter.
        switch (productGroup.getProductType()) {
            case LIST_PORTRAIT:
                List<Program> products = filter(productGroup.getItems());
                showList(products);
                break;
        }
        view.hideItemList();
    }

    private void showList(List<Program> products) {
        // An empty list shows nothing. Only the first program's layout type is checked, so a mixed
        // list goes wholly to that item's method. For example, a list starting with a
        // LIST_LANDSCAPE program is appended unfiltered, while a LIST_PORTRAIT list is filtered
        // before showing.
        if (products.size() > 0) {
            Program firstProgram = products.get(0);
            if (firstProgram.getLayoutType() == LayoutType.LIST_PORTRAIT_SOCCER) {
                view.removeListItems(products);
            } else if (firstProgram.getLayoutType() == LayoutType.LIST_PORTRAIT) {
                view.showListItems(filter(products));
            } else if (firstProgram.getLayoutType() == LayoutType.LIST_LANDSCAPE) {
                view.appendListItems(products);
            }
        }
    }

    private void handleLoadError(Throwable e1) {
        // Only an HTTP 401 is acted on, by posting UnauthorizedEvent on the default EventBus;
        // other errors cause no view call.
        if (e1 instanceof HttpException && ((HttpException) e1).response().code() == 401) {
            EventBus.getDefault().post(new br.com.prisavex.selfcare.event.UnauthorizedEvent());
        }
    }

    @Override
    public void addItem(Program item) {
        // SOCCER, COMBAT and CINESKY items are all shown the same way; any other type shows the
        // empty state instead.
        switch (item.getType()) {
            case SOCCER:
                view.showListItem(item);
                break;
            case COMBAT:
                view.showListItem(item);
                break;
            case CINESKY:
                view.showListItem(item);
                break;
            default:
                view.showItemEmpty();
                break;
        }
    }

    @Override
    public List<Program> filter(List<Program> programs) {
        return interactor.filterProducts(programs);
    }

    @NonNull
    private Boolean isContentAvailable(ProgramGroup group) {
        UserSession session = sessionInteractor.getCurrentProfile();
        // Non-adult groups always pass. Adult groups pass only when a current profile exists and
        // has adult permission; since && binds tighter than ||, a null profile blocks only adult
        // groups.
        return !group.isAdultGroup() || session != null && session.isAdultPermission();
    }
}
