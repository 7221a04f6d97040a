package app.im.kit.support;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * The app's handler of chat messages that arrive through the phone makers' push channels while
 * the app is closed; with no such channel in this build it has nothing to act on.
 */
public class MixPushHandler implements MixPushMessageHandler {
}
