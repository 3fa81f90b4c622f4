/*
 * An activity where a staff user writes the text of a class announcement and, when creating one,
 * may attach one image, video or PDF. onCreate reads the class code from the launching intent. In
 * update mode it also reads the announcement id and the existing text. It then loads the staff
 * login record, stored as JSON in shared preferences. The pick buttons open system pickers, and
 * onActivityResult turns each result into an ImageVideo entry in imageVideoList, after which
 * setImage redraws the previews from that list. onSubmit builds a JsonObject from the text, the
 * staff code and the list, and passes it to the presenter.
 */
package com.torvavel.home.announcements.parent_announcement_submit;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.ImageVideo;
import com.torvavel.model.StaffLoginResponse;
import com.torvavel.network.response.HeaderResponse;
import com.torvavel.presenter.parent_announcement_submit_presenter.ParentAnnouncemnetSubmitPresenter;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.utils.ImageUtils;
import com.torvavel.utils.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ParentAnnouncemnetSubmitPresenter.class)
public class ParentAnnouncementSubmit extends BaseActivity<ParentAnnouncemnetSubmitPresenter> {
    @BindView(R.id.send_announcement)
    CardView sendButton;
    @BindView(R.id.annoouncement_text)
    EditText annoouncementText;
    @BindView(R.id.imImage1)
    ImageView imImage1;
    @BindView(R.id.imImage2)
    ImageView imImage2;
    @BindView(R.id.update_create_text)
    TextView updateCreateText;
    @BindView(R.id.imDelete)
    ImageView imDelete;
    /**
     * Announcement id read from the intent in update mode and sent as AnnouncementCode; it is 0
     * when the extra is absent.
     */
    int parentsAnnouncementDataId;
    boolean isUpdate;
    /**
     * Existing announcement text, put into the editor in update mode.
     */
    String AnnouncementDescription;
    /**
     * Parsed in onCreate; onSubmit takes the staff code from the first element of its responsedata
     * array.
     */
    StaffLoginResponse staffLoginResponse;
    String staffsCode = "";
    /**
     * Class code from the "class_code" extra, sent as ClassCode in both the insert and the update
     * payloads.
     */
    String code = "";
    /**
     * Request code for the video picker; the image picker uses 1 and the PDF picker uses 3, and
     * onActivityResult switches on these values.
     */
    private static final int SELECT_VIDEO = 2;
    /**
     * Projection used by getFileId to read only the media row id.
     */
    String[] mediaColumns = {MediaStore.Video.Media._ID};
    private String selectedVideoPath;
    /**
     * Holds the Base64 text of the last picked video; the same text is also stored in that video's
     * ImageVideo entry.
     */
    String videoData = "";
    /**
     * Attachments in the order they were picked; each pick button refuses to open a picker while
     * the list holds one entry.
     */
    List<ImageVideo> imageVideoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_announcement_submit);
        setImage();
        ButterKnife.bind(this);
        if (getIntent() != null) {
            code = getIntent().getStringExtra("class_code");
            isUpdate = getIntent().getBooleanExtra("is_update", false);
            // Update mode fills in only the id and the text; no attachments are loaded back into
            // the list.
            if (isUpdate) {
                parentsAnnouncementDataId = getIntent().getIntExtra("parentsAnnouncementData_id", 0);
                AnnouncementDescription = getIntent().getStringExtra("Announcement_description");
                annoouncementText.setText(AnnouncementDescription);
            }

        }
        // Reads the saved login JSON; onSubmit depends on the object parsed from it, because it
        // reads the staff code from that object.
        String strObj = SharedPrefsUtils.getString("account_prefs", "LoginResponse");
        Gson gson = new Gson();
        staffLoginResponse = gson.fromJson(strObj, StaffLoginResponse.class);
    }

    /**
     * Handles a finished insert: it hides the spinner that onSubmit showed, toasts the reply
     * message and finishes with RESULT_OK and an empty intent.
     */
    public void InsertStudentAnnouncementResponse(HeaderResponse headerResponse) {
        hideProgress();
        showToast(headerResponse.getMessage());
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @OnClick(R.id.send_announcement)
    public void onSubmit() {
        // Only non-empty text is sent; text made up only of spaces still counts as non-empty.
        if (annoouncementText.getText().toString() != null && !annoouncementText.getText().toString().isEmpty()) {
            // An update sends just the id, class code, text and staff code; it sends no attachment
            // keys and shows no spinner.
            if (isUpdate) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AnnouncementCode", parentsAnnouncementDataId);
                jsonObject.addProperty("ClassCode", code);
                jsonObject.addProperty("AnnouncementDescription", annoouncementText.getText().toString());
                // The staff code is stored as a string and parsed to an int, so a non-numeric code
                // throws NumberFormatException here.
                jsonObject.addProperty("StaffCode", Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()));
                getPresenter().updateStudentAnnouncement(jsonObject);
            } else {
                JsonObject jsonObject = new JsonObject();
                // New announcements are sent with code 0.
                jsonObject.addProperty("AnnouncementCode", 0);
                jsonObject.addProperty("ClassCode", code);
                jsonObject.addProperty("AnnouncementDescription", annoouncementText.getText().toString());
                jsonObject.addProperty("StaffCode", Integer.parseInt(staffLoginResponse.getResponsedata()[0].getStaffCode()));

                // With no attachment, both file slots are sent empty, with Extension1 set to "MP4"
                // and Extension2 left empty.
                if (imageVideoList.isEmpty()){
                    jsonObject.addProperty("AnnouncementFile1", "");
                    jsonObject.addProperty("Extension1", "MP4");
                    jsonObject.addProperty("AnnouncementFile2", "");
                    jsonObject.addProperty("Extension2", "");
                }
                // Entry i fills slot i+1. A JPEG entry is encoded from its bitmap here, while PDF
                // and MP4 entries already hold Base64 text. For example, one picked PDF gives
                // AnnouncementFile1 set to its Base64 and Extension1 set to "PDF".
                for (int i = 0; i < imageVideoList.size(); i++) {
                    if (imageVideoList.get(i).getType().equals("JPEG")) {
                        jsonObject.addProperty("AnnouncementFile" + (i + 1), ImageUtils.encodeImage(imageVideoList.get(i).getImageBitmap()));
                        jsonObject.addProperty("Extension" + (i + 1), "JPEG");
                    } else if (imageVideoList.get(i).getType().equals("PDF")) {
                        jsonObject.addProperty("AnnouncementFile" + (i + 1), imageVideoList.get(i).getPdfPath());
                        jsonObject.addProperty("Extension" + (i + 1), "PDF");
                    } else {
                        jsonObject.addProperty("AnnouncementFile" + (i + 1), (imageVideoList.get(i).getVideoData()));
                        jsonObject.addProperty("Extension" + (i + 1), "MP4");
                    }
                }
                // With one attachment, slot 2 is added empty so that the payload carries both file
                // keys.
                if (imageVideoList.size() == 1) {
                    jsonObject.addProperty("AnnouncementFile2", "");
                    jsonObject.addProperty("Extension2", "");
                }

                // The spinner stays on until InsertStudentAnnouncementResponse hides it.
                showProgress();
                getPresenter().insertStudentAnnouncement(jsonObject);
            }
        } else {
            showToast("Please Enter Announcement");
        }
    }

    @OnClick(R.id.picImage)
    public void onPicImage() {
        if (imageVideoList.size() == 1) {
            showToast("You can Select 1 image or video or pdf");
        } else {
            // The image picker opens only after the storage permission is granted; a denial does
            // nothing.
            new PermissionUtils().readExternalStoragePermission(new PermissionUtils.RequestPermissionAction() {
                @Override
                public void permissionDenied() {
                }

                @Override
                public void permissionGranted() {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                }
            }, ParentAnnouncementSubmit.this);
        }
    }

    @OnClick(R.id.picVideo)
    public void onVideoPick() {
        if (imageVideoList.size() == 1) {
            showToast("You can Select 1 image or video or pdf ");
        } else {
            // Unlike the image picker, the video picker opens with no permission request.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), SELECT_VIDEO);
        }
    }

    @OnClick(R.id.imDelete)
    public void onDelete() {
        // Clearing the list and redrawing blanks both previews and hides the delete button.
        imageVideoList.clear();
        setImage();
    }

    @OnClick(R.id.imPdf)
    public void onClickPdf() {
        if (imageVideoList.size() == 1) {
            showToast("You can Select 1 image or video or pdf");
        } else {
            openFileManager();
        }
    }

    private void openFileManager() {
        Intent intent = new Intent();
        // GET_CONTENT restricted to the PDF MIME type, shown through a chooser; the result comes
        // back under request code 3.
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select PDF"), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code selects how the returned content is turned into an attachment.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Loads the full-size bitmap. If loading fails, onFailure is called and
                    // nothing is added.
                    Uri selectedImage = data.getData();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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

                if (resultCode == RESULT_OK && requestCode == SELECT_VIDEO) {
                    // getPath resolves a file path through the DATA column, and a null path ends
                    // the pick with an error. The bytes themselves are read from the content URI
                    // further down.
                    selectedVideoPath = getPath(data.getData());
                    if (selectedVideoPath == null) {
                        onFailure("error");
                    } else {
                        Uri selectedVideoUri = data.getData();
                        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION};
                        // Queries the DATA, SIZE and DURATION columns and takes the first row;
                        // only the DATA path is used, to log the name and make a thumbnail.
                        Cursor cursor = managedQuery(selectedVideoUri, projection, null, null, null);
                        cursor.moveToFirst();
                        String file_path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        Log.d("File Name:", file_path);
                        ThumbnailUtils.createVideoThumbnail(file_path, MediaStore.Video.Thumbnails.MINI_KIND);
                        InputStream iStream = null;
                        try {
                            iStream = getContentResolver().openInputStream(selectedVideoUri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // If the content stream cannot be opened, the pick ends with an error and
                        // nothing is added.
                        if (iStream == null) {
                            onFailure("error");
                            break;
                        }

                        // Read the whole video into memory and encode it as Base64
                        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                        // Copies the stream in 1024-byte chunks until read returns -1, so the
                        // whole file is in memory, and then closes it. Base64 then adds about a
                        // third, plus line breaks from DEFAULT. For example, a 3 MB video becomes
                        // a string of roughly 4 MB.
                        int bufferSize = 1024;
                        byte[] buffer = new byte[bufferSize];
                        int len = 0;
                        try (InputStream stream = iStream) {
                            while ((len = stream.read(buffer)) != -1) {
                                byteBuffer.write(buffer, 0, len);
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            onFailure("error");
                            break;
                        }

                        System.out.println("converted!");
                        videoData = "";
                        videoData = android.util.Base64.encodeToString(byteBuffer.toByteArray(), android.util.Base64.DEFAULT);
                        Log.d("VideoData**>  ", videoData);
                        Log.d("VideoData**>  ", videoData.trim().replaceAll("\n", ""));
                        ImageVideo imageVideo = new ImageVideo();
                        imageVideo.setVideoData(videoData);
                        imageVideo.setType("MP4");
                        // The URI is kept so that setImage can draw a frame of the video with
                        // Glide.
                        imageVideo.setUri(data.getData());
                        imageVideoList.add(imageVideo);
                        setImage();
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    InputStream inputStream = null;
                    try {
                        // The PDF is read from whatever content URI the chooser returned; no file
                        // path lookup is done.
                        inputStream = getContentResolver().openInputStream(data.getData());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (inputStream == null) {
                        onFailure("error");
                        break;
                    }
                    // Like a video, the stream is copied in 1024-byte chunks until read returns
                    // -1 and then closed. Base64.DEFAULT puts line breaks in the stored text, like
                    // the video text.
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    try (InputStream stream = inputStream) {
                        while ((len = stream.read(buffer)) != -1) {
                            byteBuffer.write(buffer, 0, len);
                        }
                        // An IOException during the copy is only printed: no entry is added and
                        // onFailure is not called.
                        String pdfPath = Base64.encodeToString(byteBuffer.toByteArray(), Base64.DEFAULT);
                        ImageVideo imageVideo = new ImageVideo();
                        // The field named pdfPath receives the Base64 content of the file rather
                        // than a path, and onSubmit sends that content unchanged.
                        imageVideo.setPdfPath(pdfPath);
                        imageVideo.setType("PDF");
                        imageVideoList.add(imageVideo);
                        setImage();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
        }
    }

    /**
     * Returns the Base64 of the Java serialization of a File object for path. That serialization
     * holds the path, not the file's contents, and any exception yields an empty string.
     */
    private String NewBase64(String path) {
        String file = "";
        try {
            File files = new File(path);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos = new ObjectOutputStream(bos);
            oos.writeObject(files);
            oos.close();

            byte[] audioBytes = bos.toByteArray();
            bos.close();
            file = Base64.encodeToString(audioBytes, Base64.DEFAULT);
        } catch (Exception e) {
        }
        return file;
    }

    /**
     * Returns the DATA column of the first row. Returns null when the query gives no cursor or
     * the row has no file path.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};

        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    public void setImage() {
        // Both previews and the PDF background are reset first, so an entry that was removed
        // leaves no image behind.
        imImage1.setImageBitmap(null);
        imImage1.setBackgroundResource(0);
        imImage2.setImageBitmap(null);
        // Entry 0 goes to imImage1 and entry 1 to imImage2. A JPEG sets its bitmap, a PDF sets a
        // placeholder background only at index 0, and other types load a frame from the stored URI
        // with Glide.
        for (int i = 0; i < imageVideoList.size(); i++) {
            if (imageVideoList.get(i).getType().equals("JPEG")) {
                if (i == 0) {
                    imImage1.setImageBitmap(imageVideoList.get(i).getImageBitmap());
                }
                if (i == 1) {
                    imImage2.setImageBitmap(imageVideoList.get(i).getImageBitmap());
                }
            } else if (imageVideoList.get(i).getType().equals("PDF")) {
                if (i == 0) {
                    imImage1.setBackgroundResource(R.drawable.pdf_view);
                }
            } else {
                if (i == 0) {
                    Glide.with(this).asBitmap().load(imageVideoList.get(i).getUri()).into(imImage1);
                }
                if (i == 1) {
                    Glide.with(this).asBitmap().load(imageVideoList.get(i).getUri()).into(imImage2);
                }
            }

        }
        // The delete button is shown exactly when the list holds an entry.
        if (imageVideoList.isEmpty()) {
            imDelete.setVisibility(View.GONE);
        } else {
            imDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the media id with getFileId and asks for the micro-size video thumbnail for that
     * id.
     */
    public Bitmap getThumbnailPathForLocalFile(Activity context, Uri fileUri) {
        long fileId = getFileId(context, fileUri);

        return MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(),
                fileId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
    }

    /**
     * Returns the first row's _ID read as an int, or 0 when the query returns no rows.
     */
    public long getFileId(Activity context, Uri fileUri) {
        Cursor cursor = context.managedQuery(fileUri, mediaColumns, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            return cursor.getInt(columnIndex);
        }
        return 0;
    }
}
