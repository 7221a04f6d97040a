/*
 * Builds a styled price, prefix + ¥ + yuan amount + optional /suffix, from an amount in fen. Every
 * overload forwards with fixed flags to buildYuanSpannableColored. The plain family ends with
 * decimalDropped true, which shrinks prefix, sign and trailing text to 0.8 and enlarges the amount
 * to 1.2. The Large family passes decimalDropped false, which leaves every size span at 1.0.
 * compact moves the amount's decimal part into the small trailing text.
 */
package app.util2;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;

public class PriceSpans {
    @NonNull
    public static SpannableString yuanPrice(Long fen) {
        return yuanPriceWithSuffix(fen, "");
    }

    @NonNull
    public static SpannableString yuanPriceWithSuffix(Long fen, String suffix) {
        return prefixedYuanPriceWithSuffix("", fen, suffix);
    }

    @NonNull
    public static SpannableString yuanPriceFlagged(Long fen, String suffix, boolean compact) {
        return prefixedYuanPriceFlagged("", fen, suffix, compact);
    }

    @NonNull
    public static SpannableString yuanPriceSized(Long fen, boolean large) {
        // The large argument is passed on as the compact flag.
        return prefixedYuanPriceSized("", fen, large);
    }

    @NonNull
    public static SpannableString prefixedYuanPrice(String prefix, Long fen) {
        return prefixedYuanPriceWithSuffix(prefix, fen, "");
    }

    @NonNull
    public static SpannableString prefixedYuanPriceWithSuffix(String prefix, Long fen, String suffix) {
        // compact is fixed to true here, so decimals render at the trailing size.
        return prefixedYuanPriceFlagged(prefix, fen, suffix, true);
    }

    @NonNull
    public static SpannableString prefixedYuanPriceFlagged(String prefix, Long fen, String suffix, boolean compact) {
        return buildYuanSpannable(prefix, fen, suffix, compact, true);
    }

    @NonNull
    public static SpannableString buildYuanSpannable(String prefix, Long fen, String suffix, boolean compact, boolean decimalDropped) {
        return buildYuanSpannableColored(prefix, fen, suffix, compact, decimalDropped, null);
    }

    @NonNull
    public static SpannableString buildYuanSpannableColored(String prefix, Long fen, String suffix, boolean compact, boolean decimalDropped, String colorHex) {
        String safePrefix = prefix == null ? "" : prefix;
        // A null fen is formatted as zero, so the text always contains an amount.
        String amount = MoneyUtils.formatYuan(fen == null ? 0L : fen);
        String fullSuffix = TextUtils.isEmpty(suffix) ? "" : "/" + suffix;
        if (compact) {
            // Splitting on the literal dot keeps only the integer part in amount; if formatYuan
            // returns 123.45 and the suffix is kg, the amount becomes 123 and the tail .45/kg.
            String[] amountParts = amount.split("\\.");
            amount = amountParts[0];
            if (amountParts.length > 1) {
                fullSuffix = "." + amountParts[1] + fullSuffix;
            }
        }

        SpannableString displayValue = new SpannableString(safePrefix + "¥" + amount + fullSuffix);
        // Flag 33 equals Spannable.SPAN_EXCLUSIVE_EXCLUSIVE; this first span covers the prefix and
        // the ¥ sign, which sits at index prefix length.
        displayValue.setSpan(new RelativeSizeSpan(decimalDropped ? 0.8F : 1.0F), 0, safePrefix.length() + 1, 33);
        // The + 1 counts the ¥ sign, so amountEnd is the index just past the amount.
        int amountEnd = safePrefix.length() + amount.length() + 1;
        displayValue.setSpan(new RelativeSizeSpan(decimalDropped ? 1.2F : 1.0F), safePrefix.length() + 1, amountEnd, 33);
        if (!TextUtils.isEmpty(colorHex)) {
            // The colour starts at the ¥ sign and stops at amountEnd, which leaves the prefix and
            // the trailing text uncoloured; colorHex must be parseable by Color.parseColor.
            displayValue.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), safePrefix.length(), amountEnd, 33);
        }
        // With no suffix and no moved decimals, this range is empty.
        displayValue.setSpan(new RelativeSizeSpan(decimalDropped ? 0.8F : 1.0F), amountEnd, displayValue.length(), 33);
        return displayValue;
    }

    @NonNull
    public static SpannableString prefixedYuanPriceSized(String prefix, Long fen, boolean large) {
        return prefixedYuanPriceFlagged(prefix, fen, "", large);
    }

    @NonNull
    public static SpannableString yuanPriceLarge(Long fen) {
        return yuanPriceLargeWithSuffix(fen, "");
    }

    @NonNull
    public static SpannableString yuanPriceLargeWithSuffix(Long fen, String suffix) {
        return prefixedYuanPriceLargeWithSuffix("", fen, suffix);
    }

    @NonNull
    public static SpannableString yuanPriceLargeFlagged(Long fen, String suffix, boolean compact) {
        return prefixedYuanPriceLargeFlagged("", fen, suffix, compact);
    }

    @NonNull
    public static SpannableString yuanPriceLargeSized(Long fen, boolean large) {
        return prefixedYuanPriceLargeSized("", fen, large);
    }

    @NonNull
    public static SpannableString prefixedYuanPriceLarge(String prefix, Long fen) {
        return prefixedYuanPriceLargeWithSuffix(prefix, fen, "");
    }

    @NonNull
    public static SpannableString prefixedYuanPriceLargeWithSuffix(String prefix, Long fen, String suffix) {
        // compact false keeps the decimals inside the amount span.
        return prefixedYuanPriceLargeFlagged(prefix, fen, suffix, false);
    }

    @NonNull
    public static SpannableString prefixedYuanPriceColored(String prefix, Long fen, String suffix, String colorHex) {
        return buildYuanSpannableColored(prefix, fen, suffix, false, false, colorHex);
    }

    @NonNull
    public static SpannableString prefixedYuanPriceLargeFlagged(String prefix, Long fen, String suffix, boolean compact) {
        return buildYuanSpannable(prefix, fen, suffix, compact, false);
    }

    @NonNull
    public static SpannableString prefixedYuanPriceLargeSized(String prefix, Long fen, boolean large) {
        return prefixedYuanPriceLargeFlagged(prefix, fen, "", large);
    }
}
