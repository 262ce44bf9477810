/*
 * Gson model of a banner: its images, future showings, an action with its value, and a list of
 * content conditions that isContentVod reads to tell whether the banner points at content of type
 * "CVOD".
 */
package br.com.prisavex.selfcare.data.model;

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperImage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActionBanner {

    @SerializedName("images")
    List<ZapperImage> images;

    @SerializedName("futureShowings")
    List<ProgramId> futureShowings;

    @SerializedName("action")
    String action;

    @SerializedName("actionValue")
    String actionValue;

    @SerializedName("conditionContentVOD")
    List<ContentCondition> conditionContentVOD;

    public List<ZapperImage> getImages() {
        return images;
    }

    public List<ProgramId> getFutureShowings() {
        return futureShowings;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    /**
     * Only the first condition counts. A list [{type:"CVOD"},{type:"X"}] gives true, and the
     * reverse order gives false. A null or empty list gives false.
     */
    public boolean isContentVod() {
        if (conditionContentVOD != null && conditionContentVOD.size() > 0) {
            return conditionContentVOD.get(0).type.equals("CVOD");
        }
        return false;
    }

    class ContentCondition {

        @SerializedName("type")
        String type;
    }
}
