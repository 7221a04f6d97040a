/*
 * Builds a horizontal step indicator inside a vertical container: a top row of node icons joined
 * by stretching lines, and a bottom row of equal-width labels. build walks the data source once.
 * Items before the first one whose isSucceed returns true are drawn as done, that item as the
 * current step, and the rest as not yet run; lines and label colors follow the same split. Fluent
 * setters change icons, colors, sizes and the width used for alignment. They take effect on the
 * next build, which clears and redraws the container.
 */
package com.soltatro.framework.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatro.library.R;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import androidx.annotation.Size;
import org.jetbrains.annotations.NotNull;
import app.util2.CollectionUtils;

/**
 * 技能节点控件构建器。
 * 构建横向的节点、连线与节点下方的标签。
 */
public class SkillNodeBuilder {

    private final Context context;
    private LinearLayout container;
    /**
     * When true, lines are solid colored bars; otherwise they use the line images.
     */
    private boolean useColorFill;
    private int itemSize;
    /**
     * Width used to align the node row. It defaults to the screen width, so alignment assumes the
     * container spans the screen unless setScreenWidth is called.
     */
    private int screenWidth;
    private int textSize;
    private int padding;
    private int succeedIcon = R.mipmap.icon_skill_node_succeed;
    private int currentIcon = R.mipmap.icon_skill_node_current;
    private int unexecutedIcon = R.mipmap.icon_skill_node_unexecuted;
    private int succeedLineIcon = R.mipmap.icon_skill_node_succeed_line;
    private int unexecutedLineIcon = R.mipmap.icon_skill_node_unexecuted_line;
    private int succeedLineColor = Color.parseColor("#f57341");
    private int unexecutedLineColor = Color.parseColor("#939394");
    private int succeedTextColor = Color.parseColor("#f57341");
    private int unexecutedTextColor = Color.parseColor("#939394");

    public SkillNodeBuilder(@NotNull LinearLayout container) {
        this.container = container;
        // Forced vertical so the two rows built later stack one above the other.
        container.setOrientation(LinearLayout.VERTICAL);
        this.context = container.getContext();
        this.screenWidth = RKWindowUtil.getScreenWidth(context);
        this.itemSize = AutoUtils.getPercentWidthSize(48);
        this.textSize = AutoUtils.getPercentWidthSize(24);
        this.padding = AutoUtils.getPercentWidthSize(16);
    }

    /**
     * A true result from the third method marks the current step, as traced in build.
     */
    public interface NodeDataSource<T> {

        /**
         * 获取节点列表数据
         **/
        List<T> getItems();

        /**
         * 获取节点标签
         **/
        CharSequence getLabel(T entity);

        /**
         * 节点是否为当前执行节点
         **/
        boolean isSucceed(T entity);
    }

    /**
     * 添加一行视图
     * leftMargin 行的左右边距
     **/
    private AutoLinearLayout addRow(int leftMargin, int topMargin) {
        // Both side margins get the same value, so the row is inset equally on each side.
        LinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        params.rightMargin = leftMargin;
        AutoLinearLayout row = new AutoLinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(params);
        row.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(row);
        return row;
    }

    /**
     * 创建节点
     * 1：当前执行 2：执行成功  其它: 未执行
     **/
    private View createNode(int state) {
        // Square, itemSize on each side. Any state other than 1 or 2 gets the unexecuted icon.
        AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                itemSize, itemSize);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (state == 1) {
            imageView.setImageResource(currentIcon);
        } else if (state == 2) {
            imageView.setImageResource(succeedIcon);
        } else {
            imageView.setImageResource(unexecutedIcon);
        }
        return imageView;
    }

    /**
     * 创建连接节点之间的线
     **/
    private View createLine(boolean succeed) {
        // Zero width with weight 1 lets the lines share equally the space left by the fixed-size
        // nodes; the height is 2 scaled units.
        LinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                0, AutoUtils.getPercentWidthSize(2));
        params.weight = 1;
        ImageView line = new ImageView(context);
        line.setLayoutParams(params);
        line.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Color mode clears the image and image mode clears the background, so only the chosen
        // style is drawn.
        if (useColorFill) {
            line.setBackgroundColor(succeed ? succeedLineColor : unexecutedLineColor);
            line.setImageBitmap(null);
        } else {
            line.setBackground(null);
            line.setImageResource(succeed ? succeedLineIcon : unexecutedLineIcon);
        }
        return line;
    }

    /**
     * 创建节点下面的标签
     **/
    private View createLabel(CharSequence label, boolean succeed) {
        // Labels also get width 0 and weight 1, so n labels split the row into n equal cells.
        LinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(
                0, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        TextView text = new TextView(context);
        text.setLayoutParams(params);
        text.setGravity(Gravity.CENTER);
        text.setText(label);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        text.setTextColor(succeed ? succeedTextColor : unexecutedTextColor);
        return text;
    }

    /**
     * 构建视图
     */
    public <T> void build(NodeDataSource<T> dataSource) {
        // Cleared first, so a null source or fewer than two items leaves the container empty.
        container.removeAllViews();
        if (dataSource == null) return;

        List<T> dataList = dataSource.getItems();
        if (CollectionUtils.isEmpty(dataList) || dataList.size() <= 1) {
            return;
        }
        // 上一行放节点与连线，左右边距使首尾节点对准各自标签的中心；下一行放标签
        LinearLayout topRow = addRow((screenWidth / (dataList.size() * 2)) - (itemSize / 2), 0);
        LinearLayout bottomRow = addRow(0, padding);
        // True until the current item is reached; it picks the node, line and label styling.
        boolean succeed = true;
        for (int i = 0; i < dataList.size(); i++) {
            T dataItem = dataList.get(i);
            // The label takes the flag's value before this item is checked, so the current item's
            // label still gets the done color.
            bottomRow.addView(createLabel(dataSource.getLabel(dataItem), succeed));
            // If several items return true, each is drawn as current; if none does, every node is
            // drawn as done.
            if (dataSource.isSucceed(dataItem)) {
                // 当前执行
                topRow.addView(createNode(1));
                succeed = false;
            } else {
                // 成功和未执行
                topRow.addView(createNode(succeed ? 2 : 0));
            }
            // 不是最后一个则添加线
            if (i != dataList.size() - 1) {
                // 按节点是否成功选择线的样式
                topRow.addView(createLine(succeed));
            }
        }
    }

    public SkillNodeBuilder setCurrentIcon(int currentIcon) {
        this.currentIcon = currentIcon;
        return this;
    }

    public SkillNodeBuilder setSucceedIcon(int succeedIcon) {
        this.succeedIcon = succeedIcon;
        return this;
    }

    public SkillNodeBuilder setSucceedLineIcon(int succeedLineIcon) {
        this.succeedLineIcon = succeedLineIcon;
        return this;
    }

    public SkillNodeBuilder setUnexecutedIcon(int unexecutedIcon) {
        this.unexecutedIcon = unexecutedIcon;
        return this;
    }

    public SkillNodeBuilder setUnexecutedLineIcon(int unexecutedLineIcon) {
        this.unexecutedLineIcon = unexecutedLineIcon;
        return this;
    }

    /**
     * Taken as raw px, without the AutoUtils scaling the default gets; the text size and padding
     * setters work the same way.
     */
    public SkillNodeBuilder setItemSize(int itemSize) {
        this.itemSize = itemSize;
        return this;
    }

    public SkillNodeBuilder setUseColorFill(boolean useColorFill) {
        this.useColorFill = useColorFill;
        return this;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
     */
    public SkillNodeBuilder setSucceedLineColor(@Size(min = 1) String succeedLineColor) {
        this.succeedLineColor = Color.parseColor(succeedLineColor);
        return this;
    }

    public SkillNodeBuilder setUnexecutedLineColor(@Size(min = 1) String unexecutedLineColor) {
        this.unexecutedLineColor = Color.parseColor(unexecutedLineColor);
        return this;
    }

    public SkillNodeBuilder setSucceedTextColor(@Size(min = 1) String succeedTextColor) {
        this.succeedTextColor = Color.parseColor(succeedTextColor);
        return this;
    }

    public SkillNodeBuilder setUnexecutedTextColor(@Size(min = 1) String unexecutedTextColor) {
        this.unexecutedTextColor = Color.parseColor(unexecutedTextColor);
        return this;
    }

    public SkillNodeBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SkillNodeBuilder setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public SkillNodeBuilder setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }
}
