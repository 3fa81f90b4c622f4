package com.torvavel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtils {

    /**
     * JPEG bytes of the bitmap as Base64 text, sent with the extension "JPEG". A missing bitmap
     * gives "".
     */
    public static String encodeImage(Bitmap bitmap) {
        if (bitmap == null)
            return "";
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Downloads the image at url and decodes it. The result is null when the download or the
     * decoding fails.
     */
    public static class MyAsync extends AsyncTask<Void, Void, Bitmap> {

        private final String url;

        public MyAsync(String url) {
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream inputStream = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(inputStream);
                }
            } catch (Exception e) {
                // Caught here: an exception leaving doInBackground would fail the caller's get().
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null)
                    connection.disconnect();
            }
        }
    }
}
