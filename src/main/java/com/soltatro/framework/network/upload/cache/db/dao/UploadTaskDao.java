/*
 * Reads and writes upload_task rows, replacing on conflict; the unique objectMd5 index keeps at
 * most one pending activation per file.
 */
package com.soltatro.framework.network.upload.cache.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;

import java.util.List;

/**
 * A task's task id is its file MD5.
 */
@Dao
public interface UploadTaskDao {

    /**
     * A second task for the same MD5 replaces the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UploadTask task);

    @Delete
    int delete(UploadTask task);

    /**
     * Returns null when no task has that MD5.
     */
    @Query("SELECT * FROM upload_task WHERE objectMd5 = :taskId")
    UploadTask findByTaskId(String taskId);

    @Query("SELECT * FROM upload_task")
    List<UploadTask> getAll();
}
