/*
 * Holds one question (collection item) of a form as a serializable bean. Lombok's @Data supplies
 * the getters and setters, while equals, hashCode and toString are written out here over every
 * field. Nested beans for options, subjective text, explanations, selectors and example material
 * hang off it, and parentSub links an item to the one above it, so a chain of items can be walked
 * upward. The int flags and error fields carry both server-side settings and front-end display
 * state, and all of them take part in equality. Equality, hashing and printing read through the
 * getters, so adding or renaming a field means updating all three methods together.
 */
package com.soltatro.framework.network.bean.call;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 问题
 */
@Data
public class SubjectsInfoBean implements Serializable{

    // / <summary>
    // / 问题收集项名称
    // / </summary>
    private String collectName;

    // / <summary>
    // / 收集类型 1.问答 2.空间收集
    // / </summary>
    private Integer collectType;

    // / <summary>
    // / 问题Id
    // / </summary>
    private Long id;

    // / <summary>
    // / 是否必填 0 不必填 1必填
    // / </summary>
    private int isRequired;

    // / <summary>
    // / 选项类型
    // / </summary>
    private int optionType;

    /**
     * Boxed, so it can stay null; equals treats two nulls as matching and hashCode maps a null to
     * 43.
     */
    private Long spaceId;

    // / <summary>
    // / 选项信息
    // / </summary>
    private List<SubjectOptionBean> subjectOptions;

    // / <summary>
    // / 主观题信息
    // / </summary>
    private SubjectTextBean subjectText;

    // / <summary>
    // / 说明信息
    // / </summary>
    private List<SubjectExplainBean> subjectExplains;

    // / <summary>
    // / 问题收集项标题
    // / </summary>
    private String title;

    // / <summary>
    // / 问题收集项备注
    // / </summary>
    private String tipDesc;

    // / <summary>
    // / 收集单选题根据单选题选择的Id获取下一个问题收集项
    // / </summary>
    private SubjectOptionBean optionBean;

    // / <summary>
    // / 收集单选题上级问题收集项
    // / </summary>
    private SubjectsInfoBean parentSub;

    /**
     * Lombok names the accessors for this boolean isShowError() and setShowError(), dropping the
     * prefix only from the setter; equals, hashCode and toString all call isShowError().
     */
    private boolean isShowError;

    // / <summary>
    // / 验证类型 0前台显示校验结果 1后台手动校验
    // / </summary>
    private int errorType;

    // / <summary>
    // / 校验出错提示语
    // / </summary>
    private String errorDesc;

    // / <summary>
    // / 是否需要校验 1需要 非1不需要
    // / </summary>
    private int isValidationSubject;

    /**
     * Compared with List.equals, so the same selectors in a different order make two beans
     * unequal.
     */
    private List<SubjectSelectorBean> subjectSelectors;

    /**
     * Takes part in equality and hashing, so two copies of the same question stop being equal once
     * this text differs.
     */
    private String textValue;

    /**返回值前台用）**/
    private int questionRed;

    /**前台用 1验证失败 非1未验证**/
    private int questionError;

    /**是否需要联动获取结果（仅主观题） 1 需要*/
    private int canUpdateRelatedValue;

    /** 范例图片信息 **/
    private SubjectMixBean spaceSubjectPictureDto;

    /**
     * Same type as the example-picture field above, but each of the three is compared and hashed
     * on its own, so they are not interchangeable.
     */
    private SubjectMixBean spaceSubjectTxtDto;

    /**
     * Third of the SubjectMixBean fields; toString prints all three under their own names.
     */
    private SubjectMixBean spaceSubjectTxtPictureDto;



    /**
     * Lets a subclass that overrides this refuse equality with plain SubjectsInfoBean instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SubjectsInfoBean;
    }

    /**
     * Compares the eight primitive fields first with !=, then each reference field null-safely:
     * two nulls match, one null against a value never matches, otherwise the field's own equals
     * decides.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubjectsInfoBean)) return false;
        final SubjectsInfoBean other = (SubjectsInfoBean) o;
        // Asking the other object rather than this one keeps the result symmetric when one operand
        // is a subclass with a stricter canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (this.getIsRequired() != other.getIsRequired()) return false;
        if (this.getOptionType() != other.getOptionType()) return false;
        // Calls the Lombok getter for the boolean, which keeps the field's full name isShowError.
        if (this.isShowError() != other.isShowError()) return false;
        if (this.getErrorType() != other.getErrorType()) return false;
        if (this.getIsValidationSubject() != other.getIsValidationSubject()) return false;
        if (this.getQuestionRed() != other.getQuestionRed()) return false;
        if (this.getQuestionError() != other.getQuestionError()) return false;
        if (this.getCanUpdateRelatedValue() != other.getCanUpdateRelatedValue()) return false;
        // Reference fields start here with the boxed collectType; this order differs from
        // declaration order but matches the order hashCode folds them in.
        final Object this$collectType = this.getCollectType();
        final Object other$collectType = other.getCollectType();
        if (this$collectType == null ? other$collectType != null : !this$collectType.equals(other$collectType))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$spaceId = this.getSpaceId();
        final Object other$spaceId = other.getSpaceId();
        if (this$spaceId == null ? other$spaceId != null : !this$spaceId.equals(other$spaceId)) return false;
        final Object this$collectName = this.getCollectName();
        final Object other$collectName = other.getCollectName();
        if (this$collectName == null ? other$collectName != null : !this$collectName.equals(other$collectName))
            return false;
        final Object this$subjectOptions = this.getSubjectOptions();
        final Object other$subjectOptions = other.getSubjectOptions();
        if (this$subjectOptions == null ? other$subjectOptions != null : !this$subjectOptions.equals(other$subjectOptions))
            return false;
        final Object this$subjectText = this.getSubjectText();
        final Object other$subjectText = other.getSubjectText();
        if (this$subjectText == null ? other$subjectText != null : !this$subjectText.equals(other$subjectText))
            return false;
        final Object this$subjectExplains = this.getSubjectExplains();
        final Object other$subjectExplains = other.getSubjectExplains();
        if (this$subjectExplains == null ? other$subjectExplains != null : !this$subjectExplains.equals(other$subjectExplains))
            return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$tipDesc = this.getTipDesc();
        final Object other$tipDesc = other.getTipDesc();
        if (this$tipDesc == null ? other$tipDesc != null : !this$tipDesc.equals(other$tipDesc)) return false;
        final Object this$optionBean = this.getOptionBean();
        final Object other$optionBean = other.getOptionBean();
        if (this$optionBean == null ? other$optionBean != null : !this$optionBean.equals(other$optionBean))
            return false;
        // Recursive: comparing parentSub compares that bean's own parentSub in turn, so equality
        // covers the whole chain of ancestors.
        final Object this$parentSub = this.getParentSub();
        final Object other$parentSub = other.getParentSub();
        if (this$parentSub == null ? other$parentSub != null : !this$parentSub.equals(other$parentSub))
            return false;
        final Object this$errorDesc = this.getErrorDesc();
        final Object other$errorDesc = other.getErrorDesc();
        if (this$errorDesc == null ? other$errorDesc != null : !this$errorDesc.equals(other$errorDesc))
            return false;
        final Object this$subjectSelectors = this.getSubjectSelectors();
        final Object other$subjectSelectors = other.getSubjectSelectors();
        if (this$subjectSelectors == null ? other$subjectSelectors != null : !this$subjectSelectors.equals(other$subjectSelectors))
            return false;
        final Object this$textValue = this.getTextValue();
        final Object other$textValue = other.getTextValue();
        if (this$textValue == null ? other$textValue != null : !this$textValue.equals(other$textValue))
            return false;
        final Object this$spaceSubjectPictureDto = this.getSpaceSubjectPictureDto();
        final Object other$spaceSubjectPictureDto = other.getSpaceSubjectPictureDto();
        if (this$spaceSubjectPictureDto == null ? other$spaceSubjectPictureDto != null : !this$spaceSubjectPictureDto.equals(other$spaceSubjectPictureDto))
            return false;
        final Object this$spaceSubjectTxtDto = this.getSpaceSubjectTxtDto();
        final Object other$spaceSubjectTxtDto = other.getSpaceSubjectTxtDto();
        if (this$spaceSubjectTxtDto == null ? other$spaceSubjectTxtDto != null : !this$spaceSubjectTxtDto.equals(other$spaceSubjectTxtDto))
            return false;
        final Object this$spaceSubjectTxtPictureDto = this.getSpaceSubjectTxtPictureDto();
        final Object other$spaceSubjectTxtPictureDto = other.getSpaceSubjectTxtPictureDto();
        if (this$spaceSubjectTxtPictureDto == null ? other$spaceSubjectTxtPictureDto != null : !this$spaceSubjectTxtPictureDto.equals(other$spaceSubjectTxtPictureDto))
            return false;
        // Reached only when every primitive and reference field matched.
        return true;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, reading the same fields equals
     * compares. Two equal beans therefore always get the same hash, and int overflow simply wraps
     * around.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Example for a bean whose isRequired is 1 and optionType is 0: 1 * 59 + 1 = 60, then 60 *
        // 59 + 0 = 3540.
        result = result * PRIME + this.getIsRequired();
        result = result * PRIME + this.getOptionType();
        // A boolean contributes 79 when true and 97 when false, so the flag shifts the hash either
        // way.
        result = result * PRIME + (this.isShowError() ? 79 : 97);
        result = result * PRIME + this.getErrorType();
        result = result * PRIME + this.getIsValidationSubject();
        result = result * PRIME + this.getQuestionRed();
        result = result * PRIME + this.getQuestionError();
        result = result * PRIME + this.getCanUpdateRelatedValue();
        final Object $collectType = this.getCollectType();
        // A null reference contributes 43 instead of throwing, matching equals' rule that two
        // nulls are equal.
        result = result * PRIME + ($collectType == null ? 43 : $collectType.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $spaceId = this.getSpaceId();
        result = result * PRIME + ($spaceId == null ? 43 : $spaceId.hashCode());
        final Object $collectName = this.getCollectName();
        result = result * PRIME + ($collectName == null ? 43 : $collectName.hashCode());
        final Object $subjectOptions = this.getSubjectOptions();
        result = result * PRIME + ($subjectOptions == null ? 43 : $subjectOptions.hashCode());
        final Object $subjectText = this.getSubjectText();
        result = result * PRIME + ($subjectText == null ? 43 : $subjectText.hashCode());
        final Object $subjectExplains = this.getSubjectExplains();
        result = result * PRIME + ($subjectExplains == null ? 43 : $subjectExplains.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $tipDesc = this.getTipDesc();
        result = result * PRIME + ($tipDesc == null ? 43 : $tipDesc.hashCode());
        final Object $optionBean = this.getOptionBean();
        result = result * PRIME + ($optionBean == null ? 43 : $optionBean.hashCode());
        // Hashing the parent hashes its own parent in turn, so the cost grows with the depth of
        // the parentSub chain.
        final Object $parentSub = this.getParentSub();
        result = result * PRIME + ($parentSub == null ? 43 : $parentSub.hashCode());
        final Object $errorDesc = this.getErrorDesc();
        result = result * PRIME + ($errorDesc == null ? 43 : $errorDesc.hashCode());
        final Object $subjectSelectors = this.getSubjectSelectors();
        result = result * PRIME + ($subjectSelectors == null ? 43 : $subjectSelectors.hashCode());
        final Object $textValue = this.getTextValue();
        result = result * PRIME + ($textValue == null ? 43 : $textValue.hashCode());
        final Object $spaceSubjectPictureDto = this.getSpaceSubjectPictureDto();
        result = result * PRIME + ($spaceSubjectPictureDto == null ? 43 : $spaceSubjectPictureDto.hashCode());
        final Object $spaceSubjectTxtDto = this.getSpaceSubjectTxtDto();
        result = result * PRIME + ($spaceSubjectTxtDto == null ? 43 : $spaceSubjectTxtDto.hashCode());
        final Object $spaceSubjectTxtPictureDto = this.getSpaceSubjectTxtPictureDto();
        result = result * PRIME + ($spaceSubjectTxtPictureDto == null ? 43 : $spaceSubjectTxtPictureDto.hashCode());
        // May be negative after overflow; only agreement with equals matters to hash-based
        // collections.
        return result;
    }

    /**
     * Prints every field in declaration order, with nested beans and parentSub rendered through
     * their own toString, so a chain of parents appears nested inside the output.
     */
    public String toString() {
        return "SubjectsInfoBean(collectName=" + this.getCollectName() + ", collectType=" + this.getCollectType() + ", id=" + this.getId() + ", isRequired=" + this.getIsRequired() + ", optionType=" + this.getOptionType() + ", spaceId=" + this.getSpaceId() + ", subjectOptions=" + this.getSubjectOptions() + ", subjectText=" + this.getSubjectText() + ", subjectExplains=" + this.getSubjectExplains() + ", title=" + this.getTitle() + ", tipDesc=" + this.getTipDesc() + ", optionBean=" + this.getOptionBean() + ", parentSub=" + this.getParentSub() + ", isShowError=" + this.isShowError() + ", errorType=" + this.getErrorType() + ", errorDesc=" + this.getErrorDesc() + ", isValidationSubject=" + this.getIsValidationSubject() + ", subjectSelectors=" + this.getSubjectSelectors() + ", textValue=" + this.getTextValue() + ", questionRed=" + this.getQuestionRed() + ", questionError=" + this.getQuestionError() + ", canUpdateRelatedValue=" + this.getCanUpdateRelatedValue() + ", spaceSubjectPictureDto=" + this.getSpaceSubjectPictureDto() + ", spaceSubjectTxtDto=" + this.getSpaceSubjectTxtDto() + ", spaceSubjectTxtPictureDto=" + this.getSpaceSubjectTxtPictureDto() + ")";
    }
}
