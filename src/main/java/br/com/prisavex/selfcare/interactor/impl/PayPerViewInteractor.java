/*
 * Loads pay-per-view programs from the Api, maps them with ProductMapper and arranges them into
 * sorted ProgramGroup lists for display. SessionSettings.isTrialActive chooses between
 * signature-specific endpoints and generic ones for both listing and detail lookup. Listing runs
 * three steps in order: mapping, grouping by layout and type, then sorting groups by descending
 * average score. filterProducts and sortProducts sort the caller's list in place and return that
 * same list.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProgramGroup;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.mapper.ProductMapper;
import br.com.prisavex.selfcare.data.model.IdFilter;
import br.com.prisavex.selfcare.data.model.QueryWrapper;
import br.com.prisavex.selfcare.data.model.PayPerViewKey;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Handles product data presentation management, loading, sorting and filtering logic
 */
public class PayPerViewInteractor implements ProductInteractor {

    private Api api;
    private ProductMapper mapper;
    private final SessionSettings session;

    public PayPerViewInteractor(Api api, ProductMapper mapper, SessionSettings session) {
        this.api = api;
        this.mapper = mapper;
        this.session = session;
    }

    @Override
    public rx.Observable<List<ProgramGroup>> listProducts() {
        // With an active trial the list is requested for the selected signature, otherwise from
        // the generic endpoint; both paths share the same grouping and sorting.
        if(session.isTrialActive())
            return api.getPayperview(
                    session.getCurrentProfile().getSelectedSignature().getId(),
                    "ANDROID")
                    .map(p -> mapPayPerViewList(p))
                    .map(p -> groupByType(p))
                    .map(g -> sortGroups(g));

        return api.getPayperview("ANDROID")
                .map(program -> mapPayPerViewGroups(program))
                .map(p -> groupByType(p))
                .map(g -> sortGroups(g));
    }

    /**
     * This and mapPayPerViewGroups both call mapper.mapProducts with the raw list, so the two
     * listing paths map identically.
     */
    private List mapPayPerViewList(List programDetailList) {
        return mapper.mapProducts(programDetailList);

    }

    private List mapPayPerViewGroups(List programDetailGroups) {
        return mapper.mapProducts(programDetailGroups);
    }

    @Override
    public rx.Observable<Program> getProduct(String productId) {
        if(session.isTrialActive()) {
            return api.getPayperviewWithId(
                    session.getCurrentProfile().getSelectedSignature().getId(),
                    session.getCurrentProfile().getAccessToken(), productId)
                    .map(items -> mapDetailList(items))
                    .map(p -> firstItem(p));
        }

        // Without an active trial the id is wrapped in IdFilter and QueryWrapper and serialized
        // with Gson into the filter sent to getPayperviewDetail.
        IdFilter idFilter = new IdFilter(productId);
        QueryWrapper q = new QueryWrapper(idFilter);
        String filter = GsonProvider.create().toJson(q);

        return api.getPayperviewDetail(filter)
                .map(items -> mapDetailGroups(items))
                .map(p -> firstItem(p));
    }

    private List mapDetailList(List programDetails) {
        return mapper.mapProducts(programDetails);
    }

    private List mapDetailGroups(List detailGroups) {
        return mapper.mapProducts(detailGroups);
    }


    @Override
    public rx.Observable<ResponseBody> setProductStatus(String itemId, String providerId) {
        PayPerViewKey payPerViewKey = new PayPerViewKey(providerId, itemId);
        return api.purchasePayperview(session.getCurrentProfile().getSelectedSignature().getId(),
                payPerViewKey, session.getCurrentProfile().getAccessToken());
    }

    @Override
    public List<Program> filterProducts(List<Program> productList) {
        UserSession userSession = session.getCurrentProfile();
        // Media-type ordering takes precedence when both flags are set; without an active trial
        // the list is returned in its original order.
        if (session.isTrialActive() && userSession.getSelectedSignature().isSortByMediaType()) {
            Collections.sort(productList, (p1, p2) -> compareByScore(p1, p2));
        } else if(session.isTrialActive() && userSession.getSelectedSignature().isSortByMediaSD()){
            Collections.sort(productList, (p1, p2) -> compareByFlag(p1, p2));
        }

        return productList;
    }

    private static int compareByScore(Program lhs,
                                      Program rhs) {
        // Subtracting lhs from rhs sorts descending: for media types 3 and 1 the result is 1 - 3 =
        // -2, so 3 comes first.
        return rhs.getMediaType() - lhs.getMediaType();
    }

    private static int compareByFlag(Program lhs,
                                     Program rhs) {
        // The reversed Boolean comparison puts programs with isMediaSD true before those with
        // false.
        return Boolean.valueOf(rhs.isMediaSD()).compareTo(lhs.isMediaSD());
    }

    private static int compareGroups(ProgramGroup lhs,
                                     ProgramGroup rhs) {
        // Groups with a higher average score come first.
        return rhs.getAverageScore() - lhs.getAverageScore();
    }

    private List<ProgramGroup> sortGroups(List<ProgramGroup> groups) {
        Collections.sort(groups, (p1, p2) -> compareGroups(p1, p2));
        return groups;
    }

    private static int compareByPosition(Program lhs,
                                         Program rhs) {
        // Higher relevance sorts first; for example relevance 10 precedes 4.
        return rhs.getRelevance() - lhs.getRelevance();
    }

    @Override
    public List<Program> sortProducts(List<Program> productList) {
        Collections.sort(productList, (p1, p2) -> compareByPosition(p1, p2));

        return productList;
    }

    /**
     * Programs whose layout type is not a list each get their own group. A list-layout program
     * joins the first group with the same layout type and group type (compared with ==) or starts
     * a new one, so group order follows first appearance until sortGroups reorders it.
     */
    private List<ProgramGroup> groupByType(List<Program> items) {
        List<ProgramGroup> groups = new ArrayList<>();
        for (Program p : items) {

            if (!p.getLayoutType().isList()) {
                groups.add(new ProgramGroup(p));
            } else {
                boolean exists = false;
                for (ProgramGroup program : groups) {
                    if (program.getProductType() == p.getLayoutType() && program.getGroupType() == p.getType()) {
                        program.addItem(p);
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    groups.add(new ProgramGroup(p));
                }
            }
        }
        return groups;
    }

    private Program firstItem(List<Program> programs) {
        // Only the first mapped program is emitted; an empty response makes get(0) throw, and the
        // Observable ends with an error.
        return programs.get(0);
    }
}
