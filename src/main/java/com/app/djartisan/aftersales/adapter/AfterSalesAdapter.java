/*
 * Feeds a RecyclerView with after-sales orders plus one trailing footer row. onBindViewHolder
 * fills each order row with address and owner, then calls bindState for the status badge,
 * bindDistance for the distance from the cached location to the house, and bindCountdown for
 * response or processing timers kept on the view holder. setDetails replaces the list and
 * addDetails appends a page, and both notify the adapter. Tapping a row opens the detail screen
 * for that order.
 */
package com.app.djartisan.aftersales.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemAfterSalesOrderBinding;
import com.app.djartisan.ui.aftersales.activity.AfterSalesDetailActivity;
import com.app.djartisan.ui.aftersales.countdown.AfterSalesCountDown;
import com.app.djartisan.ui.aftersales.countdown.AfterSalesCountUp;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail;

import app.util2.EventFactory;
import app.util2.FormatUtil;
import app.util2.GeoDistance;
import app.util2.MoneyUtils;
import app.util2.SptButtons;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后订单
 */
public class AfterSalesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: setDetails keeps the caller's list and getDetails returns that same
     * object, so outside changes reach the adapter without any notify call.
     */
    private List<AfterSalesDetail> details;
    /**
     * Used for inflation, and cast to Activity when a row is tapped, so it must be an Activity or
     * the click throws ClassCastException.
     */
    private final Context context;

    public static class AfterSalesViewHolder extends RecyclerView.ViewHolder {
        private final ItemAfterSalesOrderBinding binding;
        //计时器
        private AfterSalesCountDown countDownTimer;
        /**
         * After a bind, at most one of the two timers is set, because bindCountdown cancels both
         * first and its branches exclude each other.
         */
        private AfterSalesCountUp countUpTimer;

        @SuppressLint("CutPasteId")
        AfterSalesViewHolder(ItemAfterSalesOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stops and drops both timers, and nulling the fields makes a second call do nothing.
         * bindCountdown calls it first so that a recycled holder's old timer stops writing into a
         * timeCount view that now shows another order.
         */
        public void cancelTimers() {
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (null != countUpTimer) {
                countUpTimer.cancel();
                countUpTimer = null;
            }
        }

    }

    public AfterSalesAdapter(@NonNull Context context) {
        this.context = context;
        details = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    private void bindDistance(AfterSalesViewHolder holder, AfterSalesDetail detail) {
        // The cached location and each house coordinate are checked for null before any of them
        // reach calculateDistance. If any value is missing, the row shows "-".
        MapLocationBean location = LocationCache.getInstance().getLocation();
        if (location == null || null == detail.getHouse() || null == detail.getHouse().getLat() || null == detail.getHouse().getLng()) {
            //当前定位或房屋坐标为null
            holder.binding.zxDistance.setText("-");
        } else {
            double distance = GeoDistance.calculateDistance(location.getLatitude(), location.getLongitude(), detail.getHouse().getLat(), detail.getHouse().getLng());
            // The distance is treated as meters: 850 takes this branch with an "m" suffix, while
            // 2500 is divided to 2.5 and passed to formatKilometers with a "km" suffix.
            if (distance < 1000) {
                //小于1000米
                holder.binding.zxDistance.setText(FormatUtil.formatMeters(distance) + "m");
            } else {
                //大于1000米
                holder.binding.zxDistance.setText(FormatUtil.formatKilometers(distance / 1000) + "km");
            }
        }
    }

    private void bindState(AfterSalesViewHolder holder, AfterSalesDetail detail) {
        // Resets the badge to the orange style and shows the distance row before the switch,
        // because rows are recycled. Statuses 4, 5 and 6 override these values, and without the
        // reset a reused row would keep their grey style and hidden distance.
        holder.binding.itemState.setTextColor(Color.parseColor("#ff7031"));
        holder.binding.itemState.setBackgroundColor(Color.parseColor("#ffefe8"));
        holder.binding.itemState.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ffc6ad"));
        holder.binding.distanceLayout.setVisibility(View.VISIBLE);
        // A null status leaves the badge blank in the default style, and so does any status
        // outside 1 to 7.
        if (null == detail.getStatus()) {
            holder.binding.itemState.setText("");
        } else switch (detail.getStatus()) {
            case 1:
                holder.binding.itemState.setText("待沟通");
                break;
            case 2:
                holder.binding.itemState.setText("处理中");
                break;
            case 3:
                holder.binding.itemState.setText("待确认");
                break;
            case 4:
            case 5:
                holder.binding.itemState.setTextColor(Color.parseColor("#484848"));
                holder.binding.itemState.setBackgroundColor(Color.parseColor("#fafafa"));
                holder.binding.itemState.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ebebeb"));
                holder.binding.itemState.setText("已完成");
                holder.binding.distanceLayout.setVisibility(View.GONE);
                break;
            case 6:
                holder.binding.itemState.setTextColor(Color.parseColor("#989898"));
                holder.binding.itemState.setBackgroundColor(Color.parseColor("#fafafa"));
                holder.binding.itemState.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ebebeb"));
                holder.binding.itemState.setText("已关闭");
                holder.binding.distanceLayout.setVisibility(View.GONE);
                break;
            case 7:
                holder.binding.itemState.setText("申诉中");
                break;
            default:
                holder.binding.itemState.setText("");
                break;
        }
    }

    private void bindCountdown(AfterSalesViewHolder holder, AfterSalesDetail detail) {
        // Cancels old timers and hides the timer area first. Only an order with status 1 or 2 and
        // an accepted time value shows a timer; every other row ends with no timer running.
        holder.cancelTimers();
        holder.binding.timeCountLayout.setVisibility(View.GONE);
        if (null != detail.getStatus() && detail.getStatus() == 1) {
            // For status 1 the remaining response time comes first. The count-up from the timeout
            // value runs only when isPositiveLong rejects the remaining value and accepts the
            // timeout. The countdown callback posts event 8272 on the default EventBus.
            if (MoneyUtils.isPositiveLong(detail.getResponseRemaining())) {
                //待沟通 且有剩余响应时间
                holder.binding.timeCountLayout.setVisibility(View.VISIBLE);
                holder.binding.timeTitle.setText("剩余响应时间");
                holder.binding.timeTitle.setTextColor(Color.parseColor("#989898"));
                holder.binding.timeCount.setTextColor(Color.parseColor("#232323"));
                holder.countDownTimer = new AfterSalesCountDown(
                        detail.getResponseRemaining(),
                        holder.binding.timeCount,
                        () -> EventBus.getDefault().post(EventFactory.create(8272)));
                holder.countDownTimer.start();
            } else if (MoneyUtils.isPositiveLong(detail.getResponseTimeout())) {
                //待沟通 且有超时时间
                holder.binding.timeCountLayout.setVisibility(View.VISIBLE);
                holder.binding.timeTitle.setText("响应已超时");
                holder.binding.timeTitle.setTextColor(Color.parseColor("#fd7788"));
                holder.binding.timeCount.setTextColor(Color.parseColor("#fc3d55"));
                holder.countUpTimer = new AfterSalesCountUp(holder.binding.timeCount, detail.getResponseTimeout());
                holder.countUpTimer.start();
            }
        }
        if (null != detail.getStatus() && detail.getStatus() == 2) {
            // Status 2 follows the same pattern with the processing remaining and timeout values,
            // and its countdown callback posts event 8263.
            if (MoneyUtils.isPositiveLong(detail.getProcessingRemaining())) {
                //处理中 且有剩余时间
                holder.binding.timeCountLayout.setVisibility(View.VISIBLE);
                holder.binding.timeTitle.setText("剩余处理时间");
                holder.binding.timeTitle.setTextColor(Color.parseColor("#989898"));
                holder.binding.timeCount.setTextColor(Color.parseColor("#232323"));
                holder.countDownTimer = new AfterSalesCountDown(
                        detail.getProcessingRemaining(),
                        holder.binding.timeCount,
                        () -> EventBus.getDefault().post(EventFactory.create(8263)));
                holder.countDownTimer.start();
            } else if (MoneyUtils.isPositiveLong(detail.getProcessingTimeout())) {
                //处理中 且有超时时间
                holder.binding.timeCountLayout.setVisibility(View.VISIBLE);
                holder.binding.timeTitle.setText("处理已超时");
                holder.binding.timeTitle.setTextColor(Color.parseColor("#fd7788"));
                holder.binding.timeCount.setTextColor(Color.parseColor("#fc3d55"));
                holder.countUpTimer = new AfterSalesCountUp(holder.binding.timeCount, detail.getProcessingTimeout());
                holder.countUpTimer.start();
            }
        }
    }

    /**
     * Notifies only the new range. Example: with 10 rows present and 5 added, the size becomes 15
     * and the range starts at 15 - 5 = 10 with a count of 5, so the footer moves after them.
     */
    public void addDetails(@NonNull List<AfterSalesDetail> data) {
        details.addAll(data);
        notifyItemRangeInserted(details.size() - data.size(), data.size());
    }

    public List<AfterSalesDetail> getDetails() {
        return details;
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer. The count is at least 1 even with no orders, and the
        // footer index always equals details.size().
        return details.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position gets view type -1, which onCreateViewHolder maps to
        // item_empty_layout. All order rows share the default type.
        if (position == details.size()) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setDetails(@NonNull List<AfterSalesDetail> detailList) {
        details = detailList;
        // Refreshes every row because the new list can differ at any position. It also becomes the
        // list that later addDetails calls append to.
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind. Every other position holds an AfterSalesViewHolder,
        // since getItemViewType gives it the default type.
        if (position == details.size()) {
            return;
        }
        AfterSalesViewHolder viewHolder = (AfterSalesViewHolder) holder;
        AfterSalesDetail detail = details.get(position);
        viewHolder.binding.houseAddress.setText(detail.getHouse() == null ? "" : detail.getHouse().getAddress());
        viewHolder.binding.ownerName.setText(detail.getHouse() != null ? detail.getHouse().getOwnerName() : "");
        SptButtons.bindSptButton(viewHolder.binding.itemSkill, detail.getSptBase());
        bindState(viewHolder, detail);
        bindDistance(viewHolder, detail);
        bindCountdown(viewHolder, detail);
        // The listener captures this row's detail, and a tap is ignored whenever
        // Throttle.tryAcquire returns false.
        viewHolder.binding.itemLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            AfterSalesDetailActivity.Companion.launch((Activity) context, detail.getId());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            final View viewEmpty = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, parent, false);
            return new EmptyViewHolder(viewEmpty);
        }
        ItemAfterSalesOrderBinding binding = ItemAfterSalesOrderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new AfterSalesViewHolder(binding);
    }

}
