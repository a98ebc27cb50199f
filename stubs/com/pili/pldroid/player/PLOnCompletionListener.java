// A plain stand-in for the PLDroid video player (com.pili.pldroid.player), not rebuilt.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
