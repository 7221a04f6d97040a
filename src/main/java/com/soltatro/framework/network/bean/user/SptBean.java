/*
 * Carries one artisan type entry: display values such as colors, names and image, identifying
 * values such as id, type and code, a friend list, and int flags for selection state. It can be
 * made three ways: empty and then filled by setters, through the 14-argument constructor, or
 * through the Lombok builder, which passes every field to that constructor. Lombok also generates
 * equals, hashCode and toString over all fields, friendList included, so two entries with equal
 * lists compare equal. As a Serializable type, it writes out its friend list with it when
 * serialized, and the list's elements must be serializable too.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.friend.ArtisanFriend;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description: 工匠类型
 */
@Builder
@ToString
@EqualsAndHashCode
public class SptBean implements Serializable {
    private String bgColor;
    private String colourValue;
    private String name;
    private String id;
    private int type;
    private String code;
    private String image;
    private String showName;
    /**
     * Stored and returned as the same list reference, so changing the list from getFriendList
     * changes this entry too; it is null when never set.
     */
    private List<ArtisanFriend> friendList;
    private int apiOk;
    /**
     * Defaults to 0 (unselected) after the no-argument constructor, and in the builder when not
     * given. It is independent of hasSelect, and neither setter changes the other.
     */
    private int isSelect;// 标识当前标签是否选中；0:否 1:是
    private String headUrl;
    private String artisanName;
    private int hasSelect; //非首页标识是否有选中效果； 0:否 1:是

    public String getBgColor() {
        return bgColor;
    }

    public String getColourValue() {
        return colourValue;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getShowName() {
        return showName;
    }

    public List<ArtisanFriend> getFriendList() {
        return friendList;
    }

    public int getApiOk() {
        return apiOk;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getArtisanName() {
        return artisanName;
    }

    public int getHasSelect() {
        return hasSelect;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setColourValue(String colourValue) {
        this.colourValue = colourValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setFriendList(List<ArtisanFriend> friendList) {
        this.friendList = friendList;
    }

    public void setApiOk(int apiOk) {
        this.apiOk = apiOk;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setArtisanName(String artisanName) {
        this.artisanName = artisanName;
    }

    public void setHasSelect(int hasSelect) {
        this.hasSelect = hasSelect;
    }

    public SptBean(){}

    /**
     * Parameters follow the field declaration order, which the Lombok builder relies on when it
     * calls this constructor. Reordering them breaks the builder or silently swaps values of the
     * same type, such as two strings.
     */
    public SptBean(String bgColor, String colourValue, String name, String id, int type, String code, String image, String showName, List<ArtisanFriend> friendList, int apiOk, int isSelect, String headUrl, String artisanName, int hasSelect) {
        this.bgColor = bgColor;
        this.colourValue = colourValue;
        this.name = name;
        this.id = id;
        this.type = type;
        this.code = code;
        this.image = image;
        this.showName = showName;
        this.friendList = friendList;
        this.apiOk = apiOk;
        this.isSelect = isSelect;
        this.headUrl = headUrl;
        this.artisanName = artisanName;
        this.hasSelect = hasSelect;
    }
}
