/*
 * Backs an alphabetical city list with sticky letter headers and a section index, and handles
 * picking a city. The constructor keeps the given list and computes, once, where each run of equal
 * initial letters starts and that run's letter. The header, section and letter-lookup methods all
 * read those two arrays. A row click saves or returns the chosen city depending on how the hosting
 * activity was launched and on mode, so the context must be an Activity.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.library.R;
import com.soltatro.library.base.BaseApplication;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import app.startup.AppFlavor;
import app.push.support.PushTagSync;
import app.core.base.text.pinyin.PinyinHelper;
import app.util2.EventFactory;
import app.util2.Throttle;
import app.core.base.view.list.header.HeaderAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter implements HeaderAdapter, SectionIndexer {

    /**
     * 0 posts an event and finishes the activity after a pick; 1 starts the page class activity
     * and leaves this one open; other values do neither.
     */
    private int mode = 0;
    /**
     * Indices into cities where each section starts, parallel to sectionTitles, and null when the
     * list was empty; both arrays are computed only in the constructor.
     */
    private final int[] sectionPositions;
    private final List<CityBean> cities;
    private final Context context;

    private final String[] sectionTitles;


    public List<CityBean> getCities() {
        return cities;
    }

    public CityListAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
        sectionPositions = computeSectionPositions();
        sectionTitles = computeSectionTitles();
    }


    /**
     * Builds a pinyin string from the city's initials, using the initial for tokens of type 2 and
     * the full pinyin for the rest, then keeps its first character uppercased if it is A–Z, else
     * "#". A string starting with "b" gives "B" and one starting with a digit gives "#". The
     * string must not be empty, because its first character is taken unconditionally.
     */
    private String getInitialLetter(CityBean communityBean) {
        String name = communityBean.getInitials();
        ArrayList<PinyinHelper.Token> tokens = PinyinHelper.getInstance().getPinyinTokens(name);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (PinyinHelper.Token token : tokens) {
                if (token.type == 2) {
                    sb.append(token.initial);
                } else {
                    sb.append(token.pinyin);
                }
            }
        }
        String firstCharacter = sb.toString().substring(0, 1).toUpperCase();
        //判断得到的首字母是否为26个字母之一，是就全部大写，否则转为#
        if (firstCharacter.matches("[A-Z]")) {
            firstCharacter = firstCharacter.toUpperCase();
        } else {
            firstCharacter = "#";
        }
        return firstCharacter;
    }

    /**
     * Compares each city's letter with the current section's letter and records the index where it
     * changes; letters A, A, B, C, C give [0, 2, 3]. Only neighbours are compared, so the list
     * must already be sorted by letter or one letter can open several sections.
     */
    private int[] computeSectionPositions() {
        ArrayList<Integer> positions = new ArrayList<>();
        if (cities.size() > 0) {
            char prevInitial = getInitialLetter(cities.get(0)).charAt(0);
            positions.add(0);
            for (int i = 1; i < cities.size(); i++) {
                if (getInitialLetter(cities.get(i)).charAt(0) != prevInitial) {
                    prevInitial = getInitialLetter(cities.get(i)).charAt(0);
                    positions.add(i);
                }
            }
            int[] tmpPos = new int[positions.size()];
            for (int i = 0; i < positions.size(); i++) {
                tmpPos[i] = positions.get(i);
            }
            return tmpPos;
        }
        return null;
    }

    /**
     * Reads the letter at each section start, giving A, B, C for the example above; a null
     * sectionPositions gives null.
     */
    private String[] computeSectionTitles() {
        String[] titles;
        if (sectionPositions != null) {
            titles = new String[sectionPositions.length];
            for (int i = 0; i < sectionPositions.length; i++) {
                titles[i] = getInitialLetter(cities.get(sectionPositions[i]));
            }
            return titles;
        } else {
            return null;
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        CityBean bean = cities.get(position);
        SectionHolder sectionHolder;
        if (convertView == null) {
            sectionHolder = new SectionHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.header, parent, false);
            sectionHolder.titleView = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(sectionHolder);
        } else {
            sectionHolder = (SectionHolder) convertView.getTag();
        }
        String initial = getInitialLetter(bean);
        sectionHolder.titleView.setText(initial);

        return convertView;
    }

    /**
     * The letter's char code is the header id, so all cities with the same letter share one
     * header: "B" gives 66, and every non-letter name gives the code of "#".
     */
    @Override
    public long getHeaderId(int position) {
        return getInitialLetter(cities.get(position)).charAt(0);
    }

    /**
     * Returns the section's start plus one, or -1 when no title matches or the list was empty;
     * with starts [0, 2, 3] and titles A, B, C, "B" gives 3.
     */
    public int findPositionForLetter(String letter) {
        if (sectionPositions != null) {
            for (int i = 0; i < sectionPositions.length; i++) {
                if (sectionTitles[i].equals(letter)) {
                    return sectionPositions[i] + 1;
                }
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 键值对的形式 给你一个值，返回 一个索引
     */
    @Override
    public int getPositionForSection(int i) {
        // Out-of-range indices are clamped: with starts [0, 2, 3], -1 gives 0 and 5 gives 3.
        if (sectionPositions == null || sectionPositions.length == 0) {
            return 0;
        }
        int sectionIndex = i;
        if (sectionIndex >= sectionPositions.length) {
            sectionIndex = sectionPositions.length - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }
        return sectionPositions[sectionIndex];
    }

    /**
     * 键值对的形式 给你一个索引，返回一个值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Stops at the first section starting after position and returns the one before it. With
        // starts [0, 2, 3], position 2 gives 1, and position 4 passes every start and gives 2.
        if (sectionPositions != null) {
            for (int i = 0; i < sectionPositions.length; i++) {
                if (position < sectionPositions[i]) {
                    return i - 1;
                }
            }
            return sectionPositions.length - 1;
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return sectionTitles;
    }

    private static class SectionHolder {
        TextView titleView;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            //实例化Item View
            convertView = LayoutInflater.from(context).inflate(R.layout.item_selectioncommunity, null);
        }
        CityBean bean = cities.get(position);
        LinearLayout rLayout = (AutoLinearLayout) convertView.findViewById(R.id.layout);
        TextView tv_cityname = (TextView) convertView.findViewById(R.id.tv_city_name);
        TextView categoryNameTextView = (TextView) convertView.findViewById(R.id.tv_catagory);
        View rmLine = convertView.findViewById(R.id.tv_remen_line);
        View rmLine2 = convertView.findViewById(R.id.tv_remen_line2);
        TextView hotCityTv = (TextView) convertView.findViewById(R.id.tv_remen);
        // These views are hidden on every bind, so a reused row never shows them.
        categoryNameTextView.setVisibility(View.GONE);
        rmLine.setVisibility(View.GONE);
        rmLine2.setVisibility(View.GONE);
        hotCityTv.setVisibility(View.GONE);
        tv_cityname.setText(bean.getOperateCityName());

        //item Layout 上附加OnClickListener处理
        rLayout.setOnClickListener(v -> {
            if (!Throttle.tryAcquire()) {
                return;
            }
            // A launch intent with type 1 sends the city back as the activity result, as JSON
            // under "data", and saves it only when AppFlavor is 3; any other launch always saves
            // the city and syncs push tags.
            if (((Activity) context).getIntent() !=null &&((Activity) context).getIntent().getIntExtra("type",0)==1){
                if (AppFlavor.getFlavor()==3){
                    //城市选择
                    SettingsCache.getInstance().setCity(bean);
                    PushTagSync.syncPushTags();
                    if (mode==0) {
                        EventBus.getDefault().post(EventFactory.create(660019));
                    }
                    if (mode == 1) {
                        context.startActivity(new Intent(context, BaseApplication.getInstance().getPageClass()));
                    }
                }
                Intent intentCity = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("data",new Gson().toJson(bean));
                intentCity.putExtras(mBundle);
                ((Activity) context).setResult(Activity.RESULT_OK,intentCity);
            }else {
                //城市选择
                SettingsCache.getInstance().setCity(bean);
                PushTagSync.syncPushTags();
                if (mode==0) {
                    EventBus.getDefault().post(EventFactory.create(660019));
                }
                if (mode == 1) {
                    context.startActivity(new Intent(context, BaseApplication.getInstance().getPageClass()));
                }
            }
            // Finishing here also delivers any result set above.
            if (mode==0) {
                ((Activity) context).finish();
            }
        });
        return convertView;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
