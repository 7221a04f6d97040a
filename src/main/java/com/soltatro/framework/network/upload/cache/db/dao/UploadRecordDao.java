/*
 * Reads and writes upload_record rows. Inserts replace on conflict, and because objectMd5 has a
 * unique index, inserting a second record for the same MD5 removes the first one.
 */
package com.soltatro.framework.network.upload.cache.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;

import java.util.List;

/**
 * A record's task id is its file MD5.
 */
@Dao
public interface UploadRecordDao {

    /**
     * Returns the row id; when the record's id is null, Room generates one, including for a row
     * that replaces an older one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UploadRecord record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UploadRecord> records);

    @Delete
    int delete(UploadRecord record);

    /**
     * Returns the number of rows removed, 0 when no row has that id.
     */
    @Query("DELETE FROM upload_record WHERE id = :id")
    int deleteById(Long id);

    @Query("SELECT * FROM upload_record WHERE id = :id")
    UploadRecord findById(Long id);

    /**
     * Matches on the objectMd5 column; returns null when no row matches.
     */
    @Query("SELECT * FROM upload_record WHERE objectMd5 = :taskId")
    UploadRecord findByTaskId(String taskId);

    @Query("SELECT * FROM upload_record")
    List<UploadRecord> getAll();
}
