/*
 * Wraps one SharedPreferences file for string reads, buffered string writes and removals, and a
 * commit that also stamps the current time under key "t". Writes and removals go through one
 * editor that d() creates on first need. Nothing is stored until c() commits, and c() then fetches
 * the preferences from the context again.
 */
package com.alipay.sdk.b.z;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.sdk.b.x.f_2;

public class a {
    public String a = "";
    public SharedPreferences b = null;
    public SharedPreferences.Editor c = null;
    public Context d = null;
    public boolean e = false;

    /**
     * With a null context b stays null. Every read then returns "" and every write or removal is
     * dropped, because d() never creates an editor.
     */
    public a(Context context, String label, String fileName, boolean flag, boolean skipTimestamp) {
        this.e = skipTimestamp;
        this.a = fileName;
        this.d = context;
        if (context != null) {
            this.b = context.getSharedPreferences(fileName, 0);
        }
    }

    private void d() {
        if (this.c == null) {
            SharedPreferences prefs = this.b;
            if (prefs != null) {
                this.c = prefs.edit();
            }
        }
    }

    /**
     * Returns "" in three cases: the preferences are missing, the key is absent, or f_2.b accepts
     * the stored string.
     */
    public String a(String key) {
        SharedPreferences prefs = this.b;
        if (prefs != null) {
            String string = prefs.getString(key, "");
            if (!f_2.b(string)) {
                return string;
            }
        }
        return "";
    }

    // "t" is reserved for the commit timestamp
    public void b(String key, String value) {
        if (!f_2.b(key) && !key.equals("t")) {
            d();
            SharedPreferences.Editor editor = this.c;
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }

    /**
     * Returns true when nothing was ever edited. Otherwise it returns the result of commit(),
     * after writing the time under "t" unless e is set.
     */
    public boolean c() {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.c;
        boolean z;
        if (editor != null) {
            if (!this.e && this.b != null) {
                editor.putLong("t", currentTimeMillis);
            }
            if (!this.c.commit()) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        // reload the preferences after committing
        if (this.b != null) {
            Context context = this.d;
            if (context != null) {
                this.b = context.getSharedPreferences(this.a, 0);
            }
        }
        return z;
    }

    /**
     * Uses the same key guard as b, so "t" can never be removed through here.
     */
    public void e(String key) {
        if (!f_2.b(key) && !key.equals("t")) {
            d();
            SharedPreferences.Editor editor = this.c;
            if (editor != null) {
                editor.remove(key);
            }
        }
    }
}
