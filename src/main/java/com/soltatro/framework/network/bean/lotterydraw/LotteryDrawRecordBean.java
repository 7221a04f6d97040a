/*
 * Empty @Data class with no fields to read or write.
 */
package com.soltatro.framework.network.bean.lotterydraw;

import lombok.Data;

@Data
public class LotteryDrawRecordBean {
}
