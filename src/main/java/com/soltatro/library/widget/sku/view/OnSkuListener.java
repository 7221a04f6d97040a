/*
 * Only taps call it: each selecting tap calls onAttributeSelected, then onSkuSelected if that tap
 * completes a SKU.
 */
package com.soltatro.library.widget.sku.view;

import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.sku.bean.SkuAttribute;

/**
 * Told of the user's choices in a {@link SkuSelectScrollView}: a value chosen or dropped for one
 * attribute, and the SKU once every attribute has a value.
 */
public interface OnSkuListener {
    void onAttributeSelected(SkuAttribute attribute);

    /**
     * Called when the chosen value is tapped again, which clears it.
     */
    void onAttributeUnselected(SkuAttribute attribute);

    void onSkuSelected(Sku sku);
}
