package foundation.common.app.voice;

import android.speech.tts.TextToSpeech;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.library.base.BaseApplication;

import java.util.Locale;

/**
 * Reads short texts aloud with the platform text-to-speech engine while the voice setting
 * (SettingsCache.isSpeak) is on.
 */
public class VoiceBroadcaster {

    private static VoiceBroadcaster instance;

    private TextToSpeech engine;
    private boolean ready;
    // A text asked for while the engine was still starting; spoken once it is ready.
    private String pending;

    public static synchronized VoiceBroadcaster getInstance() {
        if (instance == null) {
            instance = new VoiceBroadcaster();
        }
        return instance;
    }

    public void speak(String text) {
        if (text == null || !SettingsCache.getInstance().isSpeak()) {
            return;
        }
        if (ready) {
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            return;
        }
        pending = text;
        if (engine == null) {
            engine = new TextToSpeech(BaseApplication.getInstance(), status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    engine.setLanguage(Locale.CHINA);
                    String next = pending;
                    pending = null;
                    speak(next);
                }
            });
        }
    }

    public void release() {
        if (engine != null) {
            engine.stop();
            engine.shutdown();
            engine = null;
        }
        ready = false;
        pending = null;
    }
}
