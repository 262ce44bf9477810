package x;

import org.json.JSONObject;
import org.fenberex.dialmyapp.messages.MessageManager;

import shared.PopupNotification;

/** A company's message (of the MessageManager) shown as a popup. */
public class PopupMessage extends PopupNotification {
    public final MessageManager messageManager;

    public PopupMessage(MessageManager messageManager, JSONObject message) {
        super(message);
        this.messageManager = messageManager;
    }
}
