/*
 * Listener that consumes every MediaPlayer playback error by reporting it handled.
 */
package app.comic.callback;

import android.media.MediaPlayer;

import com.alvevel.usercommon.ui.VideoWelcomeActivity;

/**
 * Marks playback errors handled without acting on them.
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    private final VideoWelcomeActivity activity;

    public VideoErrorListener(VideoWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // Returning true marks the error handled, so MediaPlayer does not then call its completion
        // listener.
        return true;
    }
}
