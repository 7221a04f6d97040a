/*
 * Carries a command name and an argument of any type, and hands the argument out as a JSON string.
 */
package com.soltatro.framework.network.bean.config;

import org.json.JSONObject;

public class CmdBean {
    private String c; //指令名称
    private Object arg;     //指令参数

    /**
     * Returns "" for a null arg; otherwise JSONObject.wrap turns a Map into a JSON object, so a
     * map of a to 1 becomes {"a":1}.
     */
    public String getArg() {
        if (arg == null) return "";
        return JSONObject.wrap(arg).toString();
    }

    public String getC() {
        return c;
    }

    public void setArg(Object arg) {
        this.arg = arg;
    }

    public void setC(String c) {
        this.c = c;
    }
}
