/*
 * Shows a screen with one button that opens the school's parent address, saved as ParentDomainName
 * when a school is picked in SearchAcademicActivity, through an ACTION_VIEW intent. HomeActivity
 * opens this screen from the Fees tile for parents.
 */
package com.torvavel.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;

public class ParentFeesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_fees);
        // toolbar is not declared here and comes from BaseActivity.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Parent Fees");
        // btn_submit is looked up with findViewById rather than through a ButterKnife binding.
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "";
                String domainName = SharedPrefsUtils.getString("account_prefs","ParentDomainName");
                // A null, empty or literal "null" value shows "URL not available" instead of
                // starting an intent.
                if(domainName!=null&&!domainName.isEmpty()&&!domainName.equals("null")){
                    url = SharedPrefsUtils.getString("account_prefs","ParentDomainName");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The stored text is used as the whole URI, so it must include its scheme for
                    // a browser to handle it.
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }else {
                    Toast.makeText(getApplicationContext(), "URL not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    Button btn_submit;
}
