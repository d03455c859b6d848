// Stand-in for Vitamio's library loader (a video player, not rebuilt): the player here is
// Android's own MediaPlayer, so there is nothing to load.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        // Always true here; Vitamio answers false until its native libraries have been unpacked.
        return true;
    }
}
