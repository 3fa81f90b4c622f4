/*
 * Lets the user choose a school before login. onCreate shows a progress view, expands the search
 * field and asks SchoolPresenter for the school list, whose result reaches onResponseSuccess. A
 * non-empty list creates SearchSchoolAdapter, and each query change is then passed to its
 * performFiltering. Picking a school stores its name, code, domains and logo in account_prefs,
 * which HomeActivity and ParentFeesActivity read later, and opens MainActivity.
 */
package com.torvavel.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.MainActivity;
import com.torvavel.R;
import com.torvavel.SharedPrefsUtils;
import com.torvavel.model.SchoolListModel;
import com.torvavel.presenter.schoolList.SchoolPresenter;
import com.torvavel.ui.adapter.schoolList.SearchSchoolAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus supplies the SchoolPresenter that getPresenter() returns.
 */
@RequiresPresenter(SchoolPresenter.class)
public class SearchAcademicActivity extends BaseActivity<SchoolPresenter> implements SearchSchoolAdapter.onItemClickAction {

    @BindView(R.id.searchAcadamy)
    SearchView searchAcadamy;
    @BindView(R.id.categoryRecycler)
    RecyclerView searchSchoolRecyclerView;
    @BindView(R.id.clImage)
    CoordinatorLayout clImage;
    @BindView(R.id.llProgress)
    LinearLayout llProgress;
    @BindView(R.id.tvNoText)
    TextView tvNoText;
    SearchSchoolAdapter searchSchoolAdapter;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_academic);

        // clImage starts hidden; when it is visible, tapping it opens MainActivity through
        // onViewClicked.
        clImage.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        // The progress view stays up until onResponseSuccess calls hideProgress.
        showProgress();

        searchAcadamy.setQueryHint("Search your school here...");
        searchAcadamy.setFocusable(true);
        searchAcadamy.setActivated(true);
        // Together, setIconified(false) and onActionViewExpanded show the field open with its hint
        // instead of as a search icon.
        searchAcadamy.setIconified(false);
        searchAcadamy.onActionViewExpanded();
        searchAcadamy.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // the adapter only exists once a non-empty school list has loaded
                if (searchSchoolAdapter != null) {
                    searchSchoolAdapter.performFiltering(query);
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (searchSchoolAdapter != null) {
                    searchSchoolAdapter.performFiltering(newText);
                }
                return false;
            }
        });
        getPresenter().getSchoolList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing focus on each resume keeps the field from holding focus when the user comes
        // back to this screen.
        searchAcadamy.clearFocus();
    }

    /**
     * Each call builds a fresh adapter and layout manager and registers this activity as the item
     * click listener.
     */
    public void setRecyclerView() {
        searchSchoolAdapter = new SearchSchoolAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        searchSchoolRecyclerView.setLayoutManager(manager);
        searchSchoolRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchSchoolAdapter.setListener(this);
        searchSchoolRecyclerView.setAdapter(searchSchoolAdapter);
    }

    @OnClick(R.id.clImage)
    public void onViewClicked() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    public void onResponseSuccess(SchoolListModel schoolListModel) {
        hideProgress();
        // A null model, a missing array or an empty one never creates the adapter.
        // searchSchoolAdapter then stays null, and typing in the search field does nothing.
        if (schoolListModel != null && schoolListModel.getResponsedata() != null && schoolListModel.getResponsedata().length > 0) {
            setRecyclerView();
            // The response array is copied into a raw ArrayList before being handed to the
            // adapter.
            ArrayList schoolLists = new ArrayList<>(Arrays.asList(schoolListModel.getResponsedata()));
            searchSchoolAdapter.setSchoolList(schoolLists);
            searchSchoolAdapter.notifyDataSetChanged();
        } else {
            // With no schools, the list is hidden and the no-data text is shown.
            searchSchoolRecyclerView.setVisibility(View.GONE);
            tvNoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Later screens read these keys: HomeActivity reads schoolName and SchoolLogo, and
     * ParentFeesActivity reads ParentDomainName. The position argument is not stored.
     */
    @Override
    public void ItemClickAction(int position, String schoolName,int schoolCode,String domainName,String parentDomainName,String schoolLogo) {
      SharedPrefsUtils.set("account_prefs","DomainName",domainName);
      SharedPrefsUtils.set("account_prefs","SchoolCode",schoolCode);
      SharedPrefsUtils.set("account_prefs","schoolName",schoolName);
      SharedPrefsUtils.set("account_prefs","ParentDomainName",parentDomainName);
      SharedPrefsUtils.set("account_prefs","SchoolLogo",schoolLogo);
        // MainActivity is started without finishing this screen, so back returns to the school
        // search.
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
    }
}
