/*
 * Shows one homework item passed in through the launching intent: title, short description, date
 * and subject go into text views, and the attachment URLs with their parallel list of file types
 * feed a horizontal ImageAdapter strip plus a single preview tile for the first attachment. Taps
 * on a strip item, the preview tile or the doubt button open a viewer or a list screen chosen by
 * attachment type. The edit card starts the add screen with request code 100, and a RESULT_OK
 * reply from it is passed to this screen's caller before this screen closes. extensions and photos
 * are indexed together throughout, so they must stay the same length.
 */
package com.torvavel.home.HomeWork.homeworkupdae;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.home.ImageViewActivity;
import com.torvavel.home.VideoViewActivity;
import com.torvavel.home.image.ViewImagesActivity;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.HomeWorkAddActivity;
import com.torvavel.ui.activity.doubt.DoubtActivityList;
import com.torvavel.ui.activity.pdf.PDFViewActivity;
import com.torvavel.ui.adapter.ImageAdapter;
import com.torvavel.ui.adapter.homework.HomeWorkImageAdapter;
import com.torvavel.utils.ImageUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Registered with the ImageAdapter as its callback, so selected and onImageSelected receive strip
 * positions that index both attachment lists.
 */
public class HomeWorkDetailView extends BaseActivity implements ImageAdapter.onImageselected {

    @BindView(R.id.picImage)
    ImageView picImage;
    @BindView(R.id.leftArrow)
    ImageView leftArrow;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.editHomework)
    CardView editHomework;

    @BindView(R.id.homeWorkImageRecycler)
    RecyclerView homeworkImage;
    @BindView(R.id.homeWorkTitleView)
    TextView homeWorkTitleView;
    @BindView(R.id.homeWorkDescription)
    TextView homeWorkDescription;
    @BindView(R.id.dateOfHomework)
    TextView dateOfHomework;
    @BindView(R.id.toolbar)
    Toolbar homeWorkAddTool;
    LinearLayoutManager mLayoutManager;
    /**
     * File types of the attachments, compared against "PDF", "JPEG" and "MP4"; an empty entry is
     * skipped when bitmaps are loaded. The list is read from the "imageArray" extra and sent back
     * under the same key on edit.
     */
    ArrayList<String> extensions;
    ImageAdapter imageAdapter;
    HomeWorkImageAdapter homeworkImageAdapter;
    @BindView(R.id.imViewImage)
    ImageView imViewImage;
    /**
     * Attachment URLs; entry i belongs to extensions entry i. onCreate replaces this initial empty
     * list with whatever the "type" extra holds.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * homeWorkDesription keeps the full "des" text, which is not shown here but is forwarded to
     * the edit screen; type holds the login type, not an attachment type.
     */
    String homeWorkDesription = "", type;
    /**
     * Homework id from the "code" extra, 0 when absent; forwarded to both the edit and doubt
     * screens.
     */
    int homeworkCode;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    String[] arrayImages;
    int currentPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_work_view2);
        ButterKnife.bind(this);

        // The "LoginType" value from "account_prefs" decides whether the edit card shows. Only the
        // exact string "parent" hides it; a missing value reads as "".
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("account_prefs", MODE_PRIVATE);
        type = sharedPreferences.getString("LoginType", "");
        // Horizontal and not reversed, so the right arrow's forward scroll moves toward later
        // attachments.
        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        homeworkImage.setLayoutManager(mLayoutManager);
        homeworkImage.setItemAnimator(new DefaultItemAnimator());
        if (type.equals("parent")) {
            editHomework.setVisibility(View.GONE);
        } else {
            editHomework.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            extensions = intent.getStringArrayListExtra("imageArray");
            photos = intent.getStringArrayListExtra("type");
            homeWorkTitleView.setText(intent.getStringExtra("title"));
            homeWorkDescription.setText(intent.getStringExtra("shortDes"));
            homeWorkDesription = intent.getStringExtra("des");
            homeworkCode = intent.getIntExtra("code", 0);
            homeWorkAddTool.setTitle(intent.getStringExtra("title"));
            dateOfHomework.setText(intent.getStringExtra("date"));

            imageAdapter = new ImageAdapter();
            tvSubject.setText(intent.getStringExtra("subject"));
            homeworkImage.setAdapter(imageAdapter);

            // The strip shows the URLs ("type"); extensions holds their file types.
            imageAdapter.setImages(photos, type);
            // Counts empty type entries. Only when exactly five are empty are the strip and both
            // arrows hidden: five "" entries hide them, while four or six leave them shown.
            int count = 0;
            for (int i = 0; i < extensions.size(); i++) {
                if (extensions.get(i).isEmpty()) {
                    count++;
                }
            }
            if (count == 5) {
                homeworkImage.setVisibility(View.GONE);
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            }
            imageAdapter.notifyDataSetChanged();
            // Callbacks are wired after the data is set; until then taps on strip items reach no
            // handler.
            imageAdapter.setInterface(this);
            // The preview tile reflects only the first attachment, so extensions needs at least
            // one entry here or get(0) throws. PDF also forces the tile visible, JPEG and MP4 only
            // change its background, and any other or empty first type hides it.
            if (extensions.get(0).equals("PDF")) {
                imViewImage.setVisibility(View.VISIBLE);
                imViewImage.setBackgroundResource(R.drawable.pdf_view);
            } else if (extensions.get(0).equals("JPEG")) {
                imViewImage.setBackgroundResource(R.drawable.default_image);
            } else if (extensions.get(0).equals("MP4")) {
                imViewImage.setBackgroundResource(R.drawable.default_video);

            } else {
                imViewImage.setVisibility(View.GONE);
            }

        }
    }


    @OnClick({R.id.leftArrow, R.id.rightArrow, R.id.editHomework})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftArrow:
                break;
            case R.id.rightArrow:
                Toast.makeText(getApplicationContext(), "CLicked", Toast.LENGTH_SHORT).show();
                // Jumps two items past the first visible one: with position 3 first visible, the
                // strip scrolls until position 5 comes into view.
                int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
                homeworkImage.smoothScrollToPosition(firstVisible + 2);
                break;
            case R.id.editHomework:
                // Sends the attachment types, shown title, full description, code, and the class,
                // division and subject from the launching intent; classCode and divCode default to
                // 0 when absent.
                Intent intent = new Intent(getApplicationContext(), HomeWorkAddActivity.class);
                intent.putStringArrayListExtra("imageArray", extensions);
                intent.putExtra("title", homeWorkTitleView.getText().toString());
                intent.putExtra("des", homeWorkDesription);
                intent.putExtra("code", homeworkCode);
                intent.putExtra("classCode", getIntent().getIntExtra("classCode", 0));
                intent.putExtra("divCode", getIntent().getIntExtra("divCode", 0));
                intent.putExtra("subject", getIntent().getStringExtra("subject"));
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen (request 100) closes this screen, passing
        // RESULT_OK with an empty intent to its caller; any other result leaves it open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Removes the entry at position from extensions and photos, so every later entry of both
     * shifts down by one index.
     */
    @Override
    public void selected(int position) {
        extensions.remove(position);
        photos.remove(position);
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * The position indexes both extensions and photos. Any type other than
     * "JPEG" or "PDF" opens the video viewer.
     */
    @Override
    public void onImageSelected(int position) {
        // bitmapArray gets one slot per non-empty type entry, in list order.
        ArrayList<Bitmap> bitmapArray = new ArrayList<>();
        for (int i = 0; i < extensions.size(); i++) {
            if (!extensions.get(i).isEmpty()) {
                // Each non-empty entry is loaded and waited on in turn with get(), so the viewer
                // opens only after every load ends. A load that fails gives null and keeps its
                // place, so page i is attachment i.
                AsyncTask<Void, Void, Bitmap> voidBitmapMyAsyncTask = new ImageUtils.MyAsync(photos.get(i)).execute();
                try {
                    bitmapArray.add(voidBitmapMyAsyncTask.get());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
        }
        // Only JPEG uses the decoded bitmaps; they go through ViewImagesActivity.SharedImages
        // rather than the intent, and the tapped position is the start page. The PDF and video
        // viewers get the URL at that position instead.
        if (extensions.get(position).equals("JPEG")) {
            ViewImagesActivity.SharedImages.setBitmaps(bitmapArray);
            Intent intent = new Intent(getApplicationContext(), ViewImagesActivity.class);
            intent.putExtra("imagePosition", position);
            startActivity(intent);

        } else if (extensions.get(position).equals("PDF")) {
            Intent intent = new Intent(getApplicationContext(), PDFViewActivity.class);
            intent.putExtra("url", photos.get(position));
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), VideoViewActivity.class);
            intent.putExtra("video", photos.get(position));
            startActivity(intent);

        }
    }

    @OnClick(R.id.imViewImage)
    public void onImageView() {
        // Opens the first attachment. Unlike onImageSelected, JPEG here passes the URL to the
        // single-image viewer, and any type other than JPEG or PDF opens the video viewer.
        if (extensions.get(0).equals("JPEG")) {
            Intent intent = new Intent(getApplicationContext(), ImageViewActivity.class);
            intent.putExtra("image", photos.get(0));
            startActivity(intent);
        } else if (extensions.get(0).equals("PDF")) {
            Intent intent = new Intent(getApplicationContext(), PDFViewActivity.class);
            intent.putExtra("url", photos.get(0));
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), VideoViewActivity.class);
            intent.putExtra("video", photos.get(0));
            startActivity(intent);

        }
    }
    @OnClick(R.id.btDoubt)
    public void onBtDoubt() {
        // Opens the doubt list for this homework. It carries the code plus the class, division and
        // subject read from the launching intent, with 0 as the default for the two codes.
        Intent intent = new Intent(getApplicationContext(), DoubtActivityList.class);
        intent.putExtra("code",homeworkCode);
        intent.putExtra("classCode", getIntent().getIntExtra("classCode", 0));
        intent.putExtra("divCode", getIntent().getIntExtra("divCode", 0));
        intent.putExtra("subject",getIntent().getStringExtra("subject"));
        startActivity(intent);


    }
}
