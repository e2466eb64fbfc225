package app.city.adapter;

import android.view.ViewGroup;

import app.resource.BaseFragment;

import d.m.a.a;
import d.m.a.d_2;
import d.m.a.h_2;
import d.m.a.i_2;
import d.m.a.o;
import d.m.a.q;

import java.util.List;

public class ViewPagerAdapter extends o {
    public final h_2 fragmentManager;

    public List<BaseFragment> fragments;
    public List<String> titles;

    public ViewPagerAdapter(h_2 fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public d_2 getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        d_2 fragment = (d_2) super.instantiateItem(container, position);
        d_2 newFragment = fragments.get(position);
        if (fragment == newFragment) {
            return fragment;
        } else {
            q transaction = new a((i_2) fragmentManager);
            transaction.a(container.getId(), newFragment);
            transaction.a();
            return newFragment;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        d_2 fragment = (d_2) object;
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, object);
        } else {
            if (!fragmentManager.b()) {
                // 已不在列表中的Fragment直接移除
                a transaction = new a((i_2) fragmentManager);
                transaction.a(new a.a_2(3, fragment));
                transaction.a();
            }
        }
    }

    @Override
    public long a(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        if (!((d_2) object).isAdded() || !fragments.contains(object)) {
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
