/*
 * Has three constructors: a no-argument one and an eight-argument one from Lombok in field order,
 * plus a six-argument one written by hand.
 */
package com.soltatro.framework.network.bean.garrevio;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The effect (rendering) drawing of a work item: a cover image and the link to the rendering.
 * Callers build it positionally, so the field order is its constructor's.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EffectDrawing {
    /**
     * Every field after this one is a String, so reordering them still compiles but silently moves
     * values into the wrong fields in positional constructor calls.
     */
    private FileBean coverImage;
    private String effectImageUrl;
    private String id;
    private String createdDate;
    private String modifyDate;
    private String garreVioItemId;
    private String workAcceptItemId;
    private String acceptApproveId;

    /**
     * Serves callers that have no acceptance ids; workAcceptItemId and acceptApproveId stay null.
     */
    public EffectDrawing(FileBean coverImage, String effectImageUrl, String id, String createdDate,
                         String modifyDate, String garreVioItemId) {
        this.coverImage = coverImage;
        this.effectImageUrl = effectImageUrl;
        this.id = id;
        this.createdDate = createdDate;
        this.modifyDate = modifyDate;
        this.garreVioItemId = garreVioItemId;
    }
}
