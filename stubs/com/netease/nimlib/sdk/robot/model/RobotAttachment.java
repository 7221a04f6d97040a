/*
 * Stand-in for the NetEase NIM (IM) SDK, which no registry serves in a usable version. Written from
 * this app's callers and holding only what they call; the IM service is not rebuilt (see NIMClient).
 */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** Message to or from a chat robot: who sent it and the robot's raw answer. */
public class RobotAttachment implements MsgAttachment {

    private boolean robotSend;
    private String fromRobotAccount;
    private String response;

    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public String getResponse() {
        return response;
    }
}
