/*
 * Shows a shared location message as its address text plus a static map image, and opens the map
 * screen at the attachment's coordinates on tap. bindContent sets the address at once, then loads
 * the map bitmap on a new thread and posts it back through the hosting Activity, so context must
 * be an Activity.
 */
package app.chat.message.item;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.framework.location.ui.activity.MapActivity;
import com.soltatro.library.R;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;

import app.util2.BitmapUtils;
import app.chat.message.common.ui.adapter.base.ChatMessageContext;

public class LocationItem extends MessageItemBase {

    private ImageView picture;
    private TextView description;

    public LocationItem(ChatMessageContext messageContext) {
        super(messageContext);
    }

    @Override
    protected int getBubbleLeftPadding() {
        return 0;
    }

    @Override
    protected int getBubbleRightPadding() {
        return 0;
    }

    @Override
    public void onItemClick() {
        LocationAttachment attachment = (LocationAttachment) message.getAttachment();
        MapActivity.launch((Activity) context, attachment.getLatitude(), attachment.getLongitude(),
                attachment.getAddress());
    }

    @Override
    public void bindContent() {
        LocationAttachment attachment = (LocationAttachment) message.getAttachment();
        description.setText(attachment.getAddress());

        // Each bind starts its own thread; the image view keeps its previous content until the
        // bitmap arrives, and a null result leaves it untouched. Longitude is passed before
        // latitude.
        Thread thread = new Thread(() -> {
            // 静态图
            Bitmap bitmap = BitmapUtils.loadStaticMap(attachment.getLongitude() + "", attachment.getLatitude() + "", true);
            if (null != bitmap) {
                ((Activity) context).runOnUiThread(() -> {
                    picture.setImageBitmap(bitmap);
                });
            }
        });
        thread.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_location;
    }

    @Override
    public void findViews() {
        picture = view.findViewById(R.id.jmui_picture_iv);
        description = view.findViewById(R.id.jmui_loc_desc);
    }
}
