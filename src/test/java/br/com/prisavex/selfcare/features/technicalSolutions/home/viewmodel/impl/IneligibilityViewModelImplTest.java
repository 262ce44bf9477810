package br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import br.com.prisavex.selfcare.data.model.RedirectResponse;
import br.com.prisavex.selfcare.features.technicalSolutions.home.IneligibilityView;

public class IneligibilityViewModelImplTest {

    private final AtomicInteger updates = new AtomicInteger();

    private IneligibilityViewModelImpl model() {
        IneligibilityView view = (IneligibilityView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IneligibilityView.class}, (p, m, a) -> {
                    updates.incrementAndGet();
                    return null;
                });
        return new IneligibilityViewModelImpl(view);
    }

    private static RedirectResponse response(String redirect) {
        return new Gson().fromJson("{\"status\":true,\"redirect\":\"" + redirect
                + "\",\"data\":{\"title\":\"T\",\"message\":\"M\"}}", RedirectResponse.class);
    }

    @Test
    public void negotiatorRedirectOffersTheInvoiceNegotiation() {
        IneligibilityViewModelImpl model = model();
        model.loadData(response("negociator"));

        assertEquals(1, updates.get());
        assertTrue(model.isNegotiator());
        assertEquals("NEGOCIAR FATURA", model.getButtonText());
        assertEquals("T", model.getTitle());
        assertEquals("M", model.getMessage());
    }

    @Test
    public void chatRedirectOpensTheChatAndEmptyStatusHidesTheButton() {
        IneligibilityViewModelImpl chat = model();
        chat.loadData(response("chat_vc"));
        assertFalse(chat.isNegotiator());
        assertEquals("ABRIR O CHAT", chat.getButtonText());

        IneligibilityViewModelImpl empty = model();
        empty.loadData(response(""));
        assertTrue(empty.isStatusEmpty());
    }
}
