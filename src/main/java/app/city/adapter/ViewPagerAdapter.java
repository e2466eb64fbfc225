/*
 * Serves a replaceable list of fragments, with optional titles, to a ViewPager. getItemId keys
 * each page by its fragment's hash, and getItemPosition and destroyItem drop fragments no longer
 * in the list. instantiateItem makes sure the page shown is the list's own fragment.
 */
package app.city.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.resource.EmptyViewProvider;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public List<EmptyViewProvider> fragments;
    public List<String> titles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment newFragment = fragments.get(position);
        // When the fragment that super found or created is not the list's entry for this position,
        // the list's entry is added in its own transaction and returned instead.
        if (fragment == newFragment) {
            return fragment;
        } else {
            fragmentManager.beginTransaction().add(container.getId(), newFragment).commit();
            return newFragment;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, object);
        } else {
            // Committing after state is saved would throw, so in that case the fragment is left in
            // place.
            if (!fragmentManager.isStateSaved()) {
                // 已不在列表中的Fragment直接移除
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        if (!((Fragment) object).isAdded() || !fragments.contains(object)) {
            // POSITION_NONE makes the ViewPager destroy this page on notifyDataSetChanged;
            // otherwise the page moves to its current index in the list.
            return POSITION_NONE;
        } else {
            return fragments.indexOf(object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? super.getPageTitle(position) : titles.get(position);
    }
}
