package com.torvavel.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * An attachment picked on the device, not sent as is. type is "JPEG", "PDF" or "MP4"; pdfPath and
 * videoData hold the file's Base64 text.
 */
public class ImageVideo {
    private String type;
    private Bitmap imageBitmap;
    private String pdfPath;
    private String videoData;
    private Uri uri;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getVideoData() {
        return videoData;
    }

    public void setVideoData(String videoData) {
        this.videoData = videoData;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
