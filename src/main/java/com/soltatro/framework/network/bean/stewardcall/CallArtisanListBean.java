package com.soltatro.framework.network.bean.stewardcall;

import com.soltatro.framework.network.bean.common.FileBean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  描述：预约工人列表bean
 */
//使用lombok注解，自动添加get/set/toString等方法（减少代码量）
@Data
//使用lombok注解，自动添加全参构造方法（减少代码量）
@AllArgsConstructor
//使用lombok注解，自动添加无参构造方法（减少代码量）
@NoArgsConstructor
//使用lombok注解，自动添加构造器模式（更加方便赋值并阅读）
@Builder
public class CallArtisanListBean {
    /**
     * 工种Id
     */
    private Long sptId;
    /**
     * 工种名字
     */
    private String sptName;
    /**
     * 工种描述
     */
    private String itemShowDesc;
    /**
     * 工种 图片
     */
    private FileBean imageIcon;
}
