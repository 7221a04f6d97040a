/*
 * Holds profile and listing fields as a plain mutable bean, with a getter and setter for every
 * field and no logic of its own. Because it implements Serializable, the objects inside its lists
 * (SkillPackageBean, FileBean and SptBean) must also be serializable for an instance to be written
 * out. Callers fill it through the setters and read it back through the getters.
 */
package app.network.billing;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.mypage.SkillPackageBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.io.Serializable;
import java.util.List;

public class WorkerProfile implements Serializable {

    /**
     * The primitive int fields (level, flag, sortOrder, status, amount and total) start at 0 and
     * cannot be null, so an unset value reads as 0.
     */
    private int level;
    private String remark;
    private String id;
    private int flag;
    private int sortOrder;
    private String comment;
    private String nickname;
    /**
     * The list fields start as null, not as empty lists, so callers must check them before
     * iterating.
     */
    private List<SkillPackageBean> skillPackages;
    private int status;
    private String title;
    private String content;
    private String url;
    private String name;
    private int amount;
    private List<FileBean> images;
    private String address;
    private int total;
    private String cityName;
    private List<SptBean> spts;


    public void setLevel(int level) {
        this.level = level;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSpts(List<SptBean> spts) {
        this.spts = spts;
    }

    /**
     * Each list getter returns the stored list itself, so a caller who changes that list changes
     * this bean's state.
     */
    public List<SkillPackageBean> getSkillPackages() {
        return skillPackages;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Like every String field, id stays null until setId is called.
     */
    public String getId() {
        return id;
    }

    public List<FileBean> getImages() {
        return images;
    }

    public int getLevel() {
        return level;
    }

    public String getRemark() {
        return remark;
    }

    public int getFlag() {
        return flag;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getComment() {
        return comment;
    }

    public String getNickname() {
        return nickname;
    }


    public String getAddress() {
        return address;
    }

    public int getTotal() {
        return total;
    }

    public String getCityName() {
        return cityName;
    }

    public List<SptBean> getSpts() {
        return spts;
    }

    /**
     * Each list setter keeps the caller's list reference rather than copying it.
     */
    public void setSkillPackages(List<SkillPackageBean> skillPackages) {
        this.skillPackages = skillPackages;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setImages(List<FileBean> images) {
        this.images = images;
    }
}
