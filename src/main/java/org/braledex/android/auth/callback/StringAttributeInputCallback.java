package org.braledex.android.auth.callback;

import org.json.JSONObject;

import common.NodeCallback;

/** A step that asks for a text attribute (the e-mail, the phone). */
public class StringAttributeInputCallback extends AbstractCallback implements NodeCallback {

    public StringAttributeInputCallback() {
    }

    public StringAttributeInputCallback(JSONObject json, int index) {
        super(json, index);
    }

    @Override
    protected void setAttribute(String key, Object value) {
    }

    @Override
    public String getType() {
        return "StringAttributeInputCallback";
    }

    /** The step as the server sent it. */
    @Override
    public String getContent() {
        return content == null ? null : content.toString();
    }

    public void setValue(Object value) {
        super.setValue(value);
    }
}
