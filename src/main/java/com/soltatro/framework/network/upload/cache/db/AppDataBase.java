/*
 * Opens the single Room database upload_cache.db, which holds the upload_record and upload_task
 * tables, and hands out their DAOs. getInstance builds it lazily with double-checked locking, so
 * every caller shares one instance. The schema is version 1 and no migration is supplied, so
 * changing an entity needs a version bump together with a migration, or Room throws when it opens
 * the file.
 */
package com.soltatro.framework.network.upload.cache.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.soltatro.framework.network.upload.cache.db.dao.UploadRecordDao;
import com.soltatro.framework.network.upload.cache.db.dao.UploadTaskDao;
import com.soltatro.framework.network.upload.cache.db.entity.UploadRecord;
import com.soltatro.framework.network.upload.cache.db.entity.UploadTask;

/**
 * The upload cache database: files still to upload and uploads still to activate, kept across restarts. Upload
 * callbacks read and write it on the main thread too.
 */
@Database(entities = {UploadRecord.class, UploadTask.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // volatile ensures that a thread reading a non-null instance outside the lock also sees the
    // fully built database.
    private static volatile AppDataBase instance;

    public abstract UploadRecordDao uploadRecordDao();

    public abstract UploadTaskDao uploadTaskDao();

    public static AppDataBase getInstance(Context context) {
        // The unlocked check keeps later calls cheap; the second check, inside the lock, stops two
        // first callers from building two databases.
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // Only the first call's context reaches Room; later calls get the same
                    // instance whatever context they pass. allowMainThreadQueries turns off Room's
                    // exception for queries on the main thread.
                    instance = Room.databaseBuilder(context, AppDataBase.class, "upload_cache.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
