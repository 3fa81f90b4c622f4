/*
 * Wraps one Audio object, which Gson writes under the JSON key customerData.
 */
package com.torvavel.network.request;

import com.torvavel.model.Audio;
import com.google.gson.annotations.SerializedName;

public class AudioRequest
{
    @SerializedName("customerData")
    Audio audio;

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }
}
