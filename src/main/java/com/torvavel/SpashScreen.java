/*
 * Shows a splash layout, then after one second opens either SearchAcademicActivity or the
 * Home.HomeActivity screen, depending on the IsLoggedIn flag in account_prefs, and finishes
 * itself.
 */
package com.torvavel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.ui.activity.SearchAcademicActivity;

public class SpashScreen extends AppCompatActivity {

    boolean isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash_screen);

        // Read once, before the delay; a missing flag counts as logged out.
        isLoggedIn = SharedPrefsUtils.getBoolean("account_prefs", "IsLoggedIn");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!isLoggedIn)
                {
                    Intent intent = new Intent(getApplicationContext(), SearchAcademicActivity.class);
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(getApplicationContext(), com.torvavel.ui.activity.Home.HomeActivity.class);
                    startActivity(intent);

                }
                // finish removes the splash from the back stack, so back from the next screen does
                // not return here.
                finish();

            }
        }, 1000);
    }
}
