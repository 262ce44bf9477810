package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.Action;
import br.com.prisavex.selfcare.model.Banner;

import java.util.List;

public interface SelectionStore {
    rx.Observable<List<Banner>> getAllSelections();
    rx.Observable<Banner> getSelectionById(String id);
    rx.Observable<Action> searchSelections(String id, String salesOrg, String language,
                                   String status, int offset, String deviceId);
    void reloadSelections();
    void clearSelections();
    rx.Observable<Banner> getCurrentSelection();
    /**
     * Takes the list to search as an argument and returns a Banner directly, not through rx.Observable.
     */
    Banner findMatch(List<Banner> selections, String id);
    boolean isSelectionEnabled();
}
