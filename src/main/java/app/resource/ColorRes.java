package app.resource;

import com.lanbefen.consignor.R;

/**
 * 颜色资源 id
 */
public final class ColorRes {
    public static final int colorBluePrimary = R.color.colorBluePrimary;
}
