/*
 * Singleton hub for the MD5-based upload flow. It resolves callbacks from upload params, computes
 * file MD5 beans, derives retry backoff times, reports batch completion once every expected file
 * for a tag is cached, and restores pending work at startup. Results go through mainHandler so
 * callbacks run on the main thread. scheduleRecovery restores the queues and restarts the MD5
 * upload and activation stages when they hold work.
 */
package app.upload.md5;

import android.os.Handler;
import android.os.Looper;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.ruking.frame.library.utils.Logger;

import app.network.callback.ResultCallback;
import app.net.upload.cache.UploadCache;
import app.upload.executor.UploadExecutor;
import app.util2.hash.Md5Calculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 客户端上传服务类
 * 1、获取图片的MD5
 * 2、上送MD5 （文件名称）给服务器
 * 3、上传图片
 * <p>
 * 上传失败。下次重启APP重传 （读DB到备存队列->读数据库到图片队）
 * <p>
 * 上传完成一次回调
 */
public class UploadManager {
    private static final String TAG = "UploadService";

    public static final int MAX_RETRY_COUNT = 5; //定义上限时间为5次

    public static final int UPLOAD_CODE = 100110;

    public static final long RETRY_INTERVAL_MS = 60 * 1000L;

    public static final String DEFAULT_SUFFIX = "jpg";

    //上传manager
    public static volatile UploadManager instance;

    private UploadManager() { }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns an absolute time in epoch milliseconds, equal to now plus retryDelay.
     */
    public static long nextRetryTime( int retryCount) {
        long delay = retryDelay(retryCount);
        return delay + System.currentTimeMillis();
    }

    /**
     * The delay doubles from one interval per retry, less 2000 ms: count 1 gives 58000, 2 gives
     * 118000, 3 gives 238000 and 5 gives 958000, while counts below 1 give 0. retryUpload and
     * retryEntity never pass more than MAX_RETRY_COUNT.
     */
    public static long retryDelay(int retryCount) {
        if (retryCount < 1)
            return 0L;
        int multiplier = 1 << (retryCount - 1);
        return multiplier * RETRY_INTERVAL_MS - 2 * 1000L;
    }


    public String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Same order as ObsUploader.resolveCallback: the list callback wins over the map callback.
     */
    public ResultCallback getCallbackOf(UploadParamBean param) {
        if (param.getCallback() != null) {
            return param.getCallback();
        }
        if (param.getCallbackMap() != null) {
            return param.getCallbackMap();
        }
        return null;
    }

    /**
     * Returns null when the file cannot be opened. The suffix is the text after the last dot of
     * the whole path, so /data/p/a.jpeg gives jpeg.
     */
    public FileMd5Bean buildFileMd5(String imgPath) {
        FileMd5Bean bean = null;
        try {
            File file = new File(imgPath);
            String md5 = Md5Calculator.getMd5(new FileInputStream(file));
            String fileName = new File(imgPath).getName();
            String fileSuffix = DEFAULT_SUFFIX;
            String[] strings = imgPath.split("\\.");
            if (strings.length > 0) {
                fileSuffix = strings[strings.length - 1];
            }
            bean=new FileMd5Bean();
            bean.setObjectMd5(md5);
            bean.setObjectName(fileName);
            bean.setObjectSuffix(fileSuffix);
            bean.setImgPath(imgPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.e("BuildFileMd5Task", "makeFileMd5Error :path is-> " + imgPath);
        }
        return bean;
    }

    public void notifyCompletion(UploadParamBean param) {
      if (param == null)
          return;
        String tag = param.getTag();

        // all is the expected file count for the tag and listSize the number of files cached
        // across every type. Results are sent only when the two match, so a partial batch stays
        // cached until its last file arrives.
        int all = UploadCache.getInstance().getCount(tag);
        Map<Integer, CopyOnWriteArrayList<FileBean>> map = UploadCache.getInstance().getFiles(tag);
        int listSize = 0;
        for (Map.Entry<Integer, CopyOnWriteArrayList<FileBean>> entry : map.entrySet()) {
            listSize += entry.getValue().size();
        }
        Logger.e(TAG, "all: " + all + "--listSize:" + listSize);


        if (listSize == all) {


            //如果需要回调
            if (param.getCallbackMap() != null) {

                // Each cached list is copied before posting, so clearFiles below cannot empty the
                // data the main thread will read.
                final Map<Integer, List<FileBean>> result = new ConcurrentHashMap<>();
                for (Map.Entry<Integer, CopyOnWriteArrayList<FileBean>> entry : map.entrySet()) {
                    result.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
                final ResultBean<Map<Integer, List<FileBean>>> resultBean = new ResultBean<>();
                resultBean.setCode("00000000");
                resultBean.setData(result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        param.getCallbackMap().onSuccess(resultBean);
                    }
                });
            }


            if (param.getCallback() != null) {
                List<FileBean> files = new ArrayList<>();
                for (Map.Entry<Integer, CopyOnWriteArrayList<FileBean>> entry : map.entrySet())
                    files.addAll(entry.getValue());
                final ResultBean<List<FileBean>> resultBean = new ResultBean<>();
                resultBean.setCode("00000000");
                resultBean.setData(files);
                //主线程返回
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //回调的是列表
                        param.getCallback().onSuccess(resultBean);
                    }
                });
            }
            UploadCache.getInstance().clearFiles(tag);
        }
    }

    /**
     * Runs on the cached executor after an 8000 ms pause, which an interrupt only cuts short, and
     * then restores the queues; each stage restarts only when its queue has entries.
     */
    public void scheduleRecovery() {
      UploadExecutor.getInstance().executeCached(() -> {
        try {
          Thread.sleep(8000L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        UploadCache.getInstance().restoreQueues();

        Logger.e(TAG, "FilesMd5EntityNum:" + UploadCache.getInstance().getRecordQueueSize());
        if (UploadCache.getInstance().getRecordQueueSize() > 0)
          new Md5UploadService().scheduleUploadTasks();

        Logger.e(TAG, "ActiveEntityNum:" + UploadCache.getInstance().getTaskQueueSize());
        if (UploadCache.getInstance().getTaskQueueSize() > 0)
          new ResourceActivator().resumePendingActivations();
      });
    }
}
