package com.soltatro.framework.network.bean.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 配置 标签bean类
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LabelBean {

    /**
     * @labelId 标签ID
     * @labelName 标签名称
     * @labelType 标签类型
     * @labelNum 标签数量
     */
    private String labelName;

    /**
     * The all-args constructor takes fields in declaration order (name, type, id, num), so moving
     * a field changes its parameters.
     */
    private int labelType;

    private String labelId;

    private int labelNum;

}
