package br.com.prisavex.selfcare.features.kAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import br.com.prisavex.kmodule.model2.MessageType;
import br.com.prisavex.kmodule.model2.TextMessage;
import br.com.prisavex.kmodule.ui.adapter.KAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;
import br.com.prisavex.kmodule.ui.chat2.ClickListenerWrapper;
import br.com.prisavex.kmodule.ui.view.holder.BaseChatViewHolder;
import stubs.server.StubServer;

/**
 * The assistant screen opened with a question shows the question as the user's message and the
 * assistant service's answer (from the local server) below it; opened from the menu, it greets.
 */
@RunWith(RobolectricTestRunner.class)
public class KAssistantChatTest {

    @Test
    public void questionGetsTheServiceAnswer() throws Exception {
        StubServer server = StubServer.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(context, KActivity.class)
                    .putExtra("start_message", "Onde está minha fatura?")
                    .putExtra("show_start_message", true);
            KActivity activity = Robolectric.buildActivity(KActivity.class, intent).setup().get();
            Set<String> texts = textsUntil(activity.getWindow().getDecorView(), "Sua fatura mais recente está em Minha conta, no menu Faturas.");
            // The list scrolls to its latest message: back to its first, the question.
            scrollToTop(activity.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            collectTexts(activity.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Onde está minha fatura?"));
            assertTrue(texts.toString(), texts.contains("Sua fatura mais recente está em Minha conta, no menu Faturas."));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theAssistantOfTheMenuOpensWithItsGreeting() throws Exception {
        StubServer server = StubServer.start();
        try {
            View assistant = br.com.prisavex.selfcare.SignedIn.openFromTheMenu(ApplicationProvider.getApplicationContext(), "Assistente").requireActivity().getWindow().getDecorView();
            String greeting = "Olá! Eu sou o K, seu assistente. Pergunte sobre faturas, recargas ou canais.";
            Set<String> texts = textsUntil(assistant, greeting);
            assertTrue(texts.toString(), texts.contains(greeting));
            assertEquals("Digite sua dúvida", ((TextView) assistant.findViewById(br.com.prisavex.selfcare.R.id.text_k_message)).getHint().toString());
        } finally {
            server.stop();
        }
    }

    /** Each chat's close button runs its own action, also after a second chat was opened. */
    @Test
    public void eachCloseButtonRunsItsOwnAction() {
        List<String> closed = new ArrayList<>();
        ClickListenerWrapper embedded = new ClickListenerWrapper(v -> closed.add("embedded"));
        new ClickListenerWrapper(v -> closed.add("full screen"));
        embedded.onClick(null);
        assertEquals(Collections.singletonList("embedded"), closed);
    }

    /** A sent bubble that the list reuses takes the grouping of its new row: a top margin first, none after a sent one. */
    @Test
    public void aReusedBubbleTakesTheGroupingOfItsNewRow() {
        Context context = ApplicationProvider.getApplicationContext();
        ChatListener listener = (ChatListener) java.lang.reflect.Proxy.newProxyInstance(ChatListener.class.getClassLoader(), new Class<?>[]{ChatListener.class}, (proxy, method, args) -> null);
        KAdapter adapter = new KAdapter(listener, context.getResources());
        adapter.replaceMessages(java.util.Arrays.asList(new TextMessage("a", MessageType.SENDER), new TextMessage("b", MessageType.SENDER)));
        FrameLayout parent = new FrameLayout(context);
        BaseChatViewHolder first = adapter.createHolder(parent, MessageType.SENDER.ordinal());
        BaseChatViewHolder second = adapter.createHolder(parent, MessageType.SENDER.ordinal());
        adapter.bindItem(second, 0);
        adapter.bindItem(first, 1);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) ((ViewGroup) second.itemView).getChildAt(0).getLayoutParams()).topMargin);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) ((ViewGroup) first.itemView).getChildAt(0).getLayoutParams()).topMargin);
    }

    /** The texts seen on the screen while the chat runs, until one of them is the awaited message (3 s at most). */
    private static Set<String> textsUntil(View screen, String awaited) throws InterruptedException {
        Set<String> texts = new LinkedHashSet<>();
        for (int i = 0; i < 150 && !texts.contains(awaited); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            collectTexts(screen, texts);
        }
        return texts;
    }

    private static void scrollToTop(View view) {
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollToPosition(0);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToTop(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void collectTexts(View view, Set<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
