/*
 * Process-wide store for upload state: in-memory FIFO queues of UploadTask and UploadRecord
 * mirrored in the app database, plus per-task maps of callbacks, counts, nested counts and files
 * grouped by state. The enqueue methods add to a queue and write the database, the offer methods
 * touch only the queue, and the save methods touch only the database. restoreQueues refills the
 * queues from the database, and pollTask and pollRecord take the head off for processing. The
 * per-task maps live only in memory.
 */
package app.net.upload.cache;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.cache.db.AppDataBase;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;
import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;
import com.soltatro.library.base.BaseApplication;

import app.network.callback.ResultCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 上传缓存器
 * 
 */
public class UploadCache {
    public static UploadCache instance = null;

    /**
     * Held only in memory; null until setUserId is called.
     */
    private volatile String userId = null;
    // 可计数
    private volatile Map<String, Integer> counts = new ConcurrentHashMap<>();
    // 可嵌套计数
    private volatile Map<String, Map<String, Integer>> nestedCounts = new ConcurrentHashMap<>();
    // 可回调
    private volatile Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();
    // 可处理的文件
    private volatile Map<String, Map<Integer, CopyOnWriteArrayList<FileBean>>> files = new ConcurrentHashMap<>();
    // 上传记录
    private volatile LinkedBlockingQueue<UploadRecord> recordQueue = null;
    // 上传任务
    private volatile LinkedBlockingQueue<UploadTask> taskQueue = null;
    // 数据库
    private AppDataBase database;

    /**
     * Both queues start empty; nothing is loaded from the database until restoreQueues runs.
     */
    private UploadCache() {
        recordQueue = new LinkedBlockingQueue<>();
        taskQueue = new LinkedBlockingQueue<>();
        database = AppDataBase.getInstance(BaseApplication.getInstance().getApplicationContext());
    }

    public static UploadCache getInstance() {
        if (instance == null) {
            synchronized (UploadCache.class) {
                if (instance == null) {
                    instance = new UploadCache();
                }
            }
        }
        return instance;
    }

    // 入队，并保存
    public void enqueueTask(UploadTask task) {
        // The task is queued before the database insert, so a failing insert leaves it queued but
        // not stored.
        taskQueue.add(task);
        saveTask(task);
    }

    // 任务保存
    public void saveTask(UploadTask task) {
        database.uploadTaskDao().insert(task);
    }

    // 加入回调
    public void putCallback(String taskId, ResultCallback callback) {
        // ConcurrentHashMap rejects nulls, so a null taskId or callback throws
        // NullPointerException. A second put for the same taskId replaces the first callback.
        callbacks.put(taskId, callback);
    }

    // 上传记录保存
    public void saveAllRecords(List<UploadRecord> records) {
        database.uploadRecordDao().insertAll(records);
    }

    // 入队，并保存
    public void enqueueAllRecords(List<UploadRecord> records) {
        // All records are queued first, then written with one insertAll call.
        recordQueue.addAll(records);
        saveAllRecords(records);
    }

    public void enqueueRecord(UploadRecord record) {
        recordQueue.add(record);
        saveRecord(record);
    }

    // 上传记录保存
    public void saveRecord(UploadRecord record) {
        database.uploadRecordDao().insert(record);
    }

    // 加入嵌套统计数
    public void putNestedCounts(String taskId, Map<String, Integer> counts) {
        nestedCounts.put(taskId, counts);
    }

    // 加入文件
    public void addFiles(String taskId, int state, List<FileBean> beans) {
        // Files are grouped by task, then by state. Example: addFiles("t",1,[a]) creates {1:[a]};
        // addFiles("t",1,[b]) extends that list to [a,b]; addFiles("t",2,[c]) adds a new list
        // under key 2. Each new list is a copy of the given beans.
        if (files.get(taskId) == null) {
            Map<Integer, CopyOnWriteArrayList<FileBean>> map = new ConcurrentHashMap<>();
            map.put(state, new CopyOnWriteArrayList<>(beans));
            files.put(taskId, map);
        } else
            // 存在时候
            if (files.get(taskId).get(state) != null) {
            files.get(taskId).get(state).addAll(beans);
        } else {
            // 存在状态不存在
            files.get(taskId).put(state, new CopyOnWriteArrayList<>(beans));
        }
    }

    // 加入统计
    public void putCount(String id, int count) {
        // Overwrites any earlier count stored for the same id.
        counts.put(id, count);
    }

    // 加入userId
    public void setUserId(String userId) {
        this.userId = userId;
    }

    // 单独入队
    public void offerTask(UploadTask task) {
        // Queues the task without writing it to the database.
        taskQueue.add(task);
    }

    // 单独入队
    public void offerRecord(UploadRecord record) {
        recordQueue.add(record);
    }

    // 清空文件
    public void clearFiles(String taskId) {
        if (files.get(taskId) != null) {
            // The inner map is cleared before it is removed, so a caller still holding it from
            // getFiles sees it empty.
            files.get(taskId).clear();
            files.remove(taskId);
        }
    }

    public int persistTask(UploadTask task) {
        removeTask(task);
        return insertTask(task);
    }

    public int insertTask(UploadTask task) {
        if (task == null) return -1;

        if (task.getId() == null) {
            UploadTask cherishTask = database.uploadTaskDao().findByTaskId(task.getObjectMd5());
            return database.uploadTaskDao().delete(cherishTask);
        } else {
            return database.uploadTaskDao().delete(task);
        }
    }

    // 移除任务
    public boolean removeTask(UploadTask task) {
        if (task == null) return false;
        // Removes the first queued element equal to task; the database row is left untouched.
        return taskQueue.remove(task);
    }

    public int persistRecord(UploadRecord record) {
        removeRecord(record);
        return insertRecord(record);
    }

    public int insertRecord(UploadRecord record) {
        if (record == null) return -1;

        if (record.getId() == null) {
            UploadRecord cherishRecord = database.uploadRecordDao().findByTaskId(record.getObjectMd5());
            return database.uploadRecordDao().delete(cherishRecord);
        } else {
            return database.uploadRecordDao().delete(record);
        }
    }

    // 移除记录
    public int deleteRecord(Long id) {
        // Deletes only the database row; a copy still in recordQueue stays queued.
        return database.uploadRecordDao().deleteById(id);
    }

    public boolean removeRecord(UploadRecord record) {
        if (record == null) return false;
        return recordQueue.remove(record);
    }

    // 查找任务
    public UploadTask findTask(String taskId) {
        // Looks the task up in the database, not in the queue.
        return database.uploadTaskDao().findByTaskId(taskId);
    }

    // 获取任务总数
    public int getTaskQueueSize() {
        return taskQueue.size();
    }

    // 获取回调
    public ResultCallback getCallback(String taskId) {
        return callbacks.get(taskId);
    }

    public String getUserId() {
        return userId;
    }

    // 根据id获取上传记录
    public UploadRecord findRecordById(Long id) {
        return database.uploadRecordDao().findById(id);
    }

    // 获取上传记录
    public UploadRecord findRecord(String taskId) {
        return database.uploadRecordDao().findByTaskId(taskId);
    }

    // 获取记录队列长度
    public int getRecordQueueSize() {
        return recordQueue.size();
    }

    // 获取所有任务
    public List<UploadTask> loadAllTasks() {
        return database.uploadTaskDao().getAll();
    }

    // 获取所有上传记录
    public List<UploadRecord> loadAllRecords() {
        return database.uploadRecordDao().getAll();
    }

    // 获取嵌套装载的数量
    public Map<String, Integer> getNestedCounts(String taskId) {
        return nestedCounts.get(taskId);
    }

    public Map<Integer, CopyOnWriteArrayList<FileBean>> getFiles(String taskId) {
        // For an unknown taskId, returns a new empty map that is not stored, so anything put into
        // it is lost.
        if (files.get(taskId) != null) {
            return files.get(taskId);
        }
        return new ConcurrentHashMap<>();
    }

    // 获取统计数
    public int getCount(String taskId) {
        // Returns 0 when no count has been stored for the task.
        return counts.get(taskId) == null ? 0 : counts.get(taskId);
    }

    // 持久化恢复队
    public void restoreQueues() {
        // The queues are appended to, not cleared, so calling this again, or after enqueueing,
        // queues the same stored rows twice.
        recordQueue.addAll(loadAllRecords());
        taskQueue.addAll(loadAllTasks());
    }

    // 上传任务
    public UploadTask pollTask() {
        // Does not block; returns null when the queue is empty.
        return taskQueue.poll();
    }

    // 上传记录
    public UploadRecord pollRecord() {
        // Does not block; returns null when no record is queued.
        return recordQueue.poll();
    }

}
