/*
 * Shows a bottom dialog of scrolling wheels for picking a date, a time or parts of both, and
 * passes the choice as text to the subclass's onConfirm. The type decides which of the year,
 * month, day, hour and minute columns are built, and the mode limits each column to values up to
 * now, values from now on, or the full range. Each column's adapter is kept in the shared columns
 * map, and every item function reads the other columns' current selections from it, which is why
 * columns are built in order from year to minute. When a wheel stops, a handler message rebuilds
 * the columns that depend on it, and confirming joins the selected texts into one string.
 */
package com.soltatro.library.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.Throttle;

import com.soltatro.library.R;
import com.soltatro.library.widget.wheelview.WheelChangeListener;
import com.soltatro.library.widget.wheelview.WheelView;
import com.soltatro.library.widget.wheelview.adapter.WheelAdapter;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public abstract class DateTimePickerDialog {

    /**
     * Column ids serve as the wheel's view id, as the key in columns and as the selector in
     * createWheel's switch; any id not matched there gets the minute items.
     */
    private static final int COLUMN_YEAR = 1;

    private static final int COLUMN_MONTH = 2;

    private static final int COLUMN_DAY = 3;

    private static final int COLUMN_HOUR = 4;

    private static final int COLUMN_MINUTE = 5;

    /**
     * Type values choose the columns in the constructor and the output format in the confirm
     * listener; TYPE_YEAR_MONTH_DAY_HOUR is also the only type that moves the earliest allowed
     * slot forward by hourStep in the MODE_AFTER_NOW item functions.
     */
    private static final int TYPE_WHOLE = 0;

    private static final int TYPE_YEAR_MONTH_DAY = 1;

    private static final int TYPE_YEAR_MONTH = 2;

    private static final int TYPE_YEAR = 3;

    private static final int TYPE_HOUR_MINUTE = 4;

    private static final int TYPE_YEAR_MONTH_DAY_HOUR = 5;

    // Any other mode lists the full range
    private static final int MODE_UNTIL_NOW = 1;

    /**
     * Lists only values from the current moment onward, and the wheels start on their first item.
     */
    private static final int MODE_AFTER_NOW = 2;

    /**
     * The value 1 makes the minute column show only multiples of ten, lets hours() drop the
     * current hour late in the hour, and picks the confirm label together with the value 2.
     */
    private final int interval;

    private final int mode;

    private final int type;

    /**
     * Holds only the columns the type asked for, so each lookup may return null and each reader
     * checks for it.
     */
    private final Map<Integer, WheelColumnAdapter> columns = new HashMap<>();

    private final RKDialog dialog;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 2 is sent only in modes that list the full range, where only the day count
            // depends on the chosen year and month; any other message refreshes every column below
            // the year, because in the limited modes each column's bounds depend on all columns
            // above it.
            if (msg.what == 2) {
                WheelColumnAdapter adapter = columns.get(COLUMN_DAY);
                if (adapter != null) {
                    // Rebuilds the list so the day count follows the selected month; setItems
                    // moves the wheel to the last day if the old position no longer exists.
                    adapter.setItems(days());
                }
            } else {
                WheelColumnAdapter adapter = columns.get(COLUMN_MONTH);
                if (adapter != null) {
                    adapter.setItems(months());
                }
                adapter = columns.get(COLUMN_DAY);
                if (adapter != null) {
                    adapter.setItems(days());
                }
                adapter = columns.get(COLUMN_HOUR);
                if (adapter != null) {
                    adapter.setItems(hours());
                }
                adapter = columns.get(COLUMN_MINUTE);
                if (adapter != null) {
                    adapter.setItems(minutes());
                }
            }
        }
    };

    protected DateTimePickerDialog(Activity activity, String title, int type, int mode) {
        this(activity, title, type, mode, 0);
    }

    private Date now() {
        return new Date();
    }

    /**
     * Builds the day column's items from the year and month currently selected; without both
     * columns it falls back to 31 days. Only the selected year and month equal to the current ones
     * narrow the range, to days up to today in MODE_UNTIL_NOW or from today on in MODE_AFTER_NOW.
     */
    private List<String> days() {
        SimpleDateFormat year_f = new SimpleDateFormat("yyyy");
        SimpleDateFormat month_f = new SimpleDateFormat("MM");
        SimpleDateFormat day_f = new SimpleDateFormat("dd");
        SimpleDateFormat hour_f = new SimpleDateFormat("HH");

        int nows_y = Integer.parseInt(year_f.format(now()));
        int nows_m = Integer.parseInt(month_f.format(now()));
        int nows_d = Integer.parseInt(day_f.format(now()));
        int nows_h = Integer.parseInt(hour_f.format(now()));
        WheelColumnAdapter wheelView_y = columns.get(COLUMN_YEAR);
        WheelColumnAdapter wheelView_m = columns.get(COLUMN_MONTH);
        int days = 31;
        int starts = 1;
        int ends = 31;
        if (wheelView_y != null && !TextUtils.isEmpty(wheelView_y.getText())
                && wheelView_m != null && !TextUtils.isEmpty(wheelView_m.getText())) {
            // getText pads to two characters, so a month shown as 2 is read back as "02", which
            // parseInt turns into 2.
            days = daysInMonth(Integer.parseInt(wheelView_y.getText()), Integer.parseInt(wheelView_m.getText()));
            ends = days;
            if (Integer.parseInt(wheelView_y.getText()) == nows_y && Integer.parseInt(wheelView_m.getText()) == nows_m) {
                if (type == TYPE_YEAR_MONTH_DAY_HOUR && mode == MODE_AFTER_NOW) {
                    starts = nows_d;
                    // In TYPE_YEAR_MONTH_DAY_HOUR, when the earliest allowed hour falls past 23
                    // today, the list starts from tomorrow instead.
                    if ((nows_h + hourStep()) > 23) {
                        starts = nows_d + 1;
                        if (starts > days) {
                            starts = starts - days;
                        }
                    }
                } else {
                    starts = nows_d;
                    // Both bounds are set to today, but only the bound that the mode's switch
                    // reads below takes effect.
                    ends = nows_d;
                }
            } else {
                starts = 1;
            }
        }

        List<String> items = new ArrayList<>();
        switch (mode) {
            default:
                for (int i = 1; i <= days; i++) {
                    items.add("" + i);
                }
                break;

            case MODE_UNTIL_NOW:
                for (int i = 1; i <= ends; i++) {
                    items.add("" + i);
                }
                break;

            case MODE_AFTER_NOW:
                for (int i = starts; i <= days; i++) {
                    items.add("" + i);
                }
                break;
        }
        return items;
    }

    /**
     * Sets the first day of the month and rolls one day back; roll wraps inside the month without
     * changing it, so the field becomes the last day, for example 29 for a leap-year February or
     * 30 for April.
     */
    private int daysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds the hour column's items, always 0 to 23 unless the selected year, month and day all
     * equal today. Then MODE_UNTIL_NOW stops at the current hour, while MODE_AFTER_NOW starts at
     * the current hour, or for TYPE_YEAR_MONTH_DAY_HOUR at the current hour plus hourStep: at
     * 14:05 that is 14 + 3, so the list begins at 17.
     */
    private List<String> hours() {
        SimpleDateFormat year_f = new SimpleDateFormat("yyyy");
        SimpleDateFormat month_f = new SimpleDateFormat("MM");
        SimpleDateFormat day_f = new SimpleDateFormat("dd");
        SimpleDateFormat hour_f = new SimpleDateFormat("HH");
        SimpleDateFormat minute_f = new SimpleDateFormat("mm");
        int nows_y = Integer.parseInt(year_f.format(now()));
        int nows_m = Integer.parseInt(month_f.format(now()));
        int nows_d = Integer.parseInt(day_f.format(now()));
        int nows_h = Integer.parseInt(hour_f.format(now()));

        WheelColumnAdapter wheelView_y = columns.get(COLUMN_YEAR);
        WheelColumnAdapter wheelView_m = columns.get(COLUMN_MONTH);
        WheelColumnAdapter wheelView_d = columns.get(COLUMN_DAY);
        int starts = 0;
        int ends = 23;
        // Recorded only for the MODE_AFTER_NOW loop, which may skip today's first hour.
        boolean today = false;
        if (wheelView_y != null && !TextUtils.isEmpty(wheelView_y.getText())
                && wheelView_m != null && !TextUtils.isEmpty(wheelView_m.getText())
                && wheelView_d != null && !TextUtils.isEmpty(wheelView_d.getText())) {
            if (Integer.parseInt(wheelView_y.getText()) == nows_y
                    && Integer.parseInt(wheelView_m.getText()) == nows_m
                    && Integer.parseInt(wheelView_d.getText()) == nows_d) {
                today = true;
                if (type == TYPE_YEAR_MONTH_DAY_HOUR && mode == MODE_AFTER_NOW) {
                    starts = nows_h;
                    int value = nows_h + hourStep();
                    if (value > 23) {
                        starts = value - 23;
                    } else {
                        starts = value;
                    }
                } else {
                    starts = nows_h;
                    ends = nows_h;
                }
            }
        }
        List<String> items = new ArrayList<>();
        switch (mode) {
            default:
                for (int i = 0; i <= 23; i++) {
                    items.add("" + i);
                }
                break;

            case MODE_UNTIL_NOW:
                for (int i = 0; i <= ends; i++) {
                    items.add("" + i);
                }
                break;

            case MODE_AFTER_NOW:
                for (int i = starts; i <= 23; i++) {
                    // With ten-minute steps, today's first listed hour is dropped after minute 50,
                    // because no later step is left in it.
                    if (interval == 1 && today && i == starts && Integer.parseInt(minute_f.format(now())) > 50) {
                        continue;
                    }
                    items.add("" + i);
                }
                break;
        }
        return items;
    }

    /**
     * Builds the minute column's items; only a selected date and hour that equal the current ones
     * narrow the range. For example at minute 37 with interval 1, MODE_UNTIL_NOW gives 0, 10, 20,
     * 30 and MODE_AFTER_NOW gives 40, 50.
     */
    private List<String> minutes() {

        SimpleDateFormat year_f     = new SimpleDateFormat("yyyy");
        SimpleDateFormat month_f    = new SimpleDateFormat("MM");
        SimpleDateFormat day_f      = new SimpleDateFormat("dd");
        SimpleDateFormat hour_f     = new SimpleDateFormat("HH");
        SimpleDateFormat minute_f   = new SimpleDateFormat("mm");

        int nows_y = Integer.parseInt(year_f.format(now()));
        int nows_m = Integer.parseInt(month_f.format(now()));
        int nows_d = Integer.parseInt(day_f.format(now()));
        int nows_h = Integer.parseInt(hour_f.format(now()));
        int nows_minute = Integer.parseInt(minute_f.format(now()));

        WheelColumnAdapter wheelView_y = columns.get(COLUMN_YEAR);
        WheelColumnAdapter wheelView_m = columns.get(COLUMN_MONTH);
        WheelColumnAdapter wheelView_d = columns.get(COLUMN_DAY);
        WheelColumnAdapter wheelView_hour = columns.get(COLUMN_HOUR);
        int starts = 0;
        int ends = 59;
        if (wheelView_y != null && !TextUtils.isEmpty(wheelView_y.getText())
                && wheelView_m != null && !TextUtils.isEmpty(wheelView_m.getText())
                && wheelView_d != null && !TextUtils.isEmpty(wheelView_d.getText())
                && wheelView_hour != null && !TextUtils.isEmpty(wheelView_hour.getText())) {

            if (Integer.parseInt(wheelView_y.getText()) == nows_y
                    && Integer.parseInt(wheelView_m.getText()) == nows_m
                    && Integer.parseInt(wheelView_d.getText()) == nows_d
                    && Integer.parseInt(wheelView_hour.getText()) == nows_h) {
                starts = nows_minute;
                // Both bounds become the current minute: MODE_UNTIL_NOW reads ends and
                // MODE_AFTER_NOW reads starts.
                ends = nows_minute;
            } else {
                starts = 0;
            }
        }

        List<String> items = new ArrayList<>();
        switch (mode) {
            default:
                for (int i = 0; i <= 59; i++) {
                    // Interval 1 keeps only multiples of ten, which gives six entries for a full
                    // hour; any other interval lists every minute.
                    if (interval == 1) {
                        if (i % 10 == 0) {
                            items.add("" + i);
                        }
                    } else {
                        items.add("" + i);
                    }
                }
                break;

            case MODE_UNTIL_NOW:
                for (int i = 0; i <= ends; i++) {
                    if (interval == 1) {
                        if (i % 10 == 0) {
                            items.add(""+ i);
                        }
                    } else {
                        items.add("" + i);
                    }
                }
                break;

            case MODE_AFTER_NOW:
                for (int i = starts; i <= 59; i++) {
                    if (interval == 1) {
                        if (i % 10 == 0) {
                            items.add(""+ i);
                        }
                    } else {
                        items.add("" + i);
                    }
                }
                break;
        }
        return items;
    }

    /**
     * Builds the month column's items from the selected year; only the current year narrows them,
     * to months up to now in MODE_UNTIL_NOW or from now on in MODE_AFTER_NOW.
     */
    private List<String> months() {
        SimpleDateFormat year_f     = new SimpleDateFormat("yyyy");
        SimpleDateFormat month_f    = new SimpleDateFormat("MM");
        SimpleDateFormat day_f      = new SimpleDateFormat("dd");
        SimpleDateFormat hour_f     = new SimpleDateFormat("HH");

        int nows_y = Integer.parseInt(year_f.format(now()));
        int nows_m = Integer.parseInt(month_f.format(now()));
        int nows_d = Integer.parseInt(day_f.format(now()));
        int nows_h = Integer.parseInt(hour_f.format(now()));

        WheelColumnAdapter wheelView_y = columns.get(COLUMN_YEAR);
        int starts = 1;
        int ends = 12;
        if (wheelView_y != null && !TextUtils.isEmpty(wheelView_y.getText())) {

            if (Integer.parseInt(wheelView_y.getText()) == nows_y) {
                if (type == TYPE_YEAR_MONTH_DAY_HOUR && mode == MODE_AFTER_NOW) {
                    starts = nows_m;
                    // For TYPE_YEAR_MONTH_DAY_HOUR the list moves to next month only when the
                    // earliest allowed hour passes 23 and today is the month's last day.
                    if (nows_h + hourStep() > 23 && nows_d + 1 > daysInMonth(Integer.parseInt(wheelView_y.getText()), nows_m)) {
                        starts = nows_m + 1;
                        if (starts > 12) {
                            starts = starts - 12;
                        }
                    }
                } else {
                    starts = nows_m;
                    ends = nows_m;
                }
            } else {
                starts = 1;
            }
        }

        List<String> items = new ArrayList<>();
        switch (mode) {
            default:
                for (int i = 1; i <= 12; i++) {
                    items.add("" + i);
                }
                break;

            case MODE_UNTIL_NOW:
                for (int i = 1; i <= ends; i++) {
                    items.add("" + i);
                }
                break;

            case MODE_AFTER_NOW:
                for (int i = starts; i <= 12; i++) {
                    items.add("" + i);
                }
                break;
        }
        return items;
    }

    // Hours to skip ahead: 3 once the current hour has begun, otherwise 2
    private int hourStep() {
        // At 14:00 this returns 2, making 16 the earliest hour; at 14:01 it returns 3, making 17
        // the earliest.
        SimpleDateFormat minute_f = new SimpleDateFormat("mm");
        return Integer.parseInt(minute_f.format(now())) > 0 ? 3 : 2;
    }

    @SuppressLint("HandlerLeak")
    private WheelView createWheel(Activity activity, LinearLayout.LayoutParams lp, String label, int columnId) {
        WheelView wheelView = new WheelView(activity);
        wheelView.setId(columnId);
        wheelView.setLayoutParams(lp);
        wheelView.setCyclic(false);
        WheelColumnAdapter cur_adapter = new WheelColumnAdapter(
                activity, wheelView, label);
        wheelView.setViewAdapter(cur_adapter);
        // A column built again under the same id would replace the earlier adapter in the map.
        columns.put(columnId, cur_adapter);

        switch (columnId) {
            case COLUMN_YEAR:
                cur_adapter.setItems(years());
                break;

            case COLUMN_MONTH:
                cur_adapter.setItems(months());
                break;

            case COLUMN_DAY:
                cur_adapter.setItems(days());
                break;

            case COLUMN_HOUR:
                cur_adapter.setItems(hours());
                break;

            default:
                cur_adapter.setItems(minutes());
                break;
        }

        wheelView.addScrollingListener(new WheelChangeListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                // A new scroll drops any pending refresh; the refresh runs once the wheel comes to
                // rest, so it reads the final selection.
                if (mode == MODE_UNTIL_NOW || mode == MODE_AFTER_NOW) {
                    handler.removeMessages(1);
                } else if (columnId == COLUMN_YEAR || columnId == COLUMN_MONTH) {
                    handler.removeMessages(2);
                }
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Removing before sending merges refreshes: however many wheels stop in quick
                // succession, at most one message 1 is left queued, and it runs after the last
                // one.
                if (mode == MODE_UNTIL_NOW || mode == MODE_AFTER_NOW) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                } else if (columnId == COLUMN_YEAR || columnId == COLUMN_MONTH) {
                    handler.removeMessages(2);
                    handler.sendEmptyMessage(2);
                }
            }
        });

        // Move to the initial position once the wheel has been laid out
        new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (mode) {
                    default:
                        // Full-range mode opens in the middle of the list, for example item 10 of
                        // the 20 years; MODE_UNTIL_NOW opens on the last, most recent item, and
                        // MODE_AFTER_NOW on the first, earliest one.
                        wheelView.setCurrentItem(cur_adapter.getItemsCount() / 2, true);
                        break;
                    case MODE_UNTIL_NOW:
                        wheelView.setCurrentItem(cur_adapter.getItemsCount() - 1, true);
                        break;
                    case MODE_AFTER_NOW:
                        wheelView.setCurrentItem(0, true);
                        break;
                }
            }
        }.sendEmptyMessageDelayed(1, 50);
        return wheelView;
    }

    /**
     * Builds the year list around the current year: 20 years from ten before in full-range mode,
     * the ten years up to now in MODE_UNTIL_NOW, and the ten years from now in MODE_AFTER_NOW.
     */
    private List<String> years() {
        SimpleDateFormat year_f = new SimpleDateFormat("yyyy");
        SimpleDateFormat month_f = new SimpleDateFormat("MM");
        SimpleDateFormat day_f = new SimpleDateFormat("dd");
        SimpleDateFormat hour_f = new SimpleDateFormat("HH");

        int nows_y = Integer.parseInt(year_f.format(now()));
        int nows_m = Integer.parseInt(month_f.format(now()));
        int nows_d = Integer.parseInt(day_f.format(now()));
        int nows_h = Integer.parseInt(hour_f.format(now()));

        // For TYPE_YEAR_MONTH_DAY_HOUR the first year moves on only when the earliest hour passes
        // 23 on the last day of December, matching the carry in months and days.
        if (type == TYPE_YEAR_MONTH_DAY_HOUR && mode == MODE_AFTER_NOW) {
            if (nows_h + hourStep() > 23) {
                if ((nows_d + 1) > daysInMonth(nows_y, nows_m)) {
                    if ((nows_m + 1) > 12) {
                        nows_y = nows_y + 1;
                    }
                }
            }
        }

        List<String> list = new ArrayList<>();
        switch (mode) {
            default:
                int beginYear = nows_y - 10;
                int endYear = nows_y + 9;
                for (int i = beginYear; i <= endYear; i++) {
                    list.add("" + i);
                }
                break;

            case MODE_UNTIL_NOW:
                int beginYear2 = nows_y - 9;
                int endYear2 = nows_y;
                for (int i = beginYear2; i <= endYear2; i++) {
                    list.add("" + i);
                }
                break;

            case MODE_AFTER_NOW:
                int beginYear3 = nows_y;
                int endYear3 = nows_y + 9;
                for (int i = beginYear3; i <= endYear3; i++) {
                    list.add("" + i);
                }
                break;
        }
        return list;
    }

    public void show() {
        // Sets the window background to white each time before the dialog appears.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    /**
     * Receives the formatted selection, or an empty string when the type is unknown or a needed
     * column is missing; the dialog closes right after this returns.
     */
    protected abstract void onConfirm(String dateTime);

    protected DateTimePickerDialog(Activity activity, String title, int type, int mode, int interval) {
        this(activity, title, type, mode, interval, "");
    }

    @SuppressLint({"HandlerLeak", "UseSparseArrays"})
    protected DateTimePickerDialog(Activity activity, String title, int type, int mode, int interval, String tip) {
        this.mode = mode;
        this.type = type;
        this.interval = interval;
        View diaView = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);

        AutoLinearLayout addlyout = (AutoLinearLayout) diaView.findViewById(R.id.addlyout);//可滚动时间段
        TextView but1 = (TextView) diaView.findViewById(R.id.but1);//取消
        TextView but2 = (TextView) diaView.findViewById(R.id.but2);//确定
        TextView dlaogTitle = (TextView) diaView.findViewById(R.id.dialog_title);//标题
        Button btnTips = (RKAnimationButton) diaView.findViewById(R.id.btn_tips);//提示
        AutoLinearLayout tpsLayout = (AutoLinearLayout) diaView.findViewById(R.id.tps_layout);//提示
        // An empty title leaves the layout's own title text unchanged.
        if (!TextUtils.isEmpty(title)) {
            dlaogTitle.setText(title);// 标题
        }
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(0xada677)
                        .setStrokeWidth(0)
                        .setRoundCornerTopRight(36)
                        .setRoundCornerTopLeft(36)
                        .setBackgroundColorRes(R.color.white))
                .setBottomDisplay(true)
                .setCustomView(diaView)
                .build();
        but1.setText("取消");
        but1.setOnClickListener(v -> {
            // When the throttle refuses a click, the tap is ignored and the dialog stays open.
            if (!Throttle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });

        // Only the button label depends on the interval: 1 and 2 each get their own label, and
        // every other value, including the default 0, gets a third one.
        switch (interval) {
            case 1: {
                but2.setText("确认");
            }
            break;
            case 2: {
                but2.setText("确定");
            }
            break;
            default:
                but2.setText("完成");
                break;
        }

        // The tip row shows only for a non-empty tip and is hidden otherwise.
        if (!TextUtils.isEmpty(tip)) {
            tpsLayout.setVisibility(View.VISIBLE);
            btnTips.setText(tip);
        }else {
            tpsLayout.setVisibility(View.GONE);
        }
        but2.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            WheelColumnAdapter _y = columns.get(COLUMN_YEAR);
            WheelColumnAdapter _m = columns.get(COLUMN_MONTH);
            WheelColumnAdapter _d = columns.get(COLUMN_DAY);
            WheelColumnAdapter _mm = columns.get(COLUMN_MINUTE);
            WheelColumnAdapter _h = columns.get(COLUMN_HOUR);
            String date = "";
            // Each part comes from getText, so it is at least two characters wide: hour 9 and
            // minute 5 give "09:05" for TYPE_HOUR_MINUTE. TYPE_YEAR_MONTH_DAY_HOUR always adds
            // ":00" because it has no minute column.
            switch (type) {
                case TYPE_WHOLE:
                    if (_y != null && _m != null && _d != null && _h != null && _mm != null) {
                        date = String.format("%s-%s-%s %s:%s", _y.getText(), _m.getText(), _d.getText(),
                                _h.getText(), _mm.getText());
                    }
                    break;

                case TYPE_YEAR_MONTH_DAY:
                    if (_y != null && _m != null && _d != null) {
                        date = String.format("%s-%s-%s", _y.getText(), _m.getText(), _d.getText());
                    }
                    break;

                case TYPE_YEAR_MONTH:
                    if (_y != null && _m != null) {
                        date = String.format("%s-%s", _y.getText(), _m.getText());
                    }
                    break;

                case TYPE_YEAR:
                    if (_y != null) {
                        date = _y.getText();
                    }
                    break;

                case TYPE_HOUR_MINUTE:
                    if (_h != null && _mm != null) {
                        date = String.format("%s:%s", _h.getText(), _mm.getText());
                    }
                    break;

                case TYPE_YEAR_MONTH_DAY_HOUR:
                    if (_y != null && _m != null && _d != null && _h != null) {
                        date = String.format("%s-%s-%s %s:00", _y.getText(), _m.getText(), _d.getText(),
                                _h.getText());
                    }
                    break;
            }
            onConfirm(date);
            dialog.dismiss();
        });

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Equal weight in a horizontal row gives each wheel the same width, however many columns
        // the type adds.
        lp.weight = 1.0f;
        addlyout.removeAllViews();
        // Each condition lists the types that own that column; adding a type means extending each
        // condition as well as the confirm switch.
        if (type == TYPE_WHOLE || type == TYPE_YEAR_MONTH_DAY || type == TYPE_YEAR_MONTH
                || type == TYPE_YEAR || type == TYPE_YEAR_MONTH_DAY_HOUR) {
            //年
            addlyout.addView(createWheel(activity, lp, "年", COLUMN_YEAR));
        }
        if (type == TYPE_WHOLE || type == TYPE_YEAR_MONTH_DAY || type == TYPE_YEAR_MONTH
                || type == TYPE_YEAR_MONTH_DAY_HOUR) {
            //月
            addlyout.addView(createWheel(activity, lp, "月", COLUMN_MONTH));
        }
        if (type == TYPE_WHOLE || type == TYPE_YEAR_MONTH_DAY || type == TYPE_YEAR_MONTH_DAY_HOUR) {
            //日
            addlyout.addView(createWheel(activity, lp, "日", COLUMN_DAY));
        }
        if (type == TYPE_WHOLE || type == TYPE_HOUR_MINUTE || type == TYPE_YEAR_MONTH_DAY_HOUR) {
            //时
            addlyout.addView(createWheel(activity, lp, type == TYPE_YEAR_MONTH_DAY_HOUR ? ":00" : "时", COLUMN_HOUR));
        }
        if (type == TYPE_WHOLE || type == TYPE_HOUR_MINUTE) {
            //分钟
            addlyout.addView(createWheel(activity, lp, "分", COLUMN_MINUTE));
        }
    }

    /**
     * Adapter for one wheel: it keeps the raw strings and its wheel, shows each item with the
     * suffix appended, and returns the selected raw item through getText.
     */
    private static class WheelColumnAdapter extends WheelAdapter {

        private final String suffix;

        private final WheelView wheel;

        private List<String> items;

        WheelColumnAdapter(Activity activity, WheelView wheel, String suffix) {
            super(activity);
            this.wheel = wheel;
            this.suffix = suffix;
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            String item = items.get(index);
            return item + suffix;
        }

        /**
         * Falls back to "0" when the wheel's position lies past the list, and pads any
         * one-character text with a leading zero, so "7" becomes "07" and an empty list gives
         * "00".
         */
        String getText() {
            String text = "0";
            if (items != null && wheel.getCurrentItem() < items.size()) {
                text = items.get(wheel.getCurrentItem());
            }
            return text.length() > 1 ? text : ("0" + text);
        }

        /**
         * Setting the adapter again makes the wheel redraw the new list; if the old position is
         * past the new end, the wheel moves to the last item, so a selected 31 becomes 30 when the
         * month shrinks.
         */
        public void setItems(List<String> items) {
            this.items = items;
            wheel.setViewAdapter(this);
            if (wheel.getCurrentItem() >= items.size()) {
                wheel.setCurrentItem(items.size() - 1, true);
            }
        }
    }
}
