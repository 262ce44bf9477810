package org.braledex.android.auth.callback;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * One step of a sign-in exchange that the server describes in JSON. Each attribute of the JSON is
 * handed to setAttribute; the answer is set with setValue.
 */
public abstract class AbstractCallback {
    protected JSONObject content;
    protected int index;
    private Object answer;

    public AbstractCallback() {
    }

    public AbstractCallback(JSONObject json, int index) {
        this.content = json;
        this.index = index;
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            setAttribute(key, json.opt(key));
        }
    }

    protected abstract void setAttribute(String key, Object value);

    public abstract String getType();

    public int getIndex() {
        return index;
    }

    protected void setValue(Object value) {
        this.answer = value;
    }

    /** The answer that this step sends back. */
    public Object getAnswer() {
        return answer;
    }
}
