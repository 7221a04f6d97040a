/*
 * Queries the device's external image store on an RxJava IO thread and turns the rows into a flat
 * list of images plus a map of per-folder buckets. The result is handed to an AlbumCallback on the
 * main thread. loadAlbums handles the threading and routes errors, while buildAlbum does the
 * cursor-to-bean conversion inside the emitter; the cursor is closed there whether or not building
 * succeeds. The loader keeps no state beyond its lazily created singleton, so each call runs on
 * its own with its own callback.
 */
package app.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.soltatro.framework.network.bean.common.AlbumResultBean;
import com.photolibrary.bean.ImageAttr;
import com.photolibrary.bean.ImageBucket;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class AlbumLoader {

    private static AlbumLoader instance;

    private AlbumLoader() {

    }

    /**
     * The instance is created on the first call; the second null check inside the class lock stops
     * two racing threads from both constructing one.
     */
    public static AlbumLoader getInstance() {
        if (instance == null) {
            synchronized (AlbumLoader.class) {
                if (instance == null) {
                    instance = new AlbumLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The activity supplies the ContentResolver and the UI thread used for the null-cursor error.
     * The query runs once subscribe is called, and the Disposable passed to onSubscribe is not
     * kept.
     */
    public void loadAlbums(Activity activity, AlbumCallback albumCallback) {
        ContentResolver resolver = activity.getContentResolver();
        Observable.<AlbumResultBean>create(emitter -> {
            String[] columns = new String[]{
                    MediaStore.Images.Media._ID
                    , MediaStore.Images.Media.BUCKET_ID
                    , MediaStore.Images.Media.DATA
                    , MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                    , MediaStore.Images.Media.DATE_ADDED
                    , MediaStore.Images.Media.SIZE};
            // Rows come newest ID first, so both the flat list and every bucket list keep
            // descending _ID order.
            String sortOrder = MediaStore.Images.Media._ID + " DESC ";
            // The SIZE > 0 selection leaves out zero-length entries.
            Cursor cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, MediaStore.Images.Media.SIZE + ">0", null, sortOrder);
            // A null cursor is reported with code 1001 through runOnUiThread, because this lambda
            // runs on the IO thread. No onNext is emitted, so onSuccess is not called, and
            // onComplete still follows.
            if(cursor == null){
                activity.runOnUiThread(() -> albumCallback.onError("1001", "加载相册失败"));
            } else {
                // The finally block closes the cursor even when buildAlbum throws, for example
                // when getColumnIndexOrThrow cannot find a column. That exception then reaches the
                // observer's onError.
                try {
                    AlbumResultBean albumResultBean = buildAlbum(cursor);
                    emitter.onNext(albumResultBean);
                } finally {
                    cursor.close();
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlbumResultBean>() {
                    @Override
                    public void onSubscribe(@org.jetbrains.annotations.NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@org.jetbrains.annotations.NotNull AlbumResultBean result) {
                        albumCallback.onSuccess(result);
                    }

                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
                        // Any exception thrown inside the emitter arrives here on the main thread
                        // and is reported as code 1002, separate from the 1001 null-cursor case.
                        e.printStackTrace();
                        albumCallback.onError("1002", "读取相册失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 构建图片选择数据
     */
    private AlbumResultBean buildAlbum(Cursor cursor) {
        // Buckets are keyed by BUCKET_ID rather than by display name, so two folders that share a
        // name stay separate. Each ImageAttr object is added both to its bucket and to allList.
        HashMap<String, ImageBucket> bucketList = new HashMap<>();
        List<ImageAttr> allList = new ArrayList<>();
        // An empty cursor skips the loop and yields an empty list and an empty map, not null.
        if (cursor != null && cursor.moveToFirst()) {
            int indexId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int indexPath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int indexBucketName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int indexBucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            int indexDateAdded = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            do {
                String imageId = cursor.getString(indexId);
                String bucketId = cursor.getString(indexBucketId);
                String path = cursor.getString(indexPath);
                String bucketName = cursor.getString(indexBucketName);
                String dateAdded = cursor.getString(indexDateAdded);
                ImageBucket bucket = bucketList.get(bucketId);
                // The first row of a bucket creates it and takes the bucket name from that row.
                // After that, every row adds one to count and one entry to imageList; for example,
                // three rows with the same BUCKET_ID give three increments and three entries.
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucketList.put(bucketId, bucket);

                    bucket.imageList = new ArrayList<>();
                    bucket.bucketName = bucketName;
                }
                bucket.count++;
                ImageAttr imageBean = new ImageAttr();
                imageBean.imageId = imageId;
                imageBean.url = path;
                imageBean.type = 0;
                // The name field receives the DATE_ADDED value as read from the cursor as a
                // string.
                imageBean.name = dateAdded;
                bucket.imageList.add(imageBean);
                allList.add(imageBean);
            } while (cursor.moveToNext());
        }
        // The bucket map is a HashMap, so iterating it does not follow the query order.
        return AlbumResultBean.builder()
                .albumList(allList)
                .bucketList(bucketList)
                .build();
    }
}
