/*
 * An activity where the user writes an announcement, attaches at most one image, video or PDF, and
 * sends it through its presenter as a new announcement or an update. onCreate reads the intent
 * extras and, for an update, sets the label to "UPDATE". The picker buttons start activities with
 * request codes 1, SELECT_VIDEO and 3. onActivityResult turns each result into an ImageVideo entry
 * in imageVideoList, holding a bitmap or a Base64 string, and setImage redraws the previews from
 * that list. The list is shared by the pickers, setImage, onDelete and onViewClicked, which builds
 * the JSON body; onSendResponse then closes the screen when the status is 200.
 */
package com.torvavel.home.announcements;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.ImageVideo;
import com.torvavel.model.StaffListModel;
import com.torvavel.network.request.AnnouncementRequest;
import com.torvavel.presenter.announcement.AnnouncementSendPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.fragment.dialogFragments.staffSelection.StaffSelection;
import com.torvavel.utils.AppUtils;
import com.torvavel.utils.ImageUtils;
import com.torvavel.utils.PermissionUtils;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates the AnnouncementSendPresenter named here, and getPresenter() returns it for both
 * the update and the insert call.
 */
@RequiresPresenter(value = AnnouncementSendPresenter.class)
public class Announcement extends BaseActivity<AnnouncementSendPresenter> implements StaffSelection.Selected {
    /**
     * Request code for the video picker, matched against requestCode in onActivityResult next to
     * the literal codes 1 (image) and 3 (PDF).
     */
    private static final int SELECT_VIDEO = 2;
    @BindView(R.id.update_create_text)
    TextView updateCreateText;
    @BindView(R.id.annoouncement_text)
    EditText annoouncementText;
    @BindView(R.id.send_announcement)
    CardView sendButton;
    @BindView(R.id.imImage1)
    ImageView imImage1;
    @BindView(R.id.imImage2)
    ImageView imImage2;
    @BindView(R.id.imDelete)
    ImageView imDelete;
    /**
     * Set from the "staffsCode" extra, which getStringExtra returns as null when absent; it is
     * sent as StaffCode on both paths.
     */
    String staffsCode = "";
    /**
     * Announcement code of the entry being edited, only filled when the intent's "update" flag is
     * true.
     */
    String code = "";
    String videoData = "";
    /**
     * Attachments in pick order: index 0 fills slot 1 and preview imImage1, index 1 fills slot 2
     * and imImage2.
     */
    List<ImageVideo> imageVideoList = new ArrayList<>();
    int fileSize;
    File myFile;
    private String selectedVideoPath;
    private String strImage = "";
    String filePath = "";
    String displayName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_announcement);
        ButterKnife.bind(this);
        // toolbar is not declared here, so it must come from BaseActivity, and it has to exist
        // before setSupportActionBar is called.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Announcement");
        // Runs with an empty list, so the previews start blank and the delete icon is hidden.
        setImage();
        Intent intent = getIntent();
        if (intent != null) {
            staffsCode = intent.getStringExtra("staffsCode");
            // Only the "update" flag switches modes; the label text set below is what
            // onViewClicked later checks to choose between the update and the insert call.
            if (intent.getBooleanExtra("update", false)) {
                annoouncementText.setText(intent.getStringExtra("announcement"));
                code = intent.getStringExtra("code");
                updateCreateText.setText("UPDATE");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();

        return super.onCreateOptionsMenu(menu);
    }


    public void onSendResponse(int success, String msg) {
        // The progress indicator is hidden and the message shown whatever the status; only 200
        // clears the text, returns RESULT_OK to the caller and closes.
        hideProgress();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        if (success == 200) {
            annoouncementText.setText("");
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @OnClick(R.id.send_announcement)
    public void onViewClicked() {
        // The mode comes from the label text, so text other than exactly "UPDATE" takes the create
        // path.
        if (updateCreateText.getText().toString().equals("UPDATE")) {
            if (annoouncementText.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Enter announcement to send", Toast.LENGTH_SHORT).show();
                return;
            }
            // The update body carries the stored code, the designation code from "account_prefs",
            // the text and the staff code, and no attachment fields.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("AnnouncementCode", code);
            jsonObject.addProperty("DesignationCode", SharedPrefsUtils.getString("account_prefs", "DesignationCode"));
            jsonObject.addProperty("AnnouncementDescription", annoouncementText.getText().toString());
            jsonObject.addProperty("StaffCode", staffsCode);
            getPresenter().updateAnnouncement(jsonObject);
        } else {
            if (annoouncementText.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Enter announcement to send", Toast.LENGTH_SHORT).show();
                return;
            }
            JsonObject jsonObject = new JsonObject();
            // 0 as AnnouncementCode marks a new announcement, against the stored code sent by the
            // update branch.
            jsonObject.addProperty("AnnouncementCode", 0);
            jsonObject.addProperty("DesignationCode", SharedPrefsUtils.getString("account_prefs", "DesignationCode"));
            jsonObject.addProperty("AnnouncementDescription", annoouncementText.getText().toString());
            jsonObject.addProperty("StaffCode", staffsCode);

            // With no attachment both slots are sent as empty strings, so AnnouncementFile1/2 and
            // Extension1/2 are always present; the check after the loop does the same for slot 2
            // when one file is attached.
            if (imageVideoList.isEmpty()) {
                jsonObject.addProperty("AnnouncementFile1", "");
                jsonObject.addProperty("Extension1", "");

                jsonObject.addProperty("AnnouncementFile2", "");
                jsonObject.addProperty("Extension2", "");

            }

            // Index k fills slot k + 1. With one JPEG attached, k = 0 writes AnnouncementFile1 as
            // the encoded bitmap and Extension1 "JPEG", and the check below then adds empty
            // AnnouncementFile2 and Extension2.
            for (int k = 0; k < imageVideoList.size(); k++) {

                if (imageVideoList.get(k).getType().equals("JPEG")) {

                    // ImageUtils.encodeImage is given the full bitmap taken from the gallery; PDF
                    // and video entries already hold Base64 text.
                    jsonObject.addProperty("AnnouncementFile" + (k + 1), ImageUtils.encodeImage(imageVideoList.get(k).getImageBitmap()));
                    jsonObject.addProperty("Extension" + (k + 1), "JPEG");
                } else if (imageVideoList.get(k).getType().equals("PDF")) {
                    String pdfPath = imageVideoList.get(k).getPdfPath();
                    jsonObject.addProperty("AnnouncementFile" + (k + 1), pdfPath);
                    jsonObject.addProperty("Extension" + (k + 1), "PDF");
                } else {
                    jsonObject.addProperty("AnnouncementFile" + (k + 1), imageVideoList.get(k).getVideoData());
                    jsonObject.addProperty("Extension" + (k + 1), "MP4");
                }
            }
            if (imageVideoList.size() == 1) {
                jsonObject.addProperty("AnnouncementFile2", "");
                jsonObject.addProperty("Extension2", "");
            }

            AnnouncementRequest announcementRequest = new AnnouncementRequest();
            // The request object takes the same header values as jsonObject; only jsonObject is
            // handed to the presenter below.
            announcementRequest.setAnnouncementCode(0);
            announcementRequest.setDesignationCode(SharedPrefsUtils.getString("account_prefs", "DesignationCode"));
            announcementRequest.setAnnouncementDescription(annoouncementText.getText().toString());
            announcementRequest.setStaffCode(staffsCode);

            // This second pass writes the same keys into jsonObject again, and Gson's addProperty
            // replaces an existing key, so the PDF and video values stay the same; for a JPEG only
            // the extension is rewritten, while the bitmap goes into the request's file 1 field.
            for (int k = 0; k < imageVideoList.size(); k++) {
                if (imageVideoList.get(k).getType().equals("JPEG")) {
                    announcementRequest.setAnnouncementFile1(ImageUtils.encodeImage(imageVideoList.get(k).getImageBitmap()));
                    announcementRequest.setExtension1("JPEG");
                    jsonObject.addProperty("Extension" + (k + 1), "JPEG");
                } else if (imageVideoList.get(k).getType().equals("PDF")) {
                    String pdfPath = imageVideoList.get(k).getPdfPath();
                    jsonObject.addProperty("AnnouncementFile" + (k + 1), pdfPath);
                    jsonObject.addProperty("Extension" + (k + 1), "PDF");
                } else {
                    jsonObject.addProperty("AnnouncementFile" + (k + 1), imageVideoList.get(k).getVideoData());
                    jsonObject.addProperty("Extension" + (k + 1), "MP4");
                }
            }

            showProgress();
            // showProgress is paired with the hideProgress in onSendResponse.
            getPresenter().insertStaffAnnouncement(jsonObject);
        }
    }

    @OnClick(R.id.imImage1)
    public void onPicImage() {

        // Every picker refuses once one attachment is held.
        if (imageVideoList.size() >= 1) {
            showToast("You can Select 1 image or video or pdf");
            return;
        }
        // The gallery is only opened once the read-storage permission is granted; on denial
        // nothing happens and no message is shown.
        new PermissionUtils().readExternalStoragePermission(new PermissionUtils.RequestPermissionAction() {
            @Override
            public void permissionGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // Request code 1 is handled by case 1 of onActivityResult.
                startActivityForResult(intent, 1);
            }

            @Override
            public void permissionDenied() {

            }
        }, this);

    }

    @OnClick(R.id.imImage2)
    public void onVideoPick() {
        if (imageVideoList.size() >= 1) {
            showToast("You can Select 1 image or video or pdf");
            return;
        }

        // This starts the video picker without the permission request used for images.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, SELECT_VIDEO);
    }

    @OnClick(R.id.imDelete)
    public void onDelete() {
        // Removes every attachment; setImage then blanks both previews and hides this delete icon.
        imageVideoList.clear();
        setImage();
    }

    @OnClick(R.id.imPdf)
    public void onClickPdf() {
        if (imageVideoList.size() >= 1) {
            showToast("You can Select 1 image or video or pdf");
            return;
        }
        openFileManager();
    }

    private void openFileManager() {
        Intent intent = new Intent();
        // ACTION_GET_CONTENT with a PDF type and CATEGORY_OPENABLE asks for a content that can be
        // opened as a stream, which case 3 reads through the ContentResolver.
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select PDF"), 3);
    }


    @Override
    public void onActivityResult(final int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;

        switch (requestCode) {
            // Request code 0 only reads the returned Uri and attaches nothing.
            case 0:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                }
                break;
            case 1:

                if (resultCode == RESULT_OK) {

                    Uri selectedImage = data.getData();
                    try {
                        // getBitmap decodes the image at full size, and that bitmap is what gets
                        // encoded at send time.
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // An image that cannot be opened or decoded leaves no bitmap and is not
                    // attached.
                    if (bitmap == null) {
                        onFailure("error");
                        break;
                    }
                    ImageVideo imageVideo = new ImageVideo();
                    imageVideo.setImageBitmap(bitmap);
                    imageVideo.setType("JPEG");
                    imageVideoList.add(imageVideo);
                    setImage();

                }
                break;
            case SELECT_VIDEO:
                if ((resultCode == RESULT_OK) && (requestCode == SELECT_VIDEO)) {

                    // getPath returns null when the query gives no cursor or the row has no
                    // file path.
                    selectedVideoPath = getPath(data.getData());

                    // A null path refuses the pick and keeps any typed text.
                    if (selectedVideoPath == null) {
                        // Not a valid video
                        onFailure("error");
                    } else {
                        Uri selectedVideoUri = data.getData();
                        String[] projection = {MediaStore.MediaColumns.DATA,
                                MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION};
                        // A second query asks for path, size and duration, but only the DATA
                        // column is read; getColumnIndexOrThrow throws if the provider lacks it.
                        Cursor cursor = managedQuery(selectedVideoUri, projection, null,
                                null, null);
                        cursor.moveToFirst();
                        int column_index = cursor
                                .getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                        String videoPath = cursor.getString(column_index);
                        Log.d("File Name:", videoPath);

                        ThumbnailUtils.createVideoThumbnail(videoPath,
                                MediaStore.Video.Thumbnails.MINI_KIND);

                        // The whole video is copied into memory 1024 bytes at a time and then
                        // Base64-encoded, so a 3 MB clip becomes a string of about 4 MB. A video
                        // that cannot be opened or read through is not attached.
                        byte[] inputData = new byte[1024];
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        try (InputStream iStream = getContentResolver().openInputStream(selectedVideoUri)) {
                            // read returns -1 at end of stream, so the loop copies each chunk of
                            // up to 1024 bytes until the content is exhausted.
                            for (int len = 0; (len = iStream.read(inputData)) != -1; ) {
                                outputStream.write(inputData, 0, len);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            onFailure(AppUtils.checkThrowable(e));
                            break;
                        }
                        System.out.println("converted!");
                        videoData = "";
                        // Base64.DEFAULT inserts a line break after every 76 output characters, so
                        // the stored string contains newlines.
                        videoData = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                        Log.d("VideoData**>  ", videoData);
                        // The second log line shows the same string trimmed and with its line
                        // breaks removed.
                        Log.d("VideoData**>  ", videoData.trim().replaceAll("\n", ""));
                        ImageVideo imageVideo = new ImageVideo();
                        imageVideo.setVideoData(videoData);
                        imageVideo.setType("MP4");
                        // The Uri is kept so that setImage can load the video's preview through
                        // Glide instead of decoding the data.
                        imageVideo.setUri(data.getData());
                        imageVideoList.add(imageVideo);
                        setImage();
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // The whole file is read to the end of the stream; a PDF that cannot be opened
                    // or read through is not attached.
                    try (InputStream iStream = getContentResolver().openInputStream(data.getData())) {
                        // getBytes reads the whole stream before encoding, and try-with-resources
                        // closes the stream whether or not reading fails.
                        String base64 = Base64.encodeToString(getBytes(iStream), Base64.DEFAULT);
                        ImageVideo imageVideo = new ImageVideo();
                        imageVideo.setPdfPath(base64);
                        imageVideo.setType("PDF");
                        imageVideoList.add(imageVideo);
                        setImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                        onFailure(AppUtils.checkThrowable(e));
                    }
                }
        }
    }

    /**
     * Null or "" gives ""; otherwise the trimmed text is encoded from its bytes in the platform
     * default charset, so "  hi " encodes the same as "hi".
     */
    static public String toBase64(final String message) {
        String encoded ="";
        if (message != null && !"".equals(message)) {
            encoded = Base64.encodeToString(message.trim().getBytes(), Base64.DEFAULT);
        }
        return encoded;
    }

    private String NewBase64(String filename) {
        String base64 = "";
        try {
            File file = new File(filename);
            // The buffer is 100 bytes larger than the file, a single read fills it, and only the
            // count that read returns is encoded.
            byte[] buffer = new byte[(int) file.length() + 100];
            @SuppressWarnings("resource")
            int length = new FileInputStream(file).read(buffer);
            base64 = Base64.encodeToString(buffer, 0, length,
                    Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64;
    }


    private String encodeFileToBase64Binary(String fileName) {
        File file = new File(fileName);
        // The array is sized to the file length and filled by one read call; when the file cannot
        // be opened, the exception is printed and the array is still encoded.
        byte[] bytes = new byte[(int) file.length()];
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(bytes, 0, bytes.length);
            bufferedInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // NO_WRAP gives one unbroken line, unlike the DEFAULT flag used for the video and PDF
        // data.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);

    }


    public byte[] getBytes(InputStream inputStream) throws IOException {

        // Chunks of up to 1024 bytes are appended until read returns -1, so an empty stream gives
        // an empty array.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();

    }


    /**
     * Asks the content provider for the DATA column of the Uri; with a cursor, the first row's
     * value is returned, which may itself be null.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    /**
     * Redraws the previews from imageVideoList: both bitmaps are cleared first, then index 0 goes
     * to imImage1 and index 1 to imImage2. Videos are loaded from their Uri through Glide, and a
     * PDF at index 0 sets imImage1's background to the PDF icon, which is cleared with the bitmaps.
     */
    public void setImage() {
        // Clearing first keeps a preview from a removed entry off the screen after a delete.
        imImage1.setImageBitmap(null);
        imImage2.setImageBitmap(null);
        imImage1.setBackgroundResource(0);

        for (int j = 0; j < imageVideoList.size(); j++) {
            if (imageVideoList.get(j).getType().equals("JPEG")) {
                if (j == 0)
                    imImage1.setImageBitmap(imageVideoList.get(j).getImageBitmap());
                if (j == 1)
                    imImage2.setImageBitmap(imageVideoList.get(j).getImageBitmap());
            } else if (imageVideoList.get(j).getType().equals("PDF")) {
                // A PDF has no bitmap, so index 0 only shows the PDF icon as the background of
                // imImage1.
                if (j == 0)
                    imImage1.setBackgroundResource(R.drawable.pdf_view);

            } else {
                if (j == 0) {
                    Glide.with(this)
                            .asBitmap()
                            .load(imageVideoList.get(j).getUri())
                            .into(imImage1);
                } else if (j == 1) {
                    Glide.with(this)
                            .asBitmap()
                            .load(imageVideoList.get(j).getUri())
                            .into(imImage2);
                }
            }
        }
        // The delete icon is visible exactly when the list holds an attachment.
        if (imageVideoList.isEmpty()) {
            imDelete.setVisibility(View.GONE);
        } else {
            imDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Required by StaffSelection.Selected; the staff map passed in is ignored.
     */
    @Override
    public void selectedStaff(Map<String, List<StaffListModel.Responsedata>> staff) {

    }
}
