/*
 * Models one item in a page container: optional start and end dates, texts, an image reference,
 * and an action with its value. The dates are java.util.Date, so how they are parsed depends on
 * the date format set on the Gson instance reading this class.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ApiPageContainerItem implements Serializable {

    @SerializedName("startDate")
    private Date startDate;
    
    @SerializedName("endDate")
    private Date endDate;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image")
    private String image;

    @SerializedName("action")
    private String action;

    @SerializedName("actionValue")
    private String actionValue;

    /**
     * A boxed Boolean that is null when the key is absent, so callers that unbox isAdult() must
     * handle null.
     */
    @SerializedName("isAdult")
    private Boolean isAdult;

    @SerializedName("id")
    private Integer id;


    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Boolean isAdult() {
        return isAdult;
    }

    public Integer getId() {
        return id;
    }
}
