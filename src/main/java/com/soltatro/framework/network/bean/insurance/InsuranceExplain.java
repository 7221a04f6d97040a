/*
 * A title followed by a list of explanation lines.
 */
package com.soltatro.framework.network.bean.insurance;

import java.util.List;

import lombok.Data;

@Data
public class InsuranceExplain {
    private String explainTitle;
    private List<String> explainList;
}
