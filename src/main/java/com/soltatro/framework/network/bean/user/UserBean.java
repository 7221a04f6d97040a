/*
 * Holds a user's profile as mutable fields with one getter and setter each: identity and contact
 * data, login and lock flags, verification states, point balances as doubles, counters, task
 * progress, and nested objects for level, current and default artisan type, design styles, skill
 * info, reasons and store logo. Nothing is computed or checked; each setter stores its argument as
 * is and each getter returns the stored value or reference. Unlike the two other beans here it has
 * no Lombok annotations, so equals and hashCode compare identity and toString prints only the type
 * and hash.
 */
package com.soltatro.framework.network.bean.user;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.levelequity.Level;

import java.util.List;

/**
 * @Description: 用户实体类
 */
public class UserBean {
    private String uid;
    /**
     * Stored as a String exactly as received, with no parsing; the same holds for birthday,
     * lastLoginTime and modifyDate.
     */
    private String appFirstLoginTime;//首次成功登录时间

    /**
     * This is a boxed Long, so it is null until set, and unboxing it into a long throws
     * NullPointerException in that case. The same holds for inviterUid and skillPackageTypeId.
     */
    private Long artisanLevelId;

    private String artisanLevelName;

    /**
     * The list is kept by reference, not copied. Edits made through the getter's result change
     * this bean, and the field is null until a list is set.
     */
    private List<ArtisanSkillInfoBean> artisanSkillInfoList;//工匠技能信息集合 技能证书参数

    private String artisanUid;

    /**
     * Defaults to 0 on a fresh instance, so an unfilled bean reads as not authenticated. It is
     * separate from hasAuthentication, and setting one never updates the other, so the two can
     * disagree.
     */
    private int authenticationState;//实名认证状态 0未认证 1已认证

    private String avatarUrl;

    private String birthday;

    /**
     * Point values are doubles, so they can hold fractions and start at 0.0; experienceIntegral,
     * materialIntegral and serviceIntegral use the same type.
     */
    private double conversionIntegral;

    private String soltatroNo;

    /**
     * Each entry carries its own isChoose flag. This bean keeps no count of chosen styles, so
     * finding them means scanning the list.
     */
    private List<DesignStyleListBean> designStyleList;

    private String email;

    private int errorCount;

    private double experienceIntegral;

    private int followNumber;

    private int hasAuthentication;//判断是否已经实名认证

    /**
     * Independent of SptBean's field of the same name; defaults to 0.
     */
    private int hasSelect;// 该用户是否为我的产业工人（我的粉丝 专用参数）

    /**
     * Kept separately from skillCertificationState; neither setter touches the other field.
     */
    private int hasSkillCertification;//判断是否已经实名技能

    private String imToken;

    /**
     * Null until setLevel is called; getLevel returns this same object, not a copy.
     */
    private Level level;//用户等级

    private int inGrabBlacklist;

    private String inviteCode;

    /**
     * Boxed like artisanLevelId, so an absent inviter is null rather than 0, while uid and
     * artisanUid are held as strings.
     */
    private Long inviterUid;

    private int isFinishNoviciateTask;//新手任务是否全部上传完成

    /**
     * isLocked and isLoginLocked are two separate ints with the same 1/0 meaning per their notes,
     * and a fresh instance has both at 0 (not locked). The String loginLocked further down is not
     * derived from either.
     */
    private int isLocked;//是否被锁 1是 0否

    private int isLoginLocked;//是否被锁定 1锁定 0否

    private int isUnbind;//是否已注销 1是 0否

    private String lastLoginIp;

    private String lastLoginTime;

    private String lastOrigin;

    private String loginLocked;

    private double materialIntegral;

    private int methods;

    private String mobile;//注册手机号码

    private String modifyDate;

    private String nickname;

    /**
     * A fresh instance holds 0, which per the note means not issued or not finished, so an
     * unfilled bean and an unfinished task look the same. isFinishNoviciateTask is a separate flag
     * that is not kept in step with this one.
     */
    private int noviciateTaskState;//入门任务状态（0：未被发放或未执行完，1：已完成，2：未完成）

    private int priorityType;//是否是优先认证  1是 0否

    private String realName;//真实姓名

    /**
     * Null unless set; the getter hands back the stored list itself.
     */
    private List<NotSatisfiedReason> reasonList;

    private String regOrigin;

    private String remark;

    private double serviceIntegral;

    /**
     * Starts at 0, which is neither 1 nor 2, so code that maps sex to a label needs a case for an
     * unset value.
     */
    private int sex;//1男 2女

    private String skillCertificationRemarks;

    private int skillCertificationState;//技能认证状态 0未认证 1已认证

    /**
     * skillPackageTypeColour, skillPackageTypeId and skillPackageTypeName are three loose fields,
     * and nothing checks that they describe the same type.
     */
    private String skillPackageTypeColour;

    private Long skillPackageTypeId;

    private String skillPackageTypeName;

    /**
     * spt and sptInfo are independent references, so setting one does not change the other. Both
     * may point at the same SptBean, and then edits made through either getter show in both.
     */
    private SptBean spt;//当前工种选择

    private SptBean sptInfo;// 默认职业工匠信息

    private int state;

    /**
     * Null until set; the FileBean object is held by reference.
     */
    private FileBean storeLogo;//业主企业LOGO

    private String storeName;

    private String sysCode;

    private int thumbNumber;

    private int thumbUpNumber;

    private int totalMethods;


    private String userName;

    private String workAge;// 工龄

    public String getUid() {
        return uid;
    }

    public String getAppFirstLoginTime() {
        return appFirstLoginTime;
    }

    public Long getArtisanLevelId() {
        return artisanLevelId;
    }

    public String getArtisanLevelName() {
        return artisanLevelName;
    }

    public List<ArtisanSkillInfoBean> getArtisanSkillInfoList() {
        return artisanSkillInfoList;
    }

    public String getArtisanUid() {
        return artisanUid;
    }

    public int getAuthenticationState() {
        return authenticationState;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getConversionIntegral() {
        return conversionIntegral;
    }

    public String getSoltatroNo() {
        return soltatroNo;
    }


    /**
     * Returns the stored list reference, or null if none was set.
     */
    public List<DesignStyleListBean> getDesignStyleList() {
        return designStyleList;
    }

    public String getEmail() {
        return email;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public double getExperienceIntegral() {
        return experienceIntegral;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    public int getHasAuthentication() {
        return hasAuthentication;
    }

    public int getHasSelect() {
        return hasSelect;
    }

    public int getHasSkillCertification() {
        return hasSkillCertification;
    }

    public String getImToken() {
        return imToken;
    }


    public int getInGrabBlacklist() {
        return inGrabBlacklist;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Long getInviterUid() {
        return inviterUid;
    }

    public int getIsFinishNoviciateTask() {
        return isFinishNoviciateTask;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public int getIsLoginLocked() {
        return isLoginLocked;
    }

    public int getIsUnbind() {
        return isUnbind;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLastOrigin() {
        return lastOrigin;
    }

    public Level getLevel() {
        return level;
    }

    public String getLoginLocked() {
        return loginLocked;
    }

    public double getMaterialIntegral() {
        return materialIntegral;
    }

    public int getMethods() {
        return methods;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNoviciateTaskState() {
        return noviciateTaskState;
    }

    public int getPriorityType() {
        return priorityType;
    }

    public String getRealName() {
        return realName;
    }

    public List<NotSatisfiedReason> getReasonList() {
        return reasonList;
    }

    public String getRegOrigin() {
        return regOrigin;
    }

    public String getRemark() {
        return remark;
    }

    public double getServiceIntegral() {
        return serviceIntegral;
    }

    public int getSex() {
        return sex;
    }

    public String getSkillCertificationRemarks() {
        return skillCertificationRemarks;
    }

    public int getSkillCertificationState() {
        return skillCertificationState;
    }

    public String getSkillPackageTypeColour() {
        return skillPackageTypeColour;
    }

    public Long getSkillPackageTypeId() {
        return skillPackageTypeId;
    }

    public String getSkillPackageTypeName() {
        return skillPackageTypeName;
    }

    public SptBean getSpt() {
        return spt;
    }

    /**
     * Returns the same SptBean held in the field, so changes to it alter this user's default type.
     */
    public SptBean getSptInfo() {
        return sptInfo;
    }

    public int getState() {
        return state;
    }

    public FileBean getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSysCode() {
        return sysCode;
    }

    public int getThumbNumber() {
        return thumbNumber;
    }

    public int getThumbUpNumber() {
        return thumbUpNumber;
    }

    public int getTotalMethods() {
        return totalMethods;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAppFirstLoginTime(String appFirstLoginTime) {
        this.appFirstLoginTime = appFirstLoginTime;
    }

    public void setArtisanLevelId(Long artisanLevelId) {
        this.artisanLevelId = artisanLevelId;
    }

    public void setArtisanLevelName(String artisanLevelName) {
        this.artisanLevelName = artisanLevelName;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are visible
     * here.
     */
    public void setArtisanSkillInfoList(List<ArtisanSkillInfoBean> artisanSkillInfoList) {
        this.artisanSkillInfoList = artisanSkillInfoList;
    }

    public void setArtisanUid(String artisanUid) {
        this.artisanUid = artisanUid;
    }

    public void setAuthenticationState(int authenticationState) {
        this.authenticationState = authenticationState;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConversionIntegral(double conversionIntegral) {
        this.conversionIntegral = conversionIntegral;
    }

    public void setSoltatroNo(String soltatroNo) {
        this.soltatroNo = soltatroNo;
    }

    /**
     * Stores the given list without copying it.
     */
    public void setDesignStyleList(List<DesignStyleListBean> designStyleList) {
        this.designStyleList = designStyleList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setExperienceIntegral(double experienceIntegral) {
        this.experienceIntegral = experienceIntegral;
    }

    public void setFollowNumber(int followNumber) {
        this.followNumber = followNumber;
    }

    public void setHasAuthentication(int hasAuthentication) {
        this.hasAuthentication = hasAuthentication;
    }

    public void setHasSelect(int hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void setHasSkillCertification(int hasSkillCertification) {
        this.hasSkillCertification = hasSkillCertification;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }


    public void setInGrabBlacklist(int inGrabBlacklist) {
        this.inGrabBlacklist = inGrabBlacklist;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Accepts null, which clears the inviter.
     */
    public void setInviterUid(Long inviterUid) {
        this.inviterUid = inviterUid;
    }

    public void setIsFinishNoviciateTask(int isFinishNoviciateTask) {
        this.isFinishNoviciateTask = isFinishNoviciateTask;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public void setIsLoginLocked(int isLoginLocked) {
        this.isLoginLocked = isLoginLocked;
    }

    public void setIsUnbind(int isUnbind) {
        this.isUnbind = isUnbind;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastOrigin(String lastOrigin) {
        this.lastOrigin = lastOrigin;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setLoginLocked(String loginLocked) {
        this.loginLocked = loginLocked;
    }

    public void setMaterialIntegral(double materialIntegral) {
        this.materialIntegral = materialIntegral;
    }

    public void setMethods(int methods) {
        this.methods = methods;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoviciateTaskState(int noviciateTaskState) {
        this.noviciateTaskState = noviciateTaskState;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReasonList(List<NotSatisfiedReason> reasonList) {
        this.reasonList = reasonList;
    }

    public void setRegOrigin(String regOrigin) {
        this.regOrigin = regOrigin;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceIntegral(double serviceIntegral) {
        this.serviceIntegral = serviceIntegral;
    }

    /**
     * Any int is stored; nothing limits it to 1 or 2.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkillCertificationRemarks(String skillCertificationRemarks) {
        this.skillCertificationRemarks = skillCertificationRemarks;
    }

    public void setSkillCertificationState(int skillCertificationState) {
        this.skillCertificationState = skillCertificationState;
    }

    public void setSkillPackageTypeColour(String skillPackageTypeColour) {
        this.skillPackageTypeColour = skillPackageTypeColour;
    }

    public void setSkillPackageTypeId(Long skillPackageTypeId) {
        this.skillPackageTypeId = skillPackageTypeId;
    }

    public void setSkillPackageTypeName(String skillPackageTypeName) {
        this.skillPackageTypeName = skillPackageTypeName;
    }

    /**
     * Replaces only the current type; sptInfo keeps its old value.
     */
    public void setSpt(SptBean spt) {
        this.spt = spt;
    }

    public void setSptInfo(SptBean sptInfo) {
        this.sptInfo = sptInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoreLogo(FileBean storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setThumbNumber(int thumbNumber) {
        this.thumbNumber = thumbNumber;
    }

    public void setThumbUpNumber(int thumbUpNumber) {
        this.thumbUpNumber = thumbUpNumber;
    }

    public void setTotalMethods(int totalMethods) {
        this.totalMethods = totalMethods;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * workAge is kept as a String, so no numeric range check happens here.
     */
    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }
}
