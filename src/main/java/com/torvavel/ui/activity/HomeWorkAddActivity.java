/*
 * Builds or edits one homework entry with a title, a description and an optional attachment that
 * may be an image, a PDF or a video, then hands the entry to HomeworkAddPresenter for sending.
 * onCreate reads the class, division, subject and optional homework code from the launching
 * intent. The pick buttons start system pickers, and onActivityResult turns each result into an
 * ImageVideo in imageVideoList. setImage and setVisibility redraw the single preview slot, the
 * delete icon and the arrows from that list. The submit click passes the list and the text fields
 * to addHomeWork, and onSuccessResponse closes the screen once the presenter reports code 200.
 */
package com.torvavel.ui.activity;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.ImageVideo;
import com.torvavel.presenter.homework.HomeworkAddPresenter;
import com.torvavel.ui.adapter.homework.HomeWorkImageAdapter;
import com.torvavel.utils.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus creates the HomeworkAddPresenter for this activity, and the activity reaches it through
 * getPresenter() on submit.
 */
@RequiresPresenter(HomeworkAddPresenter.class)
public class HomeWorkAddActivity extends BaseActivity<HomeworkAddPresenter> implements HomeWorkImageAdapter.OnItemClickAction {

    @BindView(R.id.picImage)
    ImageView picImage;
    @BindView(R.id.leftArrow)
    ImageView leftArrow;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.submitHomework)
    CardView submitHomework;
    @BindView(R.id.homeWorkImageRecycler)
    RecyclerView homeWorkImageRecyclerView;
    @BindView(R.id.tvNoImage)
    TextView tvNoImage;
    @BindView(R.id.submitText)
    TextView submitText;
    @BindView(R.id.homeWorkTitleText)
    EditText homeWorkTitleText;
    @BindView(R.id.homeWorkDescriptionShprt)
    EditText homeWorkDescriptionShprt;
    HomeWorkImageAdapter homeWorkImageAdapter;
    LinearLayoutManager mLayoutManager;
    List<Uri> homeWorkImageList = new ArrayList<>();

    @BindView(R.id.imFileOne)
    ImageView imageView;

    @BindView(R.id.imDelete)
    ImageView imDelete;
    ArrayList<String> imageArrays;
    int currentPosition;
    int type = 0;
    @BindView(R.id.imImage1)
    ImageView imImage1;

    /**
     * nextInt(8889) yields 0 to 8888, so adding 1111 gives a four-digit code from 1111 to 9999. It
     * is drawn once per activity instance and used only when no code arrives in the intent.
     */
    final int random = new Random().nextInt(8889) + 1111;
    /**
     * homeworkCode, classCode, divCode and subject keep these defaults until onCreate overwrites
     * them from the intent, and all four are sent unchanged to addHomeWork.
     */
    int homeworkCode = 0;
    int classCode = 0;
    int divCode = 0;
    String subject = "";
    /**
     * Holds the attachments shared by the pickers, setImage, onDelete and submit. Image and video
     * picks hand this same list object to the adapter, so clearing it also empties the adapter's
     * data.
     */
    List<ImageVideo> imageVideoList = new ArrayList<>();
    private static final int SELECT_VIDEO = 2;
    private String selectedVideoPath;

    /**
     * Holds the Base64 text of the most recently picked video, and it is reset before each encode.
     */
    String videoData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_homework_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Home Work");
        // The list is still empty at this point, so the arrows are hidden and the "no image" text
        // is shown.
        setVisibility();
        setRecyclerView();
        // Accounts whose stored login type is "parent" lose the image-pick button, while the video
        // and PDF buttons stay visible.
        if (SharedPrefsUtils.getString("account_prefs", "LoginType", "").equals("parent")) {
            picImage.setVisibility(View.GONE);
        } else {
            picImage.setVisibility(View.VISIBLE);
        }
        classCode = getIntent().getIntExtra("classCode", 0);
        divCode = getIntent().getIntExtra("divCode", 0);
        // getStringExtra returns null when the extra is absent, so subject can reach the presenter
        // as null.
        subject = getIntent().getStringExtra("subject");
        // A new homework (no code passed in) gets a random code
        if (getIntent().getIntExtra("code", 0) <= 0) {
            // The submit handler later reads this label. Any text that contains "Submit" sends
            // false as the update flag, which marks this entry as new.
            submitText.setText("Submit");
            homeworkCode = random;
        } else {
            // Edit: the detail screen sends the homework's code, title and description.
            homeworkCode = getIntent().getIntExtra("code", 0);
            homeWorkTitleText.setText(getIntent().getStringExtra("title"));
            homeWorkDescriptionShprt.setText(getIntent().getStringExtra("des"));
        }
    }

    /**
     * Sets up a horizontal strip whose adapter reports item clicks back to this activity through
     * OnItemClickAction.
     */
    private void setRecyclerView() {
        homeWorkImageAdapter = new HomeWorkImageAdapter();
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        homeWorkImageRecyclerView.setLayoutManager(mLayoutManager);
        homeWorkImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        homeWorkImageAdapter.setListener(this);
        homeWorkImageRecyclerView.setAdapter(homeWorkImageAdapter);
    }

    /**
     * A list with no items hides both arrows and shows the "no image" text. Any other case,
     * including a null list, shows the arrows instead.
     */
    public void setVisibility() {
        if (imageVideoList != null && imageVideoList.size() <= 0) {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            tvNoImage.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
            tvNoImage.setVisibility(View.GONE);
        }
    }

    /**
     * A PDF pick is refused only when the list already holds exactly one item; otherwise the file
     * chooser opens.
     */
    @OnClick(R.id.imPdf)
    public void onClickPdf() {
        if (imageVideoList.size() == 1) {
            showToast("You can Select 1 image or video or pdf");
        } else {
            openFileManager();
        }
    }

    /**
     * Asks for any content source that offers application/pdf. The result comes back under request
     * code 3 and is handled in the PDF branch of onActivityResult.
     */
    private void openFileManager() {

        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select PDF"), 3);
    }

    /**
     * Each bound view id that needs click handling is routed here, and the switch chooses the
     * action by the clicked view's id.
     */
    @OnClick({R.id.leftArrow, R.id.rightArrow, R.id.submitHomework, R.id.picImage, R.id.picVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picImage:
                if (imageVideoList.size() == 0) {
                    // The gallery opens only after read-storage permission is granted, and its
                    // result returns under request code 1.
                    new PermissionUtils().readExternalStoragePermission(new PermissionUtils.RequestPermissionAction() {
                        @Override
                        public void permissionGranted() {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void permissionDenied() {

                        }
                    }, this);
                } else {
                    showToast("Fie size exceeded");
                }
                break;
            case R.id.rightArrow:
                // Scrolls two items past the first visible one; for example, a first visible
                // position of 3 scrolls to position 5.
                int position = mLayoutManager.findFirstVisibleItemPosition();
                homeWorkImageRecyclerView.smoothScrollToPosition(position + 2);
                break;
            case R.id.submitHomework:
                // The title is checked before the description, so only the first empty field is
                // reported.
                if (homeWorkTitleText.getText().toString().isEmpty()) {
                    showToast("Title cant be empty");
                } else if (homeWorkDescriptionShprt.getText().toString().isEmpty()) {
                    showToast("Description cant be empty");
                } else {
                    // The progress indicator shown here is hidden again in onSuccessResponse.
                    showProgress();
                    getPresenter().addHomeWork(imageVideoList, homeworkCode, homeWorkTitleText.getText().toString(), homeWorkDescriptionShprt.getText().toString(),
                            getApplicationContext(), !submitText.getText().toString().contains("Submit"), classCode, divCode, subject);
                }
                break;
            case R.id.picVideo:
                // Unlike the image button, the video picker starts without a permission request
                // and returns under SELECT_VIDEO (2).
                if (imageVideoList.size() == 0) {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, SELECT_VIDEO);
                }
                else{
                    showToast("File size exceeded");
                }
                break;
        }
    }

    /**
     * Routes each picker result by request code: 1 is an image, SELECT_VIDEO is a video and 3 is a
     * PDF. Each accepted pick adds one ImageVideo and refreshes the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    Bitmap bitmap = null;
                    try {
                        // If decoding fails, bitmap stays null and nothing is added.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        onFailure("error");
                        break;
                    }
                    // The decoded bitmap is kept in memory and tagged "JPEG" whatever format the
                    // source file had.
                    ImageVideo imageVideo = new ImageVideo();
                    imageVideo.setImageBitmap(bitmap);
                    imageVideo.setType("JPEG");
                    imageVideoList.add(imageVideo);
                    // The adapter gets the same list and redraws, and setImage then updates the
                    // large preview.
                    homeWorkImageAdapter.setImageList(imageVideoList);
                    homeWorkImageAdapter.notifyDataSetChanged();
                    setImage();
                }
                break;
            // Both codes share the RESULT_OK check, and requestCode then splits them into the PDF
            // path and the video path.
            case SELECT_VIDEO:
            case 3:
                if (resultCode == RESULT_OK) {
                    InputStream is = null;
                    if (requestCode == 3) {
                        try {
                            is = getContentResolver().openInputStream(data.getData());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (is == null) {
                            onFailure("error");
                            break;
                        }
                        ByteArrayOutputStream b = new ByteArrayOutputStream();
                        // The PDF is read in 1 KB chunks until read returns -1, and the stream is
                        // closed afterwards.
                        try (InputStream pdf = is) {
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = pdf.read(buffer)) != -1)
                                b.write(buffer, 0, len);
                            // The whole PDF is held in memory, and Base64.DEFAULT inserts a line
                            // break after every 76 output characters.
                            String realData = android.util.Base64.encodeToString(b.toByteArray(), Base64.DEFAULT);
                            ImageVideo imageVideo = new ImageVideo();
                            // The PDF item bypasses the adapter, so only setImage reflects it.
                            imageVideo.setPdfPath(realData);
                            imageVideo.setType("PDF");
                            imageVideoList.add(imageVideo);
                            setImage();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (resultCode == RESULT_OK && requestCode == SELECT_VIDEO) {
                        Uri selectedVideoUri = data.getData();
                        // If the media store gives no file path for the chosen video, the pick
                        // is refused and the form stays as it is.
                        selectedVideoPath = getPath(selectedVideoUri);
                        if (selectedVideoPath == null) {
                            onFailure("error");
                        } else {
                            if (resultCode == RESULT_OK && requestCode == SELECT_VIDEO) {

                                selectedVideoPath = getPath(selectedVideoUri);
                                if (selectedVideoPath == null) {

                                    onFailure("error");

                                } else {
                                    Uri selectedVideo = data.getData();
                                    String[] filePathColumn = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                                            MediaStore.Video.Media.DURATION};
                                    // Looks up the file path of the chosen video through the media
                                    // store, but only for logging and a thumbnail call. The upload
                                    // itself reads through the content resolver.
                                    Cursor cursor = managedQuery(selectedVideo, filePathColumn, null, null, null);
                                    cursor.moveToFirst();
                                    String filePath = cursor.getString(cursor
                                            .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                                    Log.d("File Name:", filePath);
                                    ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);

                                    InputStream videoStream = null;
                                    try {
                                        videoStream = getContentResolver()
                                                .openInputStream(selectedVideo);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if (videoStream == null) {
                                        onFailure("error");
                                        break;
                                    }
                                    final int BUFFER = 1024;
                                    byte[] buffer = new byte[BUFFER];
                                    ByteArrayOutputStream videoBytes = new ByteArrayOutputStream();

                                    // Read the whole video into memory, then close the stream
                                    try (InputStream video = videoStream) {
                                        int len = 0;
                                        while ((len = video.read(buffer)) != -1)
                                            videoBytes.write(buffer, 0, len);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        onFailure("error");
                                        break;
                                    }

                                    System.out.println("converted!");
                                    videoData = "";
                                    // Uses the same DEFAULT flags as the PDF path, so the stored
                                    // text contains line breaks; the second log line strips them
                                    // only for display.
                                    videoData = Base64.encodeToString(videoBytes.toByteArray(), Base64.DEFAULT);

                                    Log.d("VideoData**>  ", videoData);

                                    Log.d("VideoData**>  ", videoData.trim().replaceAll("\n", ""));

                                    // The video item keeps both the Base64 data and the picked
                                    // URI. setImage loads a frame from that URI with Glide.
                                    ImageVideo imageVideo = new ImageVideo();
                                    imageVideo.setVideoData(videoData);
                                    imageVideo.setType("MP4");
                                    imageVideo.setUri(data.getData());
                                    imageVideoList.add(imageVideo);
                                    homeWorkImageAdapter.setImageList(imageVideoList);
                                    homeWorkImageAdapter.notifyDataSetChanged();
                                    setImage();

                                }
                            }
                        }
                    }
                }
                break;


        }
    }

    /**
     * Clears both the bitmap and the background first, so a deleted or replaced item leaves no
     * stale preview. Only index 0 is drawn: a "JPEG" item shows its bitmap, a "PDF" item shows the
     * pdf_view drawable, and any other type is loaded from its URI by Glide.
     */
    public void setImage() {
        imImage1.setImageBitmap(null);
        imImage1.setBackgroundResource(0);
        for (int i = 0; i < imageVideoList.size(); i++) {
            if (imageVideoList.get(i).getType().equals("JPEG")) {
                if (i == 0) {
                    imImage1.setImageBitmap(imageVideoList.get(i).getImageBitmap());
                }
            } else if (imageVideoList.get(i).getType().equals("PDF")) {
                if (i == 0) {
                    imImage1.setBackgroundResource(R.drawable.pdf_view);
                }
            } else {

                if (i == 0) {
                    Glide.with(this).asBitmap().load(imageVideoList.get(i).getUri()).into(imImage1);
                }
            }
        }
        // The delete icon is visible only while there is something to delete.
        if (imageVideoList.isEmpty()) {
            imDelete.setVisibility(View.GONE);
        } else {
            imDelete.setVisibility(View.VISIBLE);
        }
        setVisibility();
    }

    @Override
    public void OnItemDeleteAction(int position) {
    }

    @Override
    public void onImageClicked(int position) {
    }


    /**
     * Removes every attachment. setImage then blanks the preview, hides the delete icon and
     * re-enables the empty-state text.
     */
    @OnClick(R.id.imDelete)
    public void onDelete() {
        imageVideoList.clear();
        homeWorkImageAdapter.notifyDataSetChanged();
        setImage();
    }


    /**
     * Progress is hidden for any code, but only code 200 shows a toast, sets RESULT_OK and
     * finishes. Both label branches do exactly the same thing.
     */
    public void onSuccessResponse(int code) {
        hideProgress();
        if (code == 200) {
            if (submitText.getText().toString().equals("Update")) {
                showToast("Success");
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                showToast("Success");
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    /**
     * Reads the DATA column of the first row for the URI, which the media store shares between
     * image and video entries. Returns null only when the query gives no cursor.
     */
    public String getPath(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }
}
