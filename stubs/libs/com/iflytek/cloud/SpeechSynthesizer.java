// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), not rebuilt: it makes no sound.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its parameters and every text it is asked to speak; speaking begins and completes at once,
 * on the main thread, without sound.
 */
public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private final List<String> spokenTexts = new ArrayList<>();

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.main.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    /** The synthesizer made last, or null. */
    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        spokenTexts.add(text);
        main.post(() -> {
            listener.onSpeakBegin();
            listener.onCompleted(null);
        });
    }

    public List<String> getSpokenTexts() {
        return spokenTexts;
    }
}
