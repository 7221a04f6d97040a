/*
 * Result callback that also receives the count and list of uploaded files.
 */
package app.network.callback;

import com.soltatro.framework.network.bean.common.FileBean;

import java.util.List;

public abstract class FileUploadCallback<Result> extends ResultCallback<Result> {

    public abstract void onFilesUploaded(int count, List<FileBean> files);
}
