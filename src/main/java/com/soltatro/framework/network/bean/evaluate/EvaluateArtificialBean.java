/*
 * Joins one worker's evaluation, reusing EvaluateAppListBean, with that worker's name, avatar,
 * skill as SptBean, completion duration and time, and acceptance forms.
 */
package com.soltatro.framework.network.bean.evaluate;

import com.soltatro.framework.network.bean.decorate.AppAcceptFromListBean;
import com.soltatro.framework.network.bean.user.SptBean;

import java.util.List;

import lombok.Data;

@Data
public class EvaluateArtificialBean {
    private List<AppAcceptFromListBean> acceptFormList;
    private String avatarUrl;
    private String completeDuration;
    private String completeOrderTime;
    private EvaluateAppListBean evaluate;
    private String realName;
    private SptBean spt;
    private String workerId;
}
