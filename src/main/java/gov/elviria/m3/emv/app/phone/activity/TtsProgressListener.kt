package gov.elviria.m3.emv.app.phone.activity

import android.speech.tts.UtteranceProgressListener
import com.draranix.lite.util.ILog

/**
 * onStart call called once the Speaker starts speaking.
 * onDone call called once the Speaker completes speaking.
 * onError call called once the Speaker has raised an error.
 */
class TtsProgressListener : UtteranceProgressListener() {
    /**
     * Each callback only logs a fixed word under one tag and ignores utteranceId, so overlapping
     * utterances cannot be told apart.
     */
    override fun onStart(utteranceId: String) {
        ILog.i("myLog", "onStart")
    }

    override fun onDone(utteranceId: String) {
        ILog.i("myLog", "onDone")
    }

    override fun onError(utteranceId: String) {
        ILog.i("myLog", "onError")
    }
}
