package org.braledex.android.auth.callback;

import org.json.JSONObject;

import common.NodeCallback;

/** A step that asks for the username and validates it. */
public class ValidatedUsernameCallback extends AbstractCallback implements NodeCallback {

    public ValidatedUsernameCallback() {
    }

    public ValidatedUsernameCallback(JSONObject json, int index) {
        super(json, index);
    }

    @Override
    protected void setAttribute(String key, Object value) {
    }

    @Override
    public String getType() {
        return "ValidatedUsernameCallback";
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
