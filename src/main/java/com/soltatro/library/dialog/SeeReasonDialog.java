/*
 * Builds and immediately shows a cancelable dialog that presents a worker-change bean's remarks
 * and images. The remarks are joined into one text view, and the image grid is filled through
 * ImageGridHelper; each section is hidden when its list is empty. The dialog reference is captured
 * by the cancel listener, which closes it only when the shared throttle allows the click.
 */
package com.soltatro.library.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean;
import com.soltatro.library.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import app.util2.CollectionUtils;
import app.util2.Throttle;

@SuppressLint("HandlerLeak")
public class SeeReasonDialog {
    @SuppressLint("")
    public static void show(Activity activity, final ChangeWorkerDetailBean resultBean ) {
        RKDialog dialog;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_see_reason, null);
        AutoLinearLayout canceLayout = inflate.findViewById(R.id.cancel_layout);
        RKFlowLayout rkFlowLayout = inflate.findViewById(R.id.flow);
        TextView reasonContent = inflate.findViewById(R.id.reason_content);
        AutoLinearLayout reasonImgLayout = inflate.findViewById(R.id.reason_img_layout);

        if(!CollectionUtils.isEmpty(resultBean.getRemarks())){//理由
            reasonContent.setVisibility(View.VISIBLE);
            StringBuilder remark=new StringBuilder();
            // Puts a newline between remarks but none after the last one, so ["a", "b", "c"]
            // becomes "a\nb\nc" and a single remark is shown unchanged.
            for(int i=0;i<resultBean.getRemarks().size();i++){
                if(i==resultBean.getRemarks().size()-1){
                    remark.append(resultBean.getRemarks().get(i));
                }else{
                    remark.append(resultBean.getRemarks().get(i));
                    remark.append("\n");
                }
            }
            reasonContent.setText(remark.toString());
        }else{
            reasonContent.setVisibility(View.GONE);
        }
        if(CollectionUtils.isEmpty(resultBean.getImages())){//图片
            reasonImgLayout.setVisibility(View.GONE);
        }else{
            reasonImgLayout.setVisibility(View.VISIBLE);
            // The images go into the flow layout inside reasonImgLayout, with 170 passed as the
            // size; hiding the outer layout is what removes the grid when there are no images.
            ImageGridHelper.showImagesSized(rkFlowLayout, resultBean.getImages(),170);
        }

        dialog= new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true).setCancelable(true).setCustomView(inflate).show();

        // The listener is attached after show() because it needs the built dialog; a tap closes it
        // only when Throttle.tryAcquire() returns true, so a tap the throttle rejects is ignored.
        canceLayout.setOnClickListener(v -> {
            if(Throttle.tryAcquire()){
                dialog.dismiss();
            }
        });
    }
}
