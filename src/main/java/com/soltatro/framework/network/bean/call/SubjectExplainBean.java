/*
 * Holds content, description and FileBean pictures; it is Serializable without a declared
 * serialVersionUID, so its stream id changes whenever its fields change.
 */
package com.soltatro.framework.network.bean.call;

import com.soltatro.framework.network.bean.common.FileBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SubjectExplainBean implements Serializable {
    private String content;
    private String description;
    private List<FileBean> pictures;
}
