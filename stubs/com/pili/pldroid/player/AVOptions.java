// A plain stand-in for the PLDroid video player (com.pili.pldroid.player), not rebuilt: the player's
// options, kept by name.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Object> mOptions = new HashMap<>();

    public void setString(String key, String value) {
        mOptions.put(key, value);
    }
}
