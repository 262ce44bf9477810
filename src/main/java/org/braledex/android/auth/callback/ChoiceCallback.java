package org.braledex.android.auth.callback;

import org.json.JSONObject;

import common.NodeCallback;

/** A step that asks to choose one of its choices (phone or e-mail). */
public class ChoiceCallback extends AbstractCallback implements NodeCallback {

    public ChoiceCallback() {
    }

    public ChoiceCallback(JSONObject json, int index) {
        super(json, index);
    }

    @Override
    protected void setAttribute(String key, Object value) {
    }

    @Override
    public String getType() {
        return "ChoiceCallback";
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
