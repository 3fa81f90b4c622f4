/*
 * Receives a URL in the "url" extra, asks the system to open it as a PDF in another app, then
 * finishes itself.
 */
package com.torvavel.ui.activity.pdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity;

public class PDFViewActivity extends BaseActivity {
    @BindView(R.id.pdfView)
    WebView web_view;
    /**
     * Last URL taken from the launching intent.
     */
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_d_f_view);
        if(getIntent()!=null)
        {
            // hand the PDF to an external viewer and close this screen
            url = getIntent().getStringExtra("url");
            openPDFViewer(url);
              finish();
        }

    }
    /**
     * The type is fixed to application/pdf, so only apps that handle PDFs match; any exception,
     * for example ActivityNotFoundException when none is installed, is caught and nothing is
     * shown.
     */
    public void openPDFViewer(String url) {
        try {
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
            // NO_HISTORY keeps the viewer's activity off the back stack once the user leaves it.
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(pdfIntent);
        } catch (Exception e) {
        }
    }
}
