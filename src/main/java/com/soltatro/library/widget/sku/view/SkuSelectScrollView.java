/*
 * setSkuList builds the shared state: attributes, holding each key's distinct values, and chosen,
 * holding each key's current value or null. Every change to the choice rebuilds all rows in
 * render, which asks isAvailable about each value. isAvailable uses matches with that value put in
 * place of its key's current choice. A tap goes to onValueClick, which toggles the value, looks up
 * the SKU for a complete choice with findChosenSku and then tells the listener. setSelectedSku, by
 * contrast, changes the choice without telling anyone.
 */
package com.soltatro.library.widget.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.sku.bean.SkuAttribute;
import com.soltatro.library.widget.sku.widget.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Choosing a goods variant: for each attribute (colour, size, …) a row of its values. A value can
 * be chosen only while some SKU in stock has it together with the values already chosen; once
 * every attribute has a value, the matching SKU is the selected one.
 */
public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout container;
    /**
     * Holds the caller's list itself, not a copy; never null.
     */
    private List<Sku> skuList = new ArrayList<>();
    /** Attribute key to its values, in the order they first appear. */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /** Attribute key to the chosen value, or null. */
    private final Map<String, String> chosen = new LinkedHashMap<>();
    /**
     * Null until every key has a value matching a SKU, unless set directly by setSelectedSku.
     */
    private Sku selectedSku;
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes one child, so all rows go into container.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the attributes of skus; with selectSingle a lone SKU is selected at once.
     */
    public void setSkuList(List<Sku> skus, boolean selectSingle) {
        // A null list becomes empty, leaving no rows.
        skuList = skus == null ? new ArrayList<>() : skus;
        attributes.clear();
        chosen.clear();
        selectedSku = null;
        for (Sku sku : skuList) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributes()) {
                List<String> values = attributes.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(attribute.getKey(), values);
                    // Every key gets a null entry, so containsValue(null) in findChosenSku sees
                    // unchosen keys and getSelectedAttributeList lists all keys.
                    chosen.put(attribute.getKey(), null);
                }
                // Duplicates are dropped, so two SKUs with the same colour give one chip.
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        // With selectSingle and exactly one SKU, its values are chosen at once and the listener is
        // not told.
        if (selectSingle && skuList.size() == 1) {
            setSelectedSku(skuList.get(0));
        } else {
            render();
        }
    }

    public Sku getSelectedSku() {
        return selectedSku;
    }

    /**
     * Chooses the values of sku (or clears the choice for null) without telling the listener.
     */
    public void setSelectedSku(Sku sku) {
        // Clearing every key first leaves unchosen any key the new sku lacks.
        for (String key : chosen.keySet()) {
            chosen.put(key, null);
        }
        if (sku != null && sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                chosen.put(attribute.getKey(), attribute.getValue());
            }
        }
        selectedSku = sku;
        render();
    }

    /**
     * One attribute per key, with the chosen value, or an empty value where none is chosen.
     */
    public List<SkuAttribute> getSelectedAttributeList() {
        List<SkuAttribute> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : chosen.entrySet()) {
            SkuAttribute attribute = new SkuAttribute();
            attribute.setKey(entry.getKey());
            attribute.setValue(entry.getValue() == null ? "" : entry.getValue());
            list.add(attribute);
        }
        return list;
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue(value);
        // Tapping the chosen value again clears it, and with any key empty no SKU is selected.
        if (value.equals(chosen.get(key))) {
            chosen.put(key, null);
            selectedSku = null;
            render();
            if (listener != null) {
                listener.onAttributeUnselected(attribute);
            }
            return;
        }
        chosen.put(key, value);
        // For example, with Colour Red chosen and Size still empty, findChosenSku returns null and
        // onSkuSelected is not called.
        selectedSku = findChosenSku();
        // The view is re-rendered before the listener is called, so the chips are already in their
        // new state when it runs.
        render();
        if (listener != null) {
            listener.onAttributeSelected(attribute);
            if (selectedSku != null) {
                listener.onSkuSelected(selectedSku);
            }
        }
    }

    private Sku findChosenSku() {
        if (chosen.containsValue(null)) {
            return null;
        }
        // The first SKU in list order with every chosen value wins; stock is not checked here.
        for (Sku sku : skuList) {
            if (matches(sku, null, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Whether sku has every chosen value, with value standing for key when key is given.
     */
    private boolean matches(Sku sku, String key, String value) {
        // A SKU without attributes never matches, even when nothing is chosen.
        if (sku.getAttributes() == null) {
            return false;
        }
        for (Map.Entry<String, String> entry : chosen.entrySet()) {
            // With key null, no entry is overridden. For example, with chosen {Colour Red, Size
            // empty}, matches(sku, Size, M) needs Red and M, while matches(sku, Colour, Blue)
            // needs only Blue, so other colours stay available beside the chosen one.
            String wanted = entry.getKey().equals(key) ? value : entry.getValue();
            // Unchosen keys put no condition on the SKU.
            if (wanted == null) {
                continue;
            }
            boolean found = false;
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (entry.getKey().equals(attribute.getKey()) && wanted.equals(attribute.getValue())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private boolean isAvailable(String key, String value) {
        for (Sku sku : skuList) {
            // Availability rests on stockQuantity alone.
            if (sku.getStockQuantity() > 0 && matches(sku, key, value)) {
                return true;
            }
        }
        return false;
    }

    private void render() {
        // All views are rebuilt from attributes and chosen on every call, so no chip keeps state
        // of its own.
        container.removeAllViews();
        int padding = dp(8);
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            String key = entry.getKey();
            TextView title = new TextView(getContext());
            title.setText(key);
            title.setTextSize(14);
            title.setTextColor(Color.parseColor("#333333"));
            title.setPadding(0, padding, 0, padding);
            container.addView(title);
            FlowLayout values = new FlowLayout(getContext());
            for (String value : entry.getValue()) {
                boolean isChosen = value.equals(chosen.get(key));
                // A chosen value stays enabled even if no stocked SKU has it, so it can always be
                // tapped to clear it.
                boolean available = isChosen || isAvailable(key, value);
                TextView chip = new TextView(getContext());
                chip.setText(value);
                chip.setTextSize(13);
                chip.setGravity(Gravity.CENTER);
                chip.setPadding(dp(12), dp(5), dp(12), dp(5));
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(4));
                background.setColor(Color.parseColor(isChosen ? "#FFF1EB" : "#F5F5F5"));
                background.setStroke(dp(1), Color.parseColor(isChosen ? "#FF7031" : "#F5F5F5"));
                chip.setBackground(background);
                // The text colour has three states: chosen first, then available, then
                // unavailable. The background and border mark only the chosen state.
                chip.setTextColor(Color.parseColor(isChosen ? "#FF7031" : available ? "#333333" : "#C8C8C8"));
                // A disabled chip does not call its click listener, so unavailable values cannot
                // be tapped.
                chip.setEnabled(available);
                chip.setOnClickListener(v -> onValueClick(key, value));
                MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Right and bottom margins of 8 dp space the chips apart.
                params.setMargins(0, 0, padding, padding);
                values.addView(chip, params);
            }
            container.addView(values);
        }
    }

    private int dp(int value) {
        // The cast truncates; for example, at density 3, dp(8) is 24 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
