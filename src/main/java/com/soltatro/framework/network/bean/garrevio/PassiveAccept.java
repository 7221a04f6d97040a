/*
 * Pairs an AcceptItem with the AcceptDeliver it was made on.
 */
package com.soltatro.framework.network.bean.garrevio;

import lombok.Data;

@Data
public class PassiveAccept {
    private AcceptItem acceptItem;
    private AcceptDeliver acceptDeliver;
}
