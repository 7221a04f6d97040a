/*
 * Holds fixed request code integers and a nested array of label ids as public constants, with no
 * behavior.
 */
package com.app.djartisan.binding;

public class RequestCodes {

    public static final int REQUEST_CODE_PRIMARY = 9901;

    public static final int REQUEST_CODE_SECONDARY = 9902;

    public static final int REQUEST_CODE_TERTIARY = 9905;
    public final static class LabelIds {
        public static final int[] LABEL_IDS = {
            2131558512,
            2131558513,
            2131558514,
            2131558515,
        };
    }

    public static final int REQUEST_CODE_EXTRA = 9908;
}
