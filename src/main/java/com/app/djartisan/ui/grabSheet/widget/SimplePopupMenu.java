/*
 * Shows a list-style popup menu anchored to a view, with an arrow pointing at the anchor;
 * subclasses decide how each row looks (bindItem) and what a tap does (onItemClick). The
 * constructor sizes the popup, records the anchor's screen position and builds the popup content.
 * Its initView picks the arrow direction from the screen half the anchor sits in and lines the
 * arrow up with the anchor's center. The popup is then shown with one of two option sets chosen by
 * that direction, and tapping a row calls onItemClick before dismissing it.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.library.widget.common.util.PixelUtils;
import com.soltatro.library.widget.view.PopupWindowHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public abstract class SimplePopupMenu<T> {
    private final PopupWindowHelper popup;
    /**
     * 1 when the anchor lies in the upper half of the screen and the up arrow is shown, 0
     * otherwise; written in initView and read again by the constructor to pick the show options.
     */
    int arrowUp = 0;
    private int popupHeight = 0;

    /**
     * A width or height of 0 selects the defaults below; a height of
     * ViewGroup.LayoutParams.WRAP_CONTENT makes initView measure the list so the popup can be
     * offset by that height.
     */
    public SimplePopupMenu(Activity context, final List<T> itemList, View locationView, int width, int height, int menuGravity) {
        int popupWidth = width;
        if (popupWidth == 0) {
            popupWidth = AutoUtils.getPercentWidthSize(180);
        }
        int popupWindowHeight = height;
        if (popupWindowHeight == 0) {
            // The default height grows with the item count: three items ask for three times the
            // scaled 110-unit row height.
            popupWindowHeight = AutoUtils.getPercentHeightSize(110) * itemList.size();
        }
        final int[] pos = new int[2];
        // One-element array so the anonymous subclass can hand the measured list height back to
        // the constructor, where it offsets the popup.
        final int[] popupwindowX = new int[]{0};
        locationView.getLocationOnScreen(pos);
        popup = new PopupWindowHelper(context, R.layout.popup_simple, popupWidth, popupWindowHeight) {
            @Override
            protected void initView() {
                View controlView = getContentView();
                ListView lv = controlView.findViewById(R.id.lv_popview_show);
                SharpExpandView arrowUpView = controlView.findViewById(R.id.arrowView_up);
                SharpExpandView arrowDownView = controlView.findViewById(R.id.arrowView_down);
                // Compares the anchor's top with the screen's vertical middle: on a
                // 1920-pixel-tall screen, an anchor at y=900 gets the up arrow and one at y=1000
                // the down arrow.
                if (pos[1] <= PixelUtils.getScreenHeight(activity) / 2) {
                    arrowUp = 1;
                } else {
                    arrowUp = 0;
                }
                if (arrowUp == 1) {
                    arrowUpView.setVisibility(View.VISIBLE);
                    // Only the up view is recolored and flipped; the down view keeps its default
                    // downward direction.
                    arrowUpView.setColorAndDirection(Color.parseColor("#99000000"), 0);
                } else {
                    arrowDownView.setVisibility(View.VISIBLE);
                }
                // menuGravity 1 right-aligns the arrow, with a right margin from the screen's
                // right edge to the anchor's center minus 16, about half the 30-pixel arrow; a
                // 1080-pixel screen with an anchor at x=900 and width 100 gives 1080 - 900 - 50 -
                // 16 = 114.
                if (menuGravity == 1) {
                    LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    parms.gravity = Gravity.RIGHT;
                    parms.setMargins(0, 0, PixelUtils.getScreenWidth(activity)
                            - pos[0] - locationView.getWidth() / 2 - 16, 0);
                    arrowUpView.setLayoutParams(parms);
                    arrowDownView.setLayoutParams(parms);
                }

                // menuGravity 0 mirrors this from the left: the left margin is the anchor's center
                // x minus 16, so an anchor at x=100 with width 200 gives 184. Other gravities keep
                // the arrow placement from the layout.
                if (menuGravity == 0) {
                    LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    parms.gravity = Gravity.LEFT;
                    parms.setMargins(pos[0] + locationView.getWidth() / 2 - 16, 0, 0, 0);
                    arrowDownView.setLayoutParams(parms);
                    arrowUpView.setLayoutParams(parms);
                }
                lv.setAdapter(new MenuAdapter(itemList, activity));
                // Tests the raw height argument, so only an explicit WRAP_CONTENT triggers
                // measuring; a default or fixed height leaves popupwindowX[0] at 0.
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    popupwindowX[0] = measureListHeight(lv);
                }
                controlView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popupHeight = controlView.getHeight();
            }

            @Override
            protected void initData() {

            }
        };

        // Reads arrowUp as initView left it; if initView has not assigned it by now the field
        // still holds 0 and the second branch runs.
        if (arrowUp == 1) {
            PopupWindowHelper.PopupOptions popupOptions = new PopupWindowHelper.PopupOptions(9);
            popupOptions.setAnimation(256);
            popupOptions.setAlign(0x80);
            popup.showAt(locationView, popupOptions, 0, 0);
        } else {
            PopupWindowHelper.PopupOptions popupOptions = new PopupWindowHelper.PopupOptions(3);
            popupOptions.setAnimation(256);
            popupOptions.setAlign(0x20);
            // popupWindowHeight equals the caller's height unless that was 0, so this matches the
            // WRAP_CONTENT case in initView. The popup moves up by the measured list height, the
            // anchor's content height (height minus vertical padding) and a further 18 scaled
            // units.
            if (popupWindowHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                popup.showAt(locationView, popupOptions, 0, -popupwindowX[0] - (locationView.getHeight() - locationView.getPaddingTop() - locationView.getPaddingBottom())
                        - AutoUtils.getPercentHeightSize(18));
            } else {
                // With a fixed or default height popupwindowX[0] is still 0, so no vertical offset
                // is applied.
                popup.showAt(locationView, popupOptions, 0, -popupwindowX[0]);
            }
        }
    }

    /**
     * 测量所有子项，把 ListView 的高度设为完整显示所需的高度并返回该高度
     */
    public int measureListHeight(ListView listView) {
        int height = 0;
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        // Without an adapter the list keeps its layout params and 0 is returned.
        if (adapter == null) {
            return height;
        }
        for (int i = 0; i < adapter.getCount(); i++) { //adapter.getCount()返回数据项的数目
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View 的宽高
            height += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted once per item plus one: three rows of 40 pixels with a 2-pixel
        // divider give 120 + 2 × 4 = 128.
        params.height = height + (listView.getDividerHeight() * (adapter.getCount() + 1));//listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
        return params.height;
    }

    private class MenuAdapter extends BaseAdapter {
        List<T> items;
        Context context;

        MenuAdapter(List<T> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuItemViewHolder holder;
            // A row is inflated only when no recycled view is offered; the holder kept in the tag
            // avoids repeating the lookups on reuse.
            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_menu_simple_view, null);
                holder = new MenuItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MenuItemViewHolder) convertView.getTag();
            }
            final T item = items.get(position);
            bindItem(item, holder.iconView, holder.nameView, position);
            // The listener is set on every bind so a recycled row reports its current item and
            // position; onItemClick runs before the popup is dismissed.
            holder.rootView.setOnClickListener(v -> {
                onItemClick(item, position);
                popup.getPopupWindow().dismiss();
            });
            return convertView;
        }

        private class MenuItemViewHolder {
            View rootView;
            ImageView iconView;
            TextView nameView;

            MenuItemViewHolder(View rootView) {
                // rootView refers to the inner R.id.layout child, not the inflated root, so taps
                // register on that child.
                this.rootView = rootView.findViewById(R.id.layout);
                this.iconView = rootView.findViewById(R.id.image);
                this.nameView = rootView.findViewById(R.id.name);
            }
        }
    }

    /**
     * 此方法中实现主要内容
     */
    protected abstract void bindItem(T item, ImageView iconView, TextView nameView, int position);

    /**
     * 此方法中实现点击事件
     */
    protected abstract void onItemClick(T item, int position);

}
