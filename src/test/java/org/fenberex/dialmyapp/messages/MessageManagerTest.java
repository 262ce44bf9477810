package org.fenberex.dialmyapp.messages;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A company's pushed messages: they arrive unread, reading one counts, an index out of range changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {

    @Test
    public void pushedMessagesCountUnreadUntilRead() throws Exception {
        MessageManager messages = InjectingRef.getManager(ApplicationProvider.getApplicationContext()).get(MessageManager.class);
        messages.onMessage(new JSONObject().put("profile", "Operadora").put("text", "Sua fatura fechou"));
        messages.onMessage(new JSONObject().put("profile", "Operadora").put("text", "Pagamento recebido"));
        messages.postChat("Operadora", "you", "Obrigado");

        messages.readUnreadMessage("Operadora", 0, true);
        messages.readUnreadMessage("Operadora", 7, true);

        JSONObject info = messages.appendMessageInfo(new JSONObject(), "Operadora");
        assertEquals(3, info.getInt("messageCount"));
        assertEquals(1, info.getInt("unreadCount"));
    }
}
