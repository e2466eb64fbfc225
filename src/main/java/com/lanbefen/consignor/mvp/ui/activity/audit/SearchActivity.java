/*
 * Builds a tabbed pager under a search box. initViews fills a pager adapter from the subclass's
 * titles and fragments and links it to the tab strip, so both lists must be the same length.
 * refresh empties the search box, and the keyword is sent from the click handler in the binding
 * rather than here.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenrario.common.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.contract.SearchListener;
import app.contract.Refreshable;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.city.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Base for tabbed search screens. Subclasses supply tab titles and fragments in matching order and
 * set searchListener, which receives the typed keyword.
 */
public abstract class SearchActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> implements Refreshable {

    @BindView(R.id.layout_search_editText)
    public EditText mSearchEditText;
    @BindView(R.id.activity_driver_list_tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.activity_driver_list_viewPager)
    public CustomViewPager mViewPager;

    public ViewPagerAdapter pagerAdapter;
    public SearchListener searchListener;

    public abstract List<String> getTabTitles();

    public abstract List<Fragment> getFragments();


    @Override
    public void refresh() {
        mSearchEditText.setText("");
    }

    @Override
    public void initViews() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.titles = getTabTitles();
        // The raw cast performs no element check, so each fragment from getFragments must also be
        // an EmptyViewProvider for the adapter to use it.
        pagerAdapter.fragments = (List<EmptyViewProvider>) (List) getFragments();
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so with 3 tabs every page stays retained while switching
        // instead of being recreated.
        mViewPager.setOffscreenPageLimit(getFragments().size());
        mTabLayout.setViewPager(mViewPager);
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_driver_list;
    }


}
