/*
 * Feeds a ViewPager a list of prebuilt PhotoView pages. The pager asks for the count, adds the
 * view at a position to its container, and removes that view again when the page is dropped. The
 * list is assigned from outside and is the adapter's only state.
 */
package app.photo;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    public List<PhotoView> photos;

    public PhotoPagerAdapter() {
        super();
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //参数position:代表第几个视图
        //将指定位置的视图添加到容器当中
        if (photos != null && position < photos.size()) {
            container.addView(photos.get(position));
        }
        return photos == null ? null : photos.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //参数position:代表第几个视图
        //将指定位置的视图移除掉
        if (photos != null && position < photos.size()) {
            container.removeView(photos.get(position));
        }
    }
}
