/*
 * Models a quiz listing: a title, tabs that each group quiz entries, and highlighted quizzes.
 * ApiQuizTab is a static nested class, while ApiQuizTabItem and ApiQuizHighlight are inner
 * classes, each tied to an instance of its enclosing class.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiQuizList implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("tabs")
    private List<ApiQuizTab> tabs;

    @SerializedName("highlight")
    private List<ApiQuizHighlight> highlight;

    public static final class ApiQuizTab implements Serializable {

        @SerializedName("title")
        private String title;

        @SerializedName("quizList")
        private List<ApiQuizTabItem> quizList;

        public final class ApiQuizTabItem implements Serializable {

            /**
             * Both entry types map the JSON key "id" to the field quizId.
             */
            @SerializedName("id")
            private String quizId;

            @SerializedName("title")
            private String title;

            @SerializedName("image")
            private String image;

            public ApiQuizTabItem() {
            }
        }
        public ApiQuizTab() {
        }
    }

    /**
     * A highlight carries only a quiz id and an image, with no title.
     */
    public final class ApiQuizHighlight implements Serializable {

        @SerializedName("id")
        private String quizId;

        @SerializedName("image")
        private String image;

        public ApiQuizHighlight() {
            super();
        }
    }

    public ApiQuizList() {
    }
}
