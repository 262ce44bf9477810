/*
 * Holds seven required Strings and rejects a null in any of them through Kotlin's Intrinsics
 * checks before a field is set. The class has no setters, so values fixed at construction stay for
 * the object's life. Getters cover six of the seven fields; signatureId has none.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FlowFinishedInform implements Serializable {

    /**
     * Unlike the other four fields, signatureId, flowStep and positionDNA are not final, yet
     * nothing in this class reassigns them after construction.
     */
    private String signatureId;
    private String flowStep;
    private String positionDNA;
    private final String imageUrl;
    private final String title;
    private final String subtitle;
    private final String moreInfo;

    /**
     * Every argument goes through Intrinsics.isCompatVectorFromResourcesEnabled before any field
     * is set. All parameters are Strings in field order, so swapping two arguments still compiles.
     */
    public FlowFinishedInform(final String signatureId, final String flowStep, final String positionDNA, final String imageUrl, final String title, final String subtitle, final String moreInfo) {

        // Because the second argument is empty, the exception message does not say which parameter
        // was null. The first null in parameter order is the one that triggers the failure.
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(flowStep, "");
        Intrinsics.checkNotNullParameter(positionDNA, "");
        Intrinsics.checkNotNullParameter(imageUrl, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(moreInfo, "");
        this.signatureId = signatureId;
        this.flowStep = flowStep;
        this.positionDNA = positionDNA;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.moreInfo = moreInfo;
    }

    public final String getFlowStep() {
        return flowStep;
    }

    public final String getPositionDNA() {
        return positionDNA;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getMoreInfo() {
        return this.moreInfo;
    }
}
