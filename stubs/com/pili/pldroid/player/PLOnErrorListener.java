// A plain stand-in for the PLDroid video player (com.pili.pldroid.player), not rebuilt.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    /** true when the error was handled. */
    boolean onError(int errorCode);
}
