/*
 * Registers one high-importance notification channel per ringtone name, all under a single channel
 * group, and binds each channel to the raw sound resource of the same name. The group ID depends
 * on AppFlavor.getFlavor() and is computed once, when the class loads. createChannels does nothing
 * below API 26 or when the notification service is unavailable. Notifications posted to these
 * channel IDs on API 26 and later need this method to have run first.
 */
package app.notify.channel;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.soltatro.library.base.BaseApplication;

import app.startup.AppFlavor;

import java.util.ArrayList;
import java.util.List;

/**
 * Android 8 (O) Notification 通道 管理类
 */
public class NotificationChannels {

    // 通道组ID
    private static final String groupId = AppFlavor.getFlavor() == 2
        ? "artisan_group_id" : "app_group_id";

    private static final String groupName = AppFlavor.getFlavor() == 2 ? "" : "";

    // 铃声名称
    private static final String[] ringtoneNames = {
        "voice_chaichu", "voice_construction", "voice_dakong", "", "",
        "voice_jingsuan", "voice_mugong", "voice_nigong", "voice_sheji", "voice_shuidian",
        "voice_yanfang", "", "",
    };

    /**
     * 创建通知渠道 (至少在 Android 8.0+ 设备调用一次)
     */
    public static void createChannels() {
        // API 26 is Android 8.0, where NotificationChannel and channel groups were introduced;
        // earlier systems have neither class, so returning here avoids touching them.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        Context context = BaseApplication.getInstance().getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // NULL Check
        if (manager == null) {
            return;
        }

        // 创建通道组
        manager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
        String packageName = context.getPackageName();
        List<NotificationChannel> channels = new ArrayList<>();

        // 添加 系统 通知通道
        for (String name : ringtoneNames) {

            // The channel ID is the ringtone name itself, so a sender chooses the sound by
            // choosing the channel; for example "voice_mugong" plays raw/voice_mugong and is shown
            // as "voice_mugong_ring".
            NotificationChannel channel = new NotificationChannel(
                name, // 通道ID
                name + "_ring",   // 通道名称
                NotificationManager.IMPORTANCE_HIGH // 通知级别（消息级别）: 高优先级并发出声音
            );

            // 设置通道组ID
            channel.setGroup(groupId);

            // 开启指示灯与振动
            channel.enableLights(true);
            channel.enableVibration(true);

            // 设置通道绑定的音频文件
            channel.setSound(Uri.parse("android.resource://" + packageName + "/raw/" + name), null);

            channels.add(channel);
        }

        // 添加通道
        manager.createNotificationChannels(channels);
    }
}
