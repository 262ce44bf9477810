package br.com.prisavex.selfcare.features.skyPlay.search.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.model.ContentDetails;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchResultPresenterImplTest {

    private final List<String> calls = new ArrayList<>();

    private SearchResultView view() {
        return (SearchResultView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SearchResultView.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    return null;
                });
    }

    private GuideInteractor guide(Observable<List<ContentDetails>> answer) {
        return (GuideInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GuideInteractor.class},
                (p, m, a) -> m.getName().equals("getSearch") ? answer : null);
    }

    private ChannelInteractor channels() {
        return (ChannelInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ChannelInteractor.class}, (p, m, a) -> null);
    }

    @Test
    public void firstPageWithItemsIsShownAsInitialResults() {
        List<ContentDetails> found = Arrays.asList(new ContentDetails(true));
        new SearchResultPresenterImpl(view(), channels(), guide(Observable.just(found))).search("news", 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, Collections.frequency(calls, "showInitialResults"));
        assertEquals(0, Collections.frequency(calls, "showEmptyResult"));
    }

    @Test
    public void noItemsOrAFailureShowTheEmptyState() {
        new SearchResultPresenterImpl(view(), channels(), guide(Observable.just(Collections.emptyList()))).search("x", 0);
        new SearchResultPresenterImpl(view(), channels(), guide(Observable.error(new RuntimeException()))).search("y", 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, Collections.frequency(calls, "showEmptyResult"));
    }
}
