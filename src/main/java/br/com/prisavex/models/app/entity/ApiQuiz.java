/*
 * Describes one quiz as Gson deserializes it: its questions, the results to show, related programs
 * and menu items, plus title, image and share texts. The class declares no accessors, so Gson
 * fills its fields by reflection.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiQuiz implements Serializable {

    /**
     * The JSON key "id" fills the field identifier.
     */
    @SerializedName("id")
    private String identifier;

    /**
     * Defaults to 1. That value stays when the JSON omits the key, because Gson builds the object
     * through the no-argument constructor.
     */
    @SerializedName("minimumEngineVersion")
    private int minimumEngineVersion = 1;

    @SerializedName("quizType")
    private String quizType;

    @SerializedName("relatedPrograms")
    private List<ApiRelatedPrograms> relatedPrograms;

    @SerializedName("description")
    private String description;

    @SerializedName("updateMessage")
    private String updateMessage;

    @SerializedName("questions")
    private List<ApiQuizQuestion> questions;

    @SerializedName("result")
    private List<ApiQuizResult> result;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("image")
    private String image;

    @SerializedName("imageTitle")
    private String imageTitle;

    @SerializedName("imageSubtitle")
    private String imageSubtitle;

    /**
     * Defaults to an empty string rather than null when the key is absent, and totalQuestions
     * defaults to 0 the same way.
     */
    @SerializedName("shareText")
    private String shareText = "";

    @SerializedName("totalQuestions")
    private int totalQuestions;

    @SerializedName("menuItems")
    private List<ApiQuizMenuItems> menuItems;

    @SerializedName("imagePrefix")
    private String imagePrefix;

    public ApiQuiz() {
        super();
    }
}
