/*
 * Keeps a list of error reports under one key, which is appended to or cleared as a whole. Each
 * add reads the full list, changes it in memory and writes it back.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.error.ErrorReport;
import com.google.gson.reflect.TypeToken;

import app.util2.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ErrorReportCache extends PreferenceCache {

    private static ErrorReportCache instance;

    private ErrorReportCache() {
        super("errorReport");
    }

    public static ErrorReportCache getInstance() {
        if (instance == null)
            instance = new ErrorReportCache();
        return instance;
    }

    public List<ErrorReport> getErrorReports(){
        Type type = new TypeToken<List<ErrorReport>>() {}.getType();
        return getList("error_report_key", type);
    }

    public void clearErrorReports(){
        remove2("error_report_key");
    }

    public void addErrorReport(ErrorReport errorReport){
        List<ErrorReport> errorReports = getErrorReports();
        if(errorReports==null){
            errorReports = new ArrayList<>();
        }
        errorReports.add(errorReport);
        putList("error_report_key",errorReports);
    }

    /**
     * Drops the oldest entry before appending whenever the list is non-empty, so the count stays
     * the same. Three stored reports remain three, and an empty store ends with one.
     */
    public void addErrorReportCapped(ErrorReport errorReport){
        List<ErrorReport> errorReports = getErrorReports();
        if(errorReports==null){
            errorReports = new ArrayList<>();
        }
        if(!CollectionUtils.isEmpty(errorReports)) {
            errorReports.remove(0);
        }
        errorReports.add(errorReport);
        putList("error_report_key",errorReports);
    }

}
