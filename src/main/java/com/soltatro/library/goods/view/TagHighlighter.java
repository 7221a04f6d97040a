/*
 * Colours hashtag-style segments of a text whose inner word appears in a given list. Both public
 * methods record every '#' position and treat each pair of consecutive '#' as a candidate
 * "#word#". They keep the candidates that containsTag accepts and that do not overlap the
 * previously kept one, then apply a colour span over each kept range. highlightTags builds a fresh
 * builder from content, while highlightTagsInto paints onto a builder the caller passes in, so
 * offsets computed from content must be valid in that builder.
 */
package com.soltatro.library.goods.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.soltatro.framework.network.bean.evaluate.LabelTagBean;

import app.util2.CollectionUtils;
import app.util2.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

public class TagHighlighter {

    /**
     * Wraps each list item as "#item#" and compares it exactly and case-sensitively to tag; the
     * item "sale" matches only "#sale#". An empty tag or list gives false.
     */
    private static boolean containsTag(List<String> contentList, String tag) {
        if (!TextUtils.isEmpty(tag) && !CollectionUtils.isEmpty(contentList)) {
            for (String item : contentList) {
                if (tag.equals("#" + item + "#")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static SpannableStringBuilder highlightTags(List<String> contentList, String content) {
        // TextUtils.isEmpty also covers null, so null content yields an empty builder rather than
        // throwing.
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        // With no tag list there is nothing to match, so the plain, unstyled text is returned.
        if (CollectionUtils.isEmpty(contentList)) {
            return new SpannableStringBuilder(content);
        }
        List<LabelTagBean> labelTagList = new ArrayList<>();
        List<Integer> contentTagList = new ArrayList<>();
        for (int i = 0; i < content.length(); i++) {
            if ('#' == content.charAt(i)) {
                contentTagList.add(i);
            }
        }
        if (!CollectionUtils.isEmpty(contentTagList)) {
            for (int i = 0; i < contentTagList.size(); i++) {
                // The last '#' has no partner after it, so it never starts a candidate.
                if (i != contentTagList.size() - 1) {
                    int left = contentTagList.get(i);
                    // right is an exclusive end that includes the closing '#'. For "a#x#b#y#" the
                    // hashes are at 1,3,5,7, which gives the candidates "#x#" [1,4), "#b#" [3,6)
                    // and "#y#" [5,8).
                    int right = contentTagList.get(i + 1) + 1;
                    String itemContent = content.substring(left, right);
                    if (containsTag(contentList, itemContent)) {
                        // Neighbouring candidates share a '#', so one that starts before the last
                        // kept end is dropped. In the example with list [x,b,y], "#x#" is kept,
                        // "#b#" (3 < 4) is dropped, and "#y#" (5 ≥ 4) is kept.
                        if (labelTagList.size() == 0 || left >= labelTagList.get(labelTagList.size() - 1).getRight()) {
                            labelTagList.add(
                                    LabelTagBean.builder()
                                            .labelValue(itemContent)
                                            .left(left)
                                            .right(right)
                                    .build()
                            );
                        }
                    }
                }
            }
        }
        SpannableStringBuilder builderSpan = new SpannableStringBuilder(content);
        if (!CollectionUtils.isEmpty(labelTagList)) {
            for (LabelTagBean bean : labelTagList) {
                TextSpanUtils.colorBuilderSpan(builderSpan, Color.parseColor("#f57341"), bean.getLeft(), bean.getRight());
            }
        }
        return builderSpan;
    }

    /**
     * The passed builder is mutated in place and returned; for empty content or an empty list it
     * comes back untouched.
     */
    public static SpannableStringBuilder highlightTagsInto(List<String> contentList, String content, SpannableStringBuilder builderSpan) {
        if (TextUtils.isEmpty(content)) {
            return builderSpan;
        }
        if (CollectionUtils.isEmpty(contentList)) {
            return builderSpan;
        }
        List<LabelTagBean> labelTagList = new ArrayList<>();
        List<Integer> contentTagList = new ArrayList<>();
        for (int i = 0; i < content.length(); i++) {
            if ('#' == content.charAt(i)) {
                contentTagList.add(i);
            }
        }
        if (!CollectionUtils.isEmpty(contentTagList)) {
            for (int i = 0; i < contentTagList.size(); i++) {
                if (i != contentTagList.size() - 1) {
                    int left = contentTagList.get(i);
                    int right = contentTagList.get(i + 1) + 1;
                    String itemContent = content.substring(left, right);
                    if (containsTag(contentList, itemContent)) {
                        if (labelTagList.size() == 0 || left >= labelTagList.get(labelTagList.size() - 1).getRight()) {
                            labelTagList.add(
                                    LabelTagBean.builder()
                                            .labelValue(itemContent)
                                            .left(left)
                                            .right(right)
                                            .build()
                            );
                        }
                    }
                }
            }
        }

        if (!CollectionUtils.isEmpty(labelTagList)) {
            for (LabelTagBean bean : labelTagList) {
                // Offsets come from content but are applied to builderSpan, so the two texts must
                // line up index for index.
                TextSpanUtils.colorBuilderSpan(builderSpan, Color.parseColor("#f57341"), bean.getLeft(), bean.getRight());
            }
        }
        return builderSpan;
    }
}
