/*
 * Turns #name# spans in a SelectionEditText into highlighted tags and adds a button per available
 * tag to a FlowLayout; a button tap inserts that tag's text at the cursor. One selection listener
 * does the rest. It compares the text with lastText to tell a cursor move from an edit, moves the
 * cursor out of tag interiors and removes a whole tag when its last character is deleted. It also
 * re-scans the text for known tags into selectedTags, recolors them and restores the cursor.
 * pendingCursor carries the cursor position from a button tap into that listener, and each pass
 * reports the text, minus one leading space, to the OnTextChangeListener.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.soltatro.framework.network.bean.evaluate.LabelTagBean;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.SelectionEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import app.view.LabelViewFactory;
import app.util2.CollectionUtils;
import app.util2.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理输入框中标签识别、高亮、光标定位和删除标签逻辑的工具类
 * 上层传进来的标签数据和选中的标签数据联动
 */
public class TagInputHelper {

    private final Context context;
    private final FlowLayout tagContainer;
    private final SelectionEditText editText;

    /**
     * Replaced only by a non-empty setTags call; while it is empty, the listener treats all input
     * as plain text and containsTag returns false.
     */
    private List<LabelTagBean> tagList; // 可选标签列表

    /**
     * Rebuilt on each edit; each entry holds the tag text and its half-open range [left, right),
     * in ascending, non-overlapping order.
     */
    private final List<LabelTagBean> selectedTags; // 输入框当前高亮区域坐标

    /**
     * Compared with the current text to tell a cursor-only callback from an edit, and used as the
     * source a deleted tag is cut from.
     */
    private String lastText = ""; // 上一次的文本
    private Integer pendingCursor = null; // 下一个 editText 文本变更回调的要设置的光标位置

    private OnTextChangeListener listener; // 文本变化监听

    public TagInputHelper(Context context, FlowLayout tagContainer, SelectionEditText editText) {
        this.context = context;
        this.tagContainer = tagContainer;
        this.editText = editText;

        selectedTags = new ArrayList<>();
        tagList = new ArrayList<>();

        bindListeners();
    }

    /**
     * Matches the whole segment including both '#'. For example, "#abc#" matches a tag named abc,
     * but "#abc" and "abc" do not.
     */
    private boolean containsTag(String tag) {
        if (TextUtils.isEmpty(tag) || CollectionUtils.isEmpty(tagList)) {
            return false;
        }

        for (LabelTagBean labelTagBean : tagList) {
            if (tag.equals("#" + labelTagBean.getTagName() + "#")) {
                return true;
            }
        }

        return false;
    }

    // 去掉开头的一个空格
    private String stripLeadingSpace(String text) {
        if (TextUtils.isEmpty(text)) return text;

        // Only one space is removed: " a" becomes "a" and "  a" becomes " a".
        if (' ' == text.charAt(0)) {
            return text.substring(1);
        }

        return text;
    }

    private void bindListeners() {
        // All tag recognition, deletion and cursor handling runs in this selection callback.
        editText.setSelectionListener((selStart, selEnd) -> {
            // CASE: 空 输入
            if (editText.getText() == null ||
                    TextUtils.isEmpty(editText.getText().toString()) ||
                    CollectionUtils.isEmpty(tagList)) {
                // Resetting the baseline means the next non-empty text is handled as a fresh edit
                // against empty text.
                lastText = "";
                pendingCursor = null;

                if (listener != null) {
                    listener.onTextChanged(editText.getText() != null ? stripLeadingSpace(editText.getText().toString()) : "");
                }
                return;
            }

            String text = editText.getText().toString();
            int selectionStart = editText.getSelectionStart();
            boolean isDelete = false;

            // CASE: 文本未变化, 仅光标移动: 光标落在标签内部时移到标签末尾
            if (lastText.equals(text)) {
                if (!CollectionUtils.isEmpty(selectedTags)) {
                    for (LabelTagBean item : selectedTags) {
                        // The bounds are strict, so a cursor exactly at left or right counts as
                        // outside. For example, with a tag at [3, 8) a cursor at 5 moves to 8,
                        // while 3 and 8 stay put.
                        if (selectionStart < item.getRight() && selectionStart > item.getLeft()) {
                            selectionStart = item.getRight();
                            editText.setSelection(selectionStart);
                            break;
                        }
                    }
                }

                if (listener != null) {
                    listener.onTextChanged(stripLeadingSpace(text));
                }
                return;
            }

            // Length alone decides: an edit that keeps the length the same is handled as an
            // insertion.
            isDelete = text.length() < lastText.length();
            // 获取删除的字符范围
            if (isDelete) {
                int deletedLength = lastText.length() - text.length();
                // 在选中标签的情况下, 只删除了一个字符时才做的进一步操作
                if (!CollectionUtils.isEmpty(selectedTags) && deletedLength == 1) {
                    // 判断删除的是否是某个标签末尾的字符
                    for (LabelTagBean item : selectedTags) {
                        // Deleting one character at a tag's end leaves the cursor at right - 1.
                        // Any other single deletion inside a tag is left as typed, and the rescan
                        // below no longer counts that text as a tag.
                        if (selectionStart == (item.getRight() - 1)) {
                            // 精确删除当前labelString在lastText中的范围
                            String result;

                            // Each branch cuts [left, right) out of lastText. For example,
                            // "ab#x#cd" with a tag at [2, 5) becomes "abcd".
                            if (item.getLeft() == 0) {
                                result = lastText.substring(item.getRight());
                            } else if (item.getRight() == lastText.length()) {
                                result = lastText.substring(0, item.getLeft());
                            } else {
                                result = lastText.substring(0, item.getLeft()) + lastText.substring(item.getRight());
                            }

                            // 计算删除后的新光标位置
                            selectionStart = selectionStart + deletedLength - item.getLabelValue().length();
                            // With one character deleted, the cursor works out to right - 1 + 1 -
                            // length, which is left. For example, a tag at [2, 5) of length 3 puts
                            // the cursor at 2, where the tag began.
                            text = result;
                            break;
                        }
                    }
                }
            } else {
                // 点击标签插入时, 使用插入时记录的光标位置
                if (null != pendingCursor) {
                    // The position recorded by a tag button tap is used because that insertion
                    // went through setText, so the current selection need not be at the end of the
                    // inserted text.
                    selectionStart = pendingCursor;
                }
            }

            selectedTags.clear();

            // Set before setText below, so a selection callback raised by that call sees unchanged
            // text and takes the cursor-only branch instead of processing the text again.
            lastText = text;

            List<Integer> tagIndex = new ArrayList<>();

            // 找到全部文本中的标签
            for (int i = 0; i < text.length(); i++) {
                if ('#' == text.charAt(i)) {
                    tagIndex.add(i);
                }
            }

            // 相邻两个 '#' 之间的文本符合标签时记录为选中标签
            if (!CollectionUtils.isEmpty(tagIndex)) {
                // Each adjacent pair of '#' is tried as a tag, and a match is kept only if it
                // starts at or after the previous kept tag's end. In "#a#b#" with tags a and b,
                // "#a#" at [0, 3) is kept and "#b#" starting at 2 is dropped because it shares the
                // middle '#'. "#a##b#" keeps both.
                for (int i = 0; i < tagIndex.size(); i++) {
                    if (i != tagIndex.size() - 1) {
                        int left = tagIndex.get(i);
                        int right = tagIndex.get(i + 1);
                        String segment = text.substring(left, right + 1);

                        if (containsTag(segment)) {
                            // 和上一个比较后找到合适的标签添加
                            if (selectedTags.size() == 0 || left >= selectedTags.get(selectedTags.size() - 1).getRight()) {
                                selectedTags.add(LabelTagBean.builder()
                                        .labelValue(segment)
                                        .left(left)
                                        .right(right + 1)
                                        .build());
                            }
                        }
                    }
                }
            }

            // Built from the plain string, so only the tags found in this pass are colored and no
            // older spans carry over.
            SpannableStringBuilder builderSpan = new SpannableStringBuilder(text);
            if (!CollectionUtils.isEmpty(selectedTags)) {
                for (LabelTagBean labelTagBean : selectedTags) {
                    TextSpanUtils.colorBuilderSpan(builderSpan,
                            Color.parseColor(""),
                            labelTagBean.getLeft(),
                            labelTagBean.getRight());
                }
            }

            editText.setText(builderSpan);
            editText.setFocusable(true);
            editText.requestFocus();

            // Set after setText, since setText does not keep the cursor; pendingCursor is then
            // cleared so it applies to one edit only.
            editText.setSelection(selectionStart);
            pendingCursor = null;

            if (listener != null) {
                listener.onTextChanged(stripLeadingSpace(text));
            }
        });
    }

    /**
     * 展示可选标签
     *
     * @param tags 标签数据
     */
    public void setTags(List<LabelTagBean> tags) {
        // A null or empty list is ignored and earlier tags and buttons stay. Each non-empty call
        // adds one button per tag to tagContainer without removing existing ones.
        if (CollectionUtils.isEmpty(tags)) return;

        tagList = tags;

        for (LabelTagBean tag : tagList) {
            RKAnimationButton rkAnimationButton = LabelViewFactory.createTagButton(context,
                    tag.getTagName(),
                    Color.parseColor(""),
                    Color.parseColor(""));
            rkAnimationButton.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
            rkAnimationButton.getRKViewAnimationBase().setRroundCorner(24);

            rkAnimationButton.setOnClickListener(v -> {
                int selectionStart = editText.getSelectionStart();

                String text = editText.getText() == null ? "" : editText.getText().toString();
                // pendingCursor is set to the end of the inserted text in every branch. For
                // example, text "abcd" with the cursor at 2 and an insertText of length 4 gives
                // pendingCursor 6.
                String insertText = "" + tag.getTagName() + "#";

                // 根据当前输入框的内容和光标位置插入标签
                if (TextUtils.isEmpty(text)) {
                    text = insertText;
                    pendingCursor = insertText.length();
                } else {
                    if (selectionStart == 0) {
                        text = insertText + text;
                        pendingCursor = insertText.length();
                    } else if (selectionStart == text.length()) {
                        text = text + insertText;
                        pendingCursor = text.length();
                    } else {
                        String subStr = text.substring(0, selectionStart);

                        text = subStr + insertText + text.substring(selectionStart);
                        pendingCursor = (subStr + insertText).length();
                    }
                }

                // The selection listener applies pendingCursor on its next edit that is not a
                // deletion, then re-scans the new text for tags.
                editText.setText(text);
            });

            tagContainer.addView(rkAnimationButton);
        }
    }

    /**
     * 设置文本变化监听
     *
     * @param listener 监听
     */
    public void setListener(OnTextChangeListener listener) {
        // Optional; with no listener the text is still processed and highlighted, just not
        // reported.
        this.listener = listener;
    }

    /**
     * Receives the text after each pass of the selection listener, with at most one leading space
     * removed.
     */
    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }
}
