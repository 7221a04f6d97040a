/*
 * Renders the numbered steps of a service process, each with a node name, an optional description
 * and a video entry. Items and context come from the InflatingListAdapter base, which calls
 * bindItem for each row. The last step is drawn as the end of the timeline: its description and
 * video entry are hidden, and its connector line is made invisible and resized. The line's
 * original layout params are kept in its tag so a recycled view can get them back.
 */
package com.app.djartisan.ui.call2.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.databinding.ItemHowAboutServiceBinding;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.network.bean.call.CallHowServiceProcessBean;
import com.soltatro.library.widget.view.adapter.InflatingListAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class HowServiceAdapter extends InflatingListAdapter<CallHowServiceProcessBean, ItemHowAboutServiceBinding> {

    public HowServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ItemHowAboutServiceBinding binding, CallHowServiceProcessBean item, int position) {
        // Steps are numbered from 1, so position 0 shows "1".
        binding.butNumber.setText(position+1+"");
        // Empty fields are set to "" explicitly because the binding may be reused from another
        // item.
        if(!TextUtils.isEmpty(item.getNodeName())){
            binding.tvNode.setText(item.getNodeName());
        }else{
            binding.tvNode.setText("");
        }

        if(!TextUtils.isEmpty(item.getDescription())){
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(item.getDescription());
        } else {
            binding.tvDesc.setText("");
            binding.tvDesc.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.getEntranceName())){
            binding.tvVideoTitle.setText(item.getEntranceName());
        }else{
            binding.tvVideoTitle.setText("");
        }

        // The description shown above is hidden again for the final step.
        if(position == items.size()-1){
            binding.tvDesc.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.INVISIBLE);
            // Only the first params seen are stored, so the tag keeps the unresized params even
            // after the line has been resized.
            if(binding.viewLine.getTag() == null){
                binding.viewLine.setTag(binding.viewLine.getLayoutParams());
            }
            // The final line gets a width of 2 and a height of 124 scaled by AutoUtils.
            binding.viewLine.setLayoutParams(new AutoLinearLayout.LayoutParams(2, AutoUtils.getPercentHeightSize(124)));
            binding.layoutVideo.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            // Non-final rows restore the saved params when a recycled view was previously resized
            // as the final row.
            if(binding.viewLine.getTag() instanceof ViewGroup.LayoutParams){
                binding.viewLine.setLayoutParams((ViewGroup.LayoutParams) binding.viewLine.getTag());
            }
            binding.layoutVideo.setVisibility(View.VISIBLE);
        }

        // The tap opens LearnVideoNewActivity with the video's object URL and title only when both
        // the video DTO and its video are present; otherwise the tap does nothing.
        binding.butLookVideo.setOnClickListener((v)->{
            if(item.getVideoDto()!= null && item.getVideoDto().getVideo()!=null){
                LearnVideoNewActivity.startWithoutOperation((Activity) context, 0L, item.getVideoDto().getVideo().getObjectUrl(),
                        item.getVideoDto().getTitle(), "");
            }
        });
    }
}
