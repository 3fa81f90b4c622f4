package com.torvavel.ui.activity.school_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.school_info.fragments.Staff_info_Fragment;
import com.torvavel.ui.activity.school_info.fragments.Student_info;

/**
 * The principal's school info: student strength and staff strength, one tab each.
 */
public class SchoolInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_info);

        viewPager.setAdapter(new SchoolInfoPagerAdapter(getSupportFragmentManager()));
        // The tabs take their titles from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Page 0 is the students tab, page 1 the staff tab. Only the shown tab is resumed, so each
     * tab's result reaches it when it is shown.
     */
    static class SchoolInfoPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles = {"Students", "Staff"};

        SchoolInfoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new Student_info() : new Staff_info_Fragment();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
