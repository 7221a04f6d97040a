/*
 * Shows a learning checklist: one row per lesson video with a go or done button, followed by one
 * "完成答题" quiz row that the adapter appends itself. addFinishItem marks every supplied entry as
 * type 0 and adds a type-1 entry to the list it was given, and these types drive getItemViewType
 * and onCreateViewHolder. The quiz button opens SkillQuestionsActivity with paperId and skillId
 * only when allVideosWatched finds every type-0 entry watched; otherwise it shows a toast. paperId
 * and skillId are read at tap time.
 */
package com.app.djartisan.ui.call2.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemCallOrderLearnAnswerBinding;
import com.app.djartisan.databinding.ItemCallOrderLearnVideoBinding;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.app.djartisan.ui.skill.activity.SkillQuestionsActivity;
import com.soltatro.framework.network.bean.call.CallLearnDetailBean;
import com.ruking.frame.library.view.ToastUtil;

import app.util2.Throttle;

import java.util.List;

public class VideoLearnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO> videos;
    private Long skillId;
    private Long paperId;
    /**
     * Map entry type 0 to view type 1 and entry type 1 to view type 2.
     */
    private static int TYPE_VIDEO = 1, TYPE_ANSWER = 2;

    public VideoLearnAdapter(Context context, List<CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO> videos) {
        this.context = context;
        this.videos = videos;
        addFinishItem();
    }

    private void addFinishItem() {
        // Changes the caller's list in place, so the list must accept add. For example, three
        // videos become four rows, with the quiz row last.
        for (CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO finishVideo : videos) {
            finishVideo.setType(0);
        }
        CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO videoListDTO = new CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO();
        videoListDTO.setType(1);
        videoListDTO.setTitle("完成答题");
        videoListDTO.setIsLook(0);
        videos.add(videoListDTO);
    }

    //检查是否全部观看完毕学习视频
    public boolean allVideosWatched() {
        // The quiz row is type 1 and is skipped, so a list with no videos counts as fully watched.
        for (CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO video : videos) {
            if (video.getType() == 0 && video.getIsLook() == 0) {
                return false;
            }
        }
        return true;

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (videos.get(position).getType() == 0) {
            return TYPE_VIDEO;
        }
        if (videos.get(position).getType() == 1) {
            return TYPE_ANSWER;
        }

        return super.getItemViewType(position);
    }

    private class VideoViewHolder extends RecyclerView.ViewHolder {
        ItemCallOrderLearnVideoBinding binding;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallOrderLearnVideoBinding.bind(itemView);
        }
    }

    private class AnswerViewHolder extends RecyclerView.ViewHolder {
        ItemCallOrderLearnAnswerBinding binding;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallOrderLearnAnswerBinding.bind(itemView);
        }
    }

    public Long getSkillId() {
        return skillId;
    }

    public Long getPaperId() {
        return paperId;
    }

    /**
     * Does not notify the RecyclerView, so the caller has to refresh the list afterwards.
     */
    public void setVideos(List<CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO> videos) {
        this.videos = videos;
        addFinishItem();
    }

    public void setSkillId(Long skillId) {
        this.skillId = skillId;
    }

    public void setPaperId(Long paperId) {
        this.paperId = paperId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallLearnDetailBean.MoreVideoObjDTO.VideoListDTO video = videos.get(position);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder h = (VideoViewHolder) holder;
            // An unwatched video reads "去完成", and a throttled tap opens the player only when the
            // video has a non-empty URL.
            if (video.getIsLook() == 0) {
                h.binding.butToFinish.setText("去完成");
                h.binding.butToFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (video != null && video.getVideo() != null
                                && !TextUtils.isEmpty(video.getVideo().getObjectUrl())
                        ) {
                            if (Throttle.tryAcquire()) {
                                LearnVideoNewActivity.start((Activity) context,
                                        video.getId(), video.getVideo().getObjectUrl(), video.getTitle(), video.getRemark());
                            }
                        }
                    }
                });
            }
            // A watched video reads "已完成", drops its click listener and turns grey.
            if (video.getIsLook() == 1) {
                h.binding.butToFinish.setText("已完成");
                h.binding.butToFinish.setOnClickListener(null);
                h.binding.butToFinish.setBackgroundColor(Color.parseColor("#ffcccccc"));
            }
            h.binding.tvShowInfo.setText(video.getTitle());
        }
        if (holder instanceof AnswerViewHolder) {

            AnswerViewHolder h = (AnswerViewHolder) holder;
            // Checked on every bind, so the quiz button's state changes only when this row is
            // rebound.
            if (allVideosWatched()) {
                h.binding.butToAnswer.setBackgroundColor(context.getResources().getColor(R.color.colorAccent2));
                h.binding.butToAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Throttle.tryAcquire()) {
                            SkillQuestionsActivity.start((Activity) context, paperId, skillId);
                        }
                    }
                });
            } else {
                h.binding.butToAnswer.setBackgroundColor(Color.parseColor("#ffcccccc"));
                // Clears the old listener before a toast-only listener replaces it.
                h.binding.butToAnswer.setOnClickListener(null);
                h.binding.butToAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Throttle.tryAcquire()) {
                            ToastUtil.show(context, "请观看完学习视频");
                        }
                    }
                });
            }
            h.binding.tvShowInfo.setText(video.getTitle());
        }


    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks the layout and holder by the view type from getItemViewType.
        if (viewType == TYPE_VIDEO) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_call_order_learn_video, parent, false);
            return new VideoViewHolder(v);
        }
        if (viewType == TYPE_ANSWER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_call_order_learn_answer, parent, false);
            return new AnswerViewHolder(v);
        }
        return null;
    }


}
