/*
 * Gson-mapped payload that reads the JSON "Model" array into a list of ChangeMopModel entries; the
 * list stays null when the key is missing.
 */
package br.com.prisavex.selfcare.util.skytef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChangeMopData implements Serializable {

    @Expose
    @SerializedName("Model")
    private List<ChangeMopModel> model;

    public List<ChangeMopModel> getModel() {
        return model;
    }

}
