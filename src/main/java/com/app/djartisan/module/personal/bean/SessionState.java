/*
 * Holds a count with an expiry time, and Lombok generates getters and setters for both; the
 * one-argument constructor leaves expireTime at 0.
 */
package com.app.djartisan.module.personal.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionState {
    private long expireTime;
    private int count;


    public SessionState(int count) {
        this.count = count;
    }

    public SessionState(int count, long expireTime) {
        this.count = count;
        this.expireTime = expireTime;
    }


}
