package x;

import org.json.JSONObject;

/** The metadata that comes with a company profile; its extra part rules when calls are intercepted. */
public class MetaData {
    private final JSONObject additionalMetaData;

    public MetaData(JSONObject additionalMetaData) {
        this.additionalMetaData = additionalMetaData != null ? additionalMetaData : new JSONObject();
    }

    public JSONObject getAdditionalMetaData() {
        return additionalMetaData;
    }
}
