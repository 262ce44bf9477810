/*
 * Holds one chat link's descriptor as eleven nullable fields that Gson maps to the JSON keys in
 * the annotations, and gives it value semantics. The full constructor stores each argument as is.
 * The mask constructor nulls chosen arguments before delegating to it, and the no-argument
 * constructor uses that path to build an all-null instance. equals, hashCode and toString each
 * walk the same eleven fields in declaration order, so a field added to one must be added to all
 * three to keep equal objects hashing alike. Only action and actionValue have public getters.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLinkInfo implements Serializable {
    @SerializedName("action")
    private String action;

    public final String getAction() {
        return this.action;
    }

    @SerializedName("actionValue")
    private String actionValue;

    public final String getActionValue() {
        return this.actionValue;
    }


    @SerializedName("campaign")
    private String campaign;


    @SerializedName("channel")
    private String channel;


    /**
     * Boxed Integer rather than int, so a missing "creation_source" key leaves null instead of 0;
     * the two Boolean fields behave the same way.
     */
    @SerializedName("creation_source")
    private Integer creationSource;


    @SerializedName("feature")
    private String feature;


    @SerializedName("id")
    private String id;


    @SerializedName("marketing")
    private Boolean marketing;


    @SerializedName("marketing_title")
    private String marketingTitle;


    @SerializedName("one_time_use")
    private Boolean oneTimeUse;


    @SerializedName("referring_link")
    private String referringLink;

    /**
     * No null checks are made, so any argument, or all of them, may be null.
     */
    public ChatLinkInfo(String str, String str2, String str3, String str4, Integer num, String str5, String str6, Boolean bool, String str7, Boolean bool2, String str8) {
        this.action = str;
        this.actionValue = str2;
        this.campaign = str3;
        this.channel = str4;
        this.creationSource = num;
        this.feature = str5;
        this.id = str6;
        this.marketing = bool;
        this.marketingTitle = str7;
        this.oneTimeUse = bool2;
        this.referringLink = str8;
    }

    // Each set bit in the mask replaces the matching argument with null
    public ChatLinkInfo(String str, String str2, String str3, String str4, Integer num, String str5, String str6, Boolean bool, String str7, Boolean bool2, String str8, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Bit value 2^n governs the n-th argument counting from zero, so 1 maps to action and 1024
        // to referringLink; the marker argument is ignored. The oneTimeUse test is written with ==
        // 0 and its branches swapped, which gives the same result as the other tests.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : bool, (i & 256) != 0 ? null : str7, (i & 512) == 0 ? bool2 : null, (i & 1024) != 0 ? null : str8);
    }

    public ChatLinkInfo() {
        // 2047 is 2^11 - 1, with all eleven low bits set, so every argument is replaced by null
        // and each field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * All eleven fields take part, compared in declaration order through
     * Intrinsics.RequestMethod. Links that differ only in referringLink are unequal.
     */
    public boolean equals(Object obj) {
        // The same reference returns true at once; a null or non-ChatLinkInfo argument fails the
        // instanceof test and yields false.
        if (this != obj) {
            if (obj instanceof ChatLinkInfo) {
                ChatLinkInfo chatLinkInfo = (ChatLinkInfo) obj;
                // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
                // unequal, so two all-null instances are equal.
                if (!Intrinsics.areEqual(this.action, chatLinkInfo.action) || !Intrinsics.areEqual(this.actionValue, chatLinkInfo.actionValue) || !Intrinsics.areEqual(this.campaign, chatLinkInfo.campaign) || !Intrinsics.areEqual(this.channel, chatLinkInfo.channel) || !Intrinsics.areEqual(this.creationSource, chatLinkInfo.creationSource) || !Intrinsics.areEqual(this.feature, chatLinkInfo.feature) || !Intrinsics.areEqual(this.id, chatLinkInfo.id) || !Intrinsics.areEqual(this.marketing, chatLinkInfo.marketing) || !Intrinsics.areEqual(this.marketingTitle, chatLinkInfo.marketingTitle) || !Intrinsics.areEqual(this.oneTimeUse, chatLinkInfo.oneTimeUse) || !Intrinsics.areEqual(this.referringLink, chatLinkInfo.referringLink)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.action;
        int i = 0;

        // A null field adds 0, and each step adds the next field's hash and multiplies by 31. For
        // an instance from the no-argument constructor every term is 0, so the result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.actionValue;
        int hashCode2 = ((str2 != null ? str2.hashCode() : 0) + hashCode) * 31;
        String str3 = this.campaign;
        int hashCode3 = ((str3 != null ? str3.hashCode() : 0) + hashCode2) * 31;
        String str4 = this.channel;
        int hashCode4 = ((str4 != null ? str4.hashCode() : 0) + hashCode3) * 31;
        Integer num = this.creationSource;
        int intValue = ((num != null ? num.hashCode() : 0) + hashCode4) * 31;
        String str5 = this.feature;
        int hashCode5 = ((str5 != null ? str5.hashCode() : 0) + intValue) * 31;
        String str6 = this.id;
        int hashCode6 = ((str6 != null ? str6.hashCode() : 0) + hashCode5) * 31;
        Boolean bool = this.marketing;
        int hashCode7 = ((bool != null ? bool.hashCode() : 0) + hashCode6) * 31;
        String str7 = this.marketingTitle;
        int hashCode8 = ((str7 != null ? str7.hashCode() : 0) + hashCode7) * 31;
        Boolean bool2 = this.oneTimeUse;
        int hashCode9 = ((bool2 != null ? bool2.hashCode() : 0) + hashCode8) * 31;
        String str8 = this.referringLink;
        // The last field is added without the trailing multiply by 31.
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode9 + i;
    }

    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "ChatLinkInfo(action=" + this.action + ", actionValue=" + this.actionValue + ", campaign=" + this.campaign + ", channel=" + this.channel + ", creationSource=" + this.creationSource + ", feature=" + this.feature + ", id=" + this.id + ", marketing=" + this.marketing + ", marketingTitle=" + this.marketingTitle + ", oneTimeUse=" + this.oneTimeUse + ", referringLink=" + this.referringLink + ")";
    }
}
