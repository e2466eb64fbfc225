/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), which no registry serves and which needs
 * native code: a plain view that draws the map's overlays (markers, lines, labels) in a Web-Mercator
 * projection around the current centre at the current zoom level, on a light background.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Unlike the SDK's MapView, which renders map tiles through its native engine, this stub paints
 * only the overlays (lines, marker icons or red dots, and text) on a plain light background, using
 * a simple Web-Mercator projection around the map's centre and zoom.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EEF3E8"));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        map.overlays.clear();
    }

    public boolean isPaused() {
        return paused;
    }

    /** Screen position of a point: Web-Mercator pixels at 256 * 2^zoom, relative to the centre. */
    private float[] project(LatLng p) {
        double scale = 256 * Math.pow(2, map.zoom);
        double x = (p.longitude - map.center.longitude) / 360.0 * scale;
        double y = (mercatorY(map.center.latitude) - mercatorY(p.latitude)) / (2 * Math.PI) * scale;
        return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.overlays) {
            OverlayOptions o = overlay.options;
            if (o instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) o;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                List<LatLng> points = line.points;
                for (int i = 1; i < points.size(); i++) {
                    float[] a = project(points.get(i - 1));
                    float[] b = project(points.get(i));
                    canvas.drawLine(a[0], a[1], b[0], b[1], paint);
                }
            } else if (o instanceof MarkerOptions) {
                MarkerOptions marker = (MarkerOptions) o;
                if (marker.position == null) {
                    continue;
                }
                float[] p = project(marker.position);
                int half = (int) (12 * density);
                Drawable icon = null;
                if (marker.icon != null) {
                    try {
                        icon = getContext().getResources().getDrawable(marker.icon.resourceId, null);
                    } catch (RuntimeException e) {
                        icon = null;
                    }
                }
                if (icon != null) {
                    icon.setBounds((int) p[0] - half, (int) p[1] - 2 * half, (int) p[0] + half, (int) p[1]);
                    icon.draw(canvas);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p[0], p[1], half / 2f, paint);
                }
            } else if (o instanceof TextOptions) {
                TextOptions text = (TextOptions) o;
                if (text.position == null || text.text == null) {
                    continue;
                }
                float[] p = project(text.position);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(text.fontColor);
                paint.setTextSize(text.fontSize);
                canvas.drawText(text.text, p[0], p[1], paint);
            }
        }
    }
}
