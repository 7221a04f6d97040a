/*
 * A named list of SubjectsInfoBean; the explicit no-arg constructor is why @Builder needs
 * @AllArgsConstructor to build through.
 */
package com.soltatro.framework.network.bean.call;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class DemandGatherBean {
    private String name;
    private List<SubjectsInfoBean> subjectList;
}
