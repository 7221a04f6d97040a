/*
 * Lombok's @Data gives type its getter and setter; a type that is never set stays 0.
 */
package com.app.djartisan.ui.finishphoto.bean;

import lombok.Data;

/**
 * Event observed by the completion photos list; type 1 switches it to the pending-review tab.
 */
@Data
public class CompletionPhotosListEvent {
    private int type;
}
