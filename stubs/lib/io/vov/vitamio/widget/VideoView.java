// Stand-in for Vitamio's VideoView (a video player, not rebuilt): a SurfaceView that plays with
// Android's own android.media.MediaPlayer. The media is opened once the view is on screen (it may
// be given while hidden), and opening another one, or leaving the window, releases the player.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView implements SurfaceHolder.Callback {
    private Uri uri;
    private android.media.MediaPlayer player;
    private MediaPlayer wrapper;
    private boolean prepared;
    private SurfaceHolder surface;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnErrorListener errorListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        release();
        openIfShown();
    }

    public long getDuration() {
        return prepared ? player.getDuration() : -1;
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public void seekTo(long ms) {
        // A seek before preparing is dropped, whereas Vitamio's VideoView replays it once the
        // player is prepared.
        if (prepared) {
            player.seekTo((int) ms);
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /**
     * A start before preparing is dropped here; Vitamio's VideoView keeps it and plays once
     * prepared.
     */
    public void start() {
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        if (prepared) {
            player.pause();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        openIfShown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        openIfShown();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface only detaches the display, so sound goes on; Vitamio's VideoView
        // releases the player at this point.
        surface = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }

    private void openIfShown() {
        if (uri == null || player != null || !isAttachedToWindow() || !isShown()) {
            return;
        }
        player = new android.media.MediaPlayer();
        wrapper = new MediaPlayer(player);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(wrapper);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null) {
                completionListener.onCompletion(wrapper);
            }
        });
        player.setOnInfoListener((mp, what, extra) ->
                infoListener != null && infoListener.onInfo(wrapper, what, extra));
        // When no listener takes the error, false goes back to Android's MediaPlayer, which then
        // calls the completion listener; Vitamio's VideoView shows an error dialog instead.
        player.setOnErrorListener((mp, what, extra) ->
                errorListener != null && errorListener.onError(wrapper, what, extra));
        try {
            player.setDataSource(getContext(), uri);
        } catch (IOException e) {
            Log.e("VideoView", "cannot open " + uri, e);
            return;
        }
        if (surface != null) {
            player.setDisplay(surface);
        }
        player.prepareAsync();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }
}
