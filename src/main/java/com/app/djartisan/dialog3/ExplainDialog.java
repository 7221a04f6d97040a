/*
 * Full-screen dialog listing SubjectExplainBean entries in a vertical RecyclerView. The content
 * root is sized to the device's real screen height. With two or more entries a slide hint is shown
 * and follows scrolling: it hides once the first visible item is past position 0 and shows again
 * at the top. The close image dismisses the dialog.
 */
package com.app.djartisan.dialog3;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.DialogSubjectChoiceItemExplainBinding;
import com.app.djartisan.ui.call2.adapter.SubjectExplainAdapter;
import com.soltatro.framework.network.bean.call.SubjectExplainBean;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.CollectionUtils;

import java.util.List;

public class ExplainDialog extends Dialog {
  private SubjectExplainAdapter adapter;

  public ExplainDialog(Activity activity, List<SubjectExplainBean> list) {
    super(activity, R.style.transparent_dialog_borderless);
    DialogSubjectChoiceItemExplainBinding binding =
        DialogSubjectChoiceItemExplainBinding.inflate(activity.getLayoutInflater());
    setContentView(binding.getRoot());
    //关闭按钮
    binding.imgClose.setOnClickListener(v -> {
      //点击这张图片关闭弹窗
      dismiss();
    });
    // getRealMetrics includes the system bar areas, so this height can exceed the space the app
    // window actually gets.
    int screenHeight = getScreenHeight(activity);
    AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        screenHeight
    );
    // Fixing the root to that height keeps the list area a full screen tall however few entries
    // there are.
    binding.rootLayout.setLayoutParams(lp);
    //列表
    adapter = new SubjectExplainAdapter(activity);
    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    binding.rvData.setLayoutManager(layoutManager);
    binding.rvData.setAdapter(adapter);
    adapter.setData(list);
    //两张及以上时显示滑动提示
    if (CollectionUtils.isNotEmpty(list) && list.size() >= 2) {
      binding.layoutSlideTips.setVisibility(View.VISIBLE);
      binding.rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // Position 1 or more means the first entry has been scrolled past. With 3 entries, the
          // hint disappears on reaching the second and comes back when the first is visible again.
          if (layoutManager.findFirstVisibleItemPosition() >= 1) {
            binding.layoutSlideTips.setVisibility(View.GONE);
          } else {
            binding.layoutSlideTips.setVisibility(View.VISIBLE);
          }
        }
      });
    }
    // The window is stretched to match_parent on both axes so the transparent dialog covers the
    // whole screen.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    getWindow().setAttributes(params);

  }

  /**
   * Reads the physical display height through the activity's default display, not the dialog
   * window's own size.
   */
  private int getScreenHeight(Activity activity) {
    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    defaultDisplay.getRealMetrics(dm);
    return dm.heightPixels;
  }


}
