/*
 * On refresh, subscribes to the guide channel list and passes each emitted list to the view's
 * showChannels. No scheduler is applied, so delivery happens on whatever thread getGuideChannels
 * emits on. Completion and errors produce no view change.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.presentation.RefreshableView;
import br.com.prisavex.selfcare.ui.view.ItemsView;

import java.util.List;

public class GuideCategoriesPresenter implements RefreshableView {

    private final ItemsView view;
    private final GuideInteractor interactor;
    /**
     * Each refresh adds one more subscription to this list.
     */
    private rx.internal.util.SubscriptionList subscriptions;

    public GuideCategoriesPresenter(ItemsView view, GuideInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void refresh() {
        // The subscriber is raw, so each item is cast to List<GuideChannel>; an item of another
        // type throws ClassCastException.
        subscriptions.add(interactor.getGuideChannels().subscribe(new rx.Subscriber() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { }
            @Override
            public void onNext(Object o) {
                showItems((List<GuideChannel>) o);
            }

            public void showItems(List<GuideChannel> guideChannels) {
                view.showChannels(guideChannels);
            }
        }));
    }
}
