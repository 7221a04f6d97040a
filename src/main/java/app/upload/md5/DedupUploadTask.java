/*
 * Handles the result of an MD5 check for a batch of upload records. A failure is posted to the
 * caller's callback on the main thread. On success, the server's beans are split two ways: beans
 * already known remotely are cached as finished files, and beans matched to a local path are sent
 * to OBS through ObsUploader. createMd5Beans feeds onUploadSuccess with MD5 beans built only from
 * records that have a path.
 */
package app.upload.md5;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;

import app.net.upload.cache.UploadCache;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DedupUploadTask extends AbstractMd5UploadService {

    protected DedupUploadTask(UploadManager manager) {
        super(manager);
    }

    /**
     * Keeps each bean of normal whose MD5 equals that of no bean in remote, comparing every pair,
     * so cost grows with the product of the two sizes. Example: normal MD5s {a,b,c} against remote
     * {b} gives [a,c]. A duplicate in normal is kept once per occurrence.
     */
    private List<OBSUpLoadBean> filterNew(List<OBSUpLoadBean> normal,List<OBSUpLoadBean> remote){
        List<OBSUpLoadBean> beans=new ArrayList<>();
        for (OBSUpLoadBean normalBean:normal){
            boolean tag=false;
            for (OBSUpLoadBean remoteBean:remote){
                if(normalBean.getObjectMd5().equals(remoteBean.getObjectMd5())){
                tag=true;
                break;
                }
            }
            if(!tag){
                beans.add(normalBean);
            }
        }

        return beans;
    }

    /**
     * Nothing is posted without both a param and a callback, and the callback is looked up again
     * inside the Runnable when it runs on the main thread.
     */
    @Override void onUploadFailed(String code, String message, Object data, UploadParamBean param, List<UploadRecord> md5Entities) {
        if (param != null) {
            if (manager.getCallbackOf(param) != null) {
                manager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.getCallbackOf(param).onError(code, message, data);
                    }
                });
            }
        }
    }

    @Override
    List<FileMd5Bean> createMd5Beans(List<UploadRecord> entityList) {
        return toFileMd5Beans(this.dropEntriesWithoutPath(entityList));
    }

    @Override
    void onUploadSuccess(UploadParamBean param, List<OBSUpLoadBean> list,
                         List<UploadRecord> localBeans) {
          // obsUpLoadBeanList is list after attachLocalPaths with the MD5 beans of records that
          // have a path. Empty: results are reported at once. Size mismatch: only server beans
          // missing from it are cached and its own beans are uploaded. Equal sizes: every file is uploaded.
          List<OBSUpLoadBean> obsUpLoadBeanList = attachLocalPaths(list, createMd5Beans(localBeans));

          // Every server bean goes into the cache under the param's tag and type before
          // notifyCompletion, which reports only once the cached count for the tag reaches the
          // expected count.
          if (CollectionUtils.isEmpty(obsUpLoadBeanList)) {
              List<FileBean> results = new ArrayList<>();
              results.addAll(toFileBeans(list));
              UploadCache.getInstance().addFiles(param.getTag(), param.getType(), results);
              UploadManager.getInstance().notifyCompletion(param);
          } else if (list.size() != obsUpLoadBeanList.size()) {
              List<FileBean> results = new ArrayList<>();
              results.addAll(toFileBeans(filterNew(list,obsUpLoadBeanList)));
              //把图片上传到数据库
              UploadCache.getInstance().addFiles(param.getTag(), param.getType(), results);
              new ObsUploader().submitUploads(obsUpLoadBeanList, param);
          } else {
              new ObsUploader().submitUploads(obsUpLoadBeanList, param);
          }
    }
}
