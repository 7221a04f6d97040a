/*
 * Lombok @Data generates the getter, setter, equals, hashCode and toString for type, and
 * @AllArgsConstructor the constructor that takes it.
 */
package com.app.djartisan.ui.work.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * EventBus event that asks the work order page to refresh; type is one of the EVENT_* codes.
 */
@Data
@AllArgsConstructor
public class WorkOrderDetailsEvent {
    private int type;
}
