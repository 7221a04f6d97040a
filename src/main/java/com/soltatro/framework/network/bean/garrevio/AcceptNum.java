/*
 * Groups CheckNum entries under one skill's id and name.
 */
package com.soltatro.framework.network.bean.garrevio;

import java.util.List;

import lombok.Data;

/**
 * Deliveries of one skill that the foreman counts and accepts.
 */
@Data
public class AcceptNum {
    private String sptId;
    private String sptName;
    private List<CheckNum> checkNumList;
}
