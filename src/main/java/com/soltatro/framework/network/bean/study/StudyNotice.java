package com.soltatro.framework.network.bean.study;

import lombok.Data;

@Data
public class StudyNotice {
}
