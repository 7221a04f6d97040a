/*
 * Appends each batch the SDK delivers to one list, in the order the batches arrive; a null batch
 * adds nothing.
 */
package app.im.kit.support;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chat messages received in this run, newest last.
 */
public class MessageHandler implements Observer<List<IMMessage>> {

    private final List<IMMessage> received = new ArrayList<>();

    @Override
    public void onEvent(List<IMMessage> messages) {
        if (messages != null) {
            received.addAll(messages);
        }
    }
}
