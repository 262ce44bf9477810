package br.com.prisavex.selfcare.features.onboarding;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.data.model2.AccountAction;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The onboarding dialog's presenter: the digital invoice opt-out goes to the server as its contact record. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPresenter2Test {

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Test
    public void anOptOutStillReachesTheServerWhenTheDialogClosesAtOnce() {
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(s -> io);
        List<String> sent = new ArrayList<>();
        AccountInteractor interactor = (AccountInteractor) Proxy.newProxyInstance(AccountInteractor.class.getClassLoader(),
                new Class<?>[]{AccountInteractor.class}, (proxy, method, args) -> Observable.<ResponseBody>create(s -> {
                    sent.add(method.getName() + " " + args[0]);
                    s.onCompleted();
                }));
        OnboardingPresenter2 presenter = new OnboardingPresenter2(unused(OnboardingView2.class), unused(SessionSettings.class),
                interactor, unused(AppPreferences.class));

        presenter.optOut(AccountAction.DIGITAL_INVOICE_OPT_OUT);
        // "Not now" dismisses the dialog right away, and its onDestroy stops the presenter.
        presenter.stop();
        io.triggerActions();

        assertEquals("[resendCode FaturaDigitalOptInNo]", sent.toString());
    }
}
