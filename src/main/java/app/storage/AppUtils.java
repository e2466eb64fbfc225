/*
 * Static helpers used across the app: they read resources and theme attributes, tint widgets, turn
 * drawables into bitmaps, post refresh and finish events on the default EventBus, send terminal
 * events to RxJava observers, parse and format numbers and dates, and build request signatures.
 * Most methods are stateless and independent of each other. The shared state is the public
 * decimalFormat field, which calculateSnappedValue creates on first use, and
 * CommonApplication.appContext. getResources, dpToPx(float), drawableIdToBitmap and showToastRes
 * all read appContext. The date helpers chain through formatDate(long, String) and parseDate. The
 * two emit methods are meant to share one AtomicInteger and one AtomicThrowable, so only one
 * terminal event reaches the observer.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.goods.form.EventType;
import app.region.EventMessage;
import app.resources.drawable.DrawableRes;
import app.resource.ListHelper;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import app.util.AesUtil;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.google.gson.JsonParseException;

import com.fenrario.common.application.CommonApplication;
import com.lanbefen.consignor.R;
import com.xuexiang.xui.widget.dialog.materialdialog.GravityEnum;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 程序工具类
 */
public class AppUtils {

    /**
     * 检查给定的 Bitmap 是否为空。
     * 空 Bitmap 包括 null、宽度为 0 或 高度为 0的 Bitmap。
     *
     * @param bitmap 待检查的 Bitmap。
     * @return 如果给定的 Bitmap 为空则返回 true，否则返回 false。
     */
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        // Null is checked first, so the width and height are read only on a real bitmap.
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * 获取当前上下文的资源对象。
     *
     * @return 当前上下文的资源对象。
     */
    public static Resources getResources() {
        // Resources always come from the application context, not from any activity, so activity-level
        // theme or configuration overrides are not applied here.
        return CommonApplication.appContext.getResources();
    }

    /* get resources */
    public static String getString(int resId) {
        // The lookup goes through the application context's Resources, so an unknown id throws
        // Resources.NotFoundException instead of returning null.
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }


    /* end get resources */

    @SuppressWarnings("unused")
    public static <T> T fromJson2(String json, Type type) {
        try {
            // A JsonParseException is caught and ends in null, so a null result may mean malformed
            // input or JSON that decodes to null. Each call builds a new default Gson with no
            // custom adapters.
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static <T> T fromJson3(String json, Class<T> classOfT) {
        try {
            // Same contract as fromJson2, but takes a Class token. It suits non-generic targets
            // only, because generic type arguments are lost at runtime.
            return new Gson().fromJson(json, classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static String toJson2(Object src) {
        // A fresh default Gson is used, so the output matches what fromJson2 and fromJson3 expect
        // to read back.
        return new Gson().toJson(src);
    }

    public static void postRefreshDriverList() {
        EventBus bus = EventBus.getDefault();
        // Subscribers get only the int code taken from the EventType ordinal; the two null
        // arguments mean no payload. The other post* methods below follow the same pattern and
        // differ only in the constant.
        bus.post(new EventMessage(EventType.EVENT_REFRESH_DRIVER_LIST.ordinal(), null, null));
    }

    public static void postRefreshVehicleList() {
        EventBus bus = EventBus.getDefault();
        bus.post(new EventMessage(EventType.EVENT_REFRESH_VEHICLE_LIST.ordinal(), null, null));
    }

    public static void postRefreshOrderList() {
        EventBus bus = EventBus.getDefault();
        bus.post(new EventMessage(EventType.EVENT_REFRESH_ORDER_LIST.ordinal(), null, null));
    }

    public static void postRefreshOrderDetail() {
        EventBus bus = EventBus.getDefault();
        bus.post(new EventMessage(EventType.EVENT_REFRESH_ORDER_DETAIL.ordinal(), null, null));
    }

    public static void postOperateActivityFinish() {
        EventBus bus = EventBus.getDefault();
        bus.post(new EventMessage(EventType.EVENT_OPERATE_ACTIVITY_FINISH.ordinal(), null, null));
    }

    public static void postActivityFinish() {
        EventBus bus = EventBus.getDefault();
        bus.post(new EventMessage(EventType.EVENT_ACTIVITY_FINISH.ordinal(), null, null));
    }

    public static boolean isEmpty(CharSequence str) {
        // Only null and zero-length count as empty, so " " returns false here while isBlank
        // returns true for it.
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(final String str) {
        if (str == null) {
            return true;
        }
        final int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return -1 if not defined
     */
    public static int getThemeDimensionPixelSize(Context context, int attrId) {
        // The -1 sentinel cannot be told apart from a theme dimension that really resolves to -1
        // px.
        return getThemeDimensionPixelSizeOrDefault(context, attrId, -1);
    }

    public static int getThemeDimensionPixelSizeOrDefault(Context context, int attrId, int defaultValue) {
        // The one-element attribute array makes index 0 the requested attribute. recycle() sits in
        // finally so the TypedArray goes back to the pool even if the read throws, for example
        // when the attribute is not a dimension.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            // The parameter is reused as the result, so it comes back unchanged when the theme
            // does not define attrId.
            defaultValue = a.getDimensionPixelSize(0, defaultValue);
        } finally {
            a.recycle();
        }
        return defaultValue;
    }

    /**
     * @return 0 if not defined
     */
    public static int getThemeColor(Context context, int attrId) {
        // 0 is also the int for fully transparent black, so a transparent theme color looks the
        // same as an undefined one.
        return getThemeColorOrDefault(context, attrId, 0);
    }

    public static int getThemeColorOrDefault(Context context, int attrId, int defaultValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            defaultValue = a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
        return defaultValue;
    }

    public static int getStyledColor(int index, int defaultValue, Context context) {
        // The parameter named index is used as an attribute id. Context.obtainStyledAttributes
        // reads the context's theme, like getThemeColorOrDefault does.
        TypedArray ta = context.obtainStyledAttributes(new int[]{index});
        try {
            defaultValue = ta.getColor(0, defaultValue);
        } finally {
            ta.recycle();
        }
        return defaultValue;
    }

    public static ColorStateList getThemeColorStateList(Context context, int attrId, ColorStateList defaultValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            final TypedValue value = a.peekValue(0);
            if (value != null) {
                // An attribute that resolves to a plain color int (any TypedValue color type)
                // becomes a two-state enabled/disabled list. A color-state-list resource falls
                // through to getColorStateList. The early returns still run the finally block, so
                // the array is always recycled.
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // createTextColorStateList swaps 0 for textColorPrimary, so a transparent
                    // theme color yields the primary text color.
                    final ColorStateList tint = createTextColorStateList(context, value.data);
                    return tint;
                }

                final ColorStateList stateList = a.getColorStateList(0);
                if (stateList != null) {
                    return stateList;
                }
            }
        } finally {
            a.recycle();
        }
        // Reached when the attribute is undefined (peekValue is null) or when getColorStateList
        // gives null.
        return defaultValue;
    }

    public static Drawable getThemeDrawable(Context context, int attrId) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            // The drawable is read before the finally block recycles the array. It is null when
            // the attribute is not set.
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    public static GravityEnum getThemeGravity(Context context, int attrId, GravityEnum defaultValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        GravityEnum gravity;
        try {
            // The fallback stored value is derived from the default's ordinal: 1 stays 1, 2 stays
            // 2, and every other ordinal becomes 0. The switch then maps 1 to CENTER, 2 to END and
            // anything else to START. So an unset attribute with a default of ordinal 3 or more
            // yields START, not the default.
            int ordinal = defaultValue.ordinal();
            int alignment = a.getInt(0, ordinal == 1 ? 1 : ordinal == 2 ? 2 : 0);
            switch (alignment) {
                case 1:
                    gravity = GravityEnum.CENTER;
                    break;
                case 2:
                    gravity = GravityEnum.END;
                    break;
                default:
                    gravity = GravityEnum.START;
                    break;
            }
            return gravity;
        } finally {
            a.recycle();
        }
    }

    public static float getThemeFloat(Context context, int attrId, float defaultValue) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attrId});
        try {
            float value = a.getFloat(0, defaultValue);
            return value;
        } finally {
            a.recycle();
        }
    }

    public static boolean getThemeBoolean(Context context, int attrId, boolean defaultValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attrId});
        try {
            boolean value = a.getBoolean(0, defaultValue);
            return value;
        } finally {
            a.recycle();
        }
    }

    public static int getTextHintColor(Context context) {
        // The hint base is black when the primary text color is dark and white otherwise. Its
        // alpha is then scaled by 0.3, so black becomes alpha round(255*0.3)=77. An undefined
        // textColorPrimary reads as 0, which isDarkColor counts as dark, so the result is
        // translucent black.
        return AppUtils.modulateAlpha(AppUtils.isDarkColor(AppUtils.getThemeColor(context, android.R.attr.textColorPrimary)) ? Color.BLACK : Color.WHITE, 0.3f);
    }

    public static int blendWithWhite(int color, float alpha) {
        // Each channel moves toward 255 by the given fraction: out = c*(1-alpha) + 255*alpha,
        // truncated. For red 100 at alpha 0.5: (100*0.5/255 + 0.5)*255 = 177.5, which gives 177.
        // The color's alpha channel is kept, alpha 0 returns the color unchanged and alpha 1 gives
        // white.
        float invAlpha = 1 - alpha;
        return Color.argb(
                Color.alpha(color),
                (int) ((Color.red(color) * invAlpha / 255 + alpha) * 255),
                (int) ((Color.green(color) * invAlpha / 255 + alpha) * 255),
                (int) ((Color.blue(color) * invAlpha / 255 + alpha) * 255));
    }

    public static int modulateAlpha(int color, float alpha) {
        // Only the alpha channel changes, and it is multiplied rather than replaced. An alpha of
        // 128 at factor 0.5 becomes round(64.0)=64, and RGB is untouched.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color),
                Color.green(color), Color.blue(color));
    }

    public static ColorStateList createTextColorStateList(Context context, int color) {
        final int textColorPrimary = getThemeColor(context, android.R.attr.textColorPrimary);

        // A color of 0 means "use the primary text color", so transparent black cannot be
        // requested through this method.
        if (color == 0)
            color = textColorPrimary;

        // ColorStateList takes the first state set that matches. The disabled set must come first,
        // and the empty set must stay last because it matches every state.
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = new int[]{
                modulateAlpha(color, 0.4f),
                color,
        };

        return new ColorStateList(states, colors);
    }

    public static void setCheckBoxColor(final CheckBox box, final int color) {
        final int disabled = AppUtils.getTextHintColor(box.getContext());
        // The four state sets cover enabled/disabled crossed with checked/unchecked. Enabled and
        // unchecked uses colorControlNormal, enabled and checked uses the given color, and both
        // disabled states use the hint color from getTextHintColor.
        AppUtils.setCheckBoxTint(box, new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}}, new int[]{AppUtils.getThemeColor(box.getContext(), R.attr.colorControlNormal), color, disabled, disabled}));
    }

    public static void setCheckBoxTint(@NonNull CheckBox box, ColorStateList tint) {
        // From API 22 (LOLLIPOP_MR1) the platform button tint is used. Older versions wrap the
        // AppCompat checkbox drawable with DrawableCompat and set it as the button, so the tint
        // also applies there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            box.setButtonTintList(tint);
        else {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(box.getContext(), DrawableRes.abc_btn_check_material));
            drawable.setTintList(tint);
            box.setButtonDrawable(drawable);
        }
    }

    @SuppressLint({"RestrictedApi", "PrivateResource"})
    public static void tintEditText(@NonNull EditText editText, int color) {
        final Context context = editText.getContext();
        // Matching is first-wins. A disabled field, or one that is neither pressed nor focused,
        // gets colorControlNormal. Only a pressed or focused field falls through to the given
        // color.
        final ColorStateList editTextColorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{
                        AppUtils.getThemeColor(context, R.attr.colorControlNormal),
                        AppUtils.getThemeColor(context, R.attr.colorControlNormal),
                        color
                });
        // AppCompatEditText takes its support tint setter. A plain EditText uses the framework
        // setBackgroundTintList, which exists only from API 21.
        if (editText instanceof AppCompatEditText)
            ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorStateList);
        else
            editText.setBackgroundTintList(editTextColorStateList);

        // Set the cursor color with a workaround
        try {
            // The cursor is tinted through TextView's private fields. The code reads the cursor
            // drawable resource id and the internal Editor, then replaces the Editor's
            // mCursorDrawable with a two-element array of copies recolored from that id. On a
            // device where these fields are missing, NoSuchFieldException is logged, the cursor
            // keeps its default color, and the background tint set above stays applied.
            final Field drawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            drawableResField.setAccessible(true);
            final int drawableResId = drawableResField.getInt(editText);

            final Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            final Object editor = editorField.get(editText);

            final Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            final Drawable[] drawables = new Drawable[2];
            drawables[0] = ContextCompat.getDrawable(editText.getContext(), drawableResId);
            drawables[1] = editText.getContext().getDrawable(drawableResId);
            // SRC_IN keeps the drawable's alpha shape and paints it solid in the given color.
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            cursorDrawableField.set(editor, drawables);
        } catch (final NoSuchFieldException ignored) {
            Log.d("MDTintHelper", ListHelper.newBuilder("Device issue with cursor tinting: ").append(ignored.getMessage()).toString());
            ignored.printStackTrace();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static Bitmap drawableIdToBitmap(int drawableId) {
        // The drawable is loaded from the application context. Its intrinsic width and height must
        // be positive: a drawable with no intrinsic size reports -1, and createBitmap then throws
        // IllegalArgumentException.
        final Drawable drawable = ContextCompat.getDrawable(CommonApplication.appContext, drawableId);
        final Canvas canvas = new Canvas();
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // The bounds are set to the full bitmap size so the drawable fills it instead of drawing
        // at its old bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565 at 2 bytes per pixel with no alpha; all others get
        // ARGB_8888 at 4 bytes. A 100x100 opaque drawable therefore takes 20,000 bytes instead of
        // 40,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 获取拨打电话的 Intent。
     *
     * @param phone 电话号码。
     * @return 拨打电话的 Intent。
     */
    public static Intent createDialIntent(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is appended to "tel:" as given, without encoding.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    /**
     * @param uri           内容 Uri
     * @param selection     where语句
     * @param selectionArgs where args
     * @return 文件的真实路径
     */
    public static String getFilePathFromUri(@NonNull Context context, @NonNull Uri uri, String selection, String[] selectionArgs) {
        // The query asks only for the DATA column, which holds a file-system path for media rows.
        final String columnData = MediaStore.MediaColumns.DATA;
        final String[] projection = {columnData};
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // An empty cursor makes moveToFirst false, and path stays null. Only the first row is
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column. The catch below turns that into a null result.
                int columnIndex = cursor.getColumnIndexOrThrow(columnData);
                path = cursor.getString(columnIndex);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally, so it is released on both the success and exception
            // paths.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 输出错误到发射器。
     * <p>
     * 记录错误，并在第一次时向给定的观察者发射汇总后的错误事件。
     *
     * @param observer           要向其发射错误事件的观察者。
     * @param e                  要发射的错误。
     * @param wip                用于递增待发送错误事件数量的 AtomicInteger。
     * @param compositeException 用于收集错误的容器。
     */
    public static void emitError(Observer<?> observer, Throwable e, AtomicInteger wip, final AtomicThrowable compositeException) {
        // addThrowable fails once the container has been terminated. Such a late error goes to the
        // RxJavaPlugins global handler, so it is not lost.
        if (compositeException.addThrowable(e)) {
            // Only the caller that moves wip from 0 sends a terminal event. terminate() hands over
            // every error collected so far and closes the container. Later callers of either emit
            // method only increment wip.
            if (wip.getAndIncrement() == 0) {
                // 如果是第一次发射错误事件 -> 发射错误事件
                observer.onError(compositeException.terminate());
            }
        } else {
            // 无法记录该错误 -> 交给全局错误处理
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * 输出完成或错误到发射器。
     * <p>
     * 如果没有错误，则向给定的观察者发射一个完成事件；如果有错误，则向给定的观察者发射错误事件。
     *
     * @param observer           要向其发射完成或错误事件的观察者。
     * @param wip                用于递增待发送事件数量的 AtomicInteger。
     * @param compositeException 用于收集错误的容器。
     */
    public static void emitCompletionOrError(Observer<?> observer, AtomicInteger wip, final AtomicThrowable compositeException) {
        // This uses the same wip gate as emitError, so whichever method increments first decides
        // the terminal event. terminate() gives null when no error was recorded, and the observer
        // completes.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = compositeException.terminate();
            if (ex != null) {
                // 如果有错误 -> 输出错误
                observer.onError(ex);
            } else {
                // 如果没有错误 -> 完成发射
                observer.onComplete();
            }
        }
    }

    public static double parseDoubleOrZero(@NonNull final String string) {
        double radio = 0;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3" and
            // "NaN". Any other text yields 0 plus a stack trace. A null string throws
            // NullPointerException, which this catch does not handle.
            radio = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return radio;
    }

    public static float parseFloatOrZero(@NonNull final String string) {
        float radio = 0;
        try {
            // Behaves like parseDoubleOrZero but at float precision. "abc" yields 0f, and a null
            // string throws NullPointerException past the catch.
            radio = Float.parseFloat(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return radio;
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        // Check if no view has focus:
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a new View is created so getWindowToken has a non-null view to
        // call on.
        if (currentFocusedView == null)
            currentFocusedView = new View(activity);
        imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);

    }

    public static float scaleToRange(float value, float min, float max, float range) {
        // The arguments go to ListHelper.combine in a different order from this method's
        // parameters: max, min, range, value.
        return ListHelper.combine(max, min, range, value);
    }

    public static float unscaleFromRange(float value, float min, float max, float range) {
        // Traced: min 0, max 10, value 8, range 2 gives 0 - (10-8)*2 = -4.
        return min - (max - value) * range;
    }

    /**
     * 返回 range + (maxvalue - value) / scalefactor。
     */
    public static float nornalizeRange(float value, float range, float maxvalue, float scalefactor) {
        // Traced: value 20, range 5, maxvalue 100, scalefactor 4 gives (100-20)/4 + 5 = 25. A
        // scalefactor of 0 gives a float infinity or NaN, not an exception.
        return (maxvalue - value) / scalefactor + range;
    }

    public static float denormalizeRange(float value, float range, float maxvalue, float scalefactor) {
        // Traced: value 9, range 5, maxvalue 100, scalefactor 4 gives 100 - (5-9)/4 = 101.
        return maxvalue - (range - value) / scalefactor;
    }

    /**
     * 将 value 限制在 [0, max] 内；若结果是 step 的整数倍则返回结果，否则返回 step。
     */
    public static float clampToStep(float value, int max, float step) {
        if (value < 0f) {
            value = 0f;
        }
        float maxValue = max;
        if (value > maxValue) {
            value = maxValue;
        }
        // Traced with max 10 and step 2.5: 7.5 returns 7.5, 7 has remainder 2 and returns 2.5, 12
        // clamps to 10 and returns 10, and -3 clamps to 0 and returns 0. A step of 0 makes the
        // remainder NaN, so the step (0) is returned.
        return value % step == 0f ? value : step;
    }


    /**
     * Created once by calculateSnappedValue and reused by every later call. It is public, so other
     * code can also replace it.
     */
    public static DecimalFormat decimalFormat;

    /**
     * 如果 source 是 Callable，则直接取出其值并订阅经 mapper 映射后的结果。
     *
     * @return source 是 Callable 时返回 true，否则返回 false。
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarSubscribe(ObservableSource<T> source, Observer<? super R> observer,
                                                    Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        // Only sources that also implement Callable take this shortcut. For any other source the
        // method returns false without touching the observer, and the caller must subscribe
        // normally.
        if (source instanceof Callable) {
            T tt;
            try {
                // The value is computed synchronously. On failure the observer still gets
                // onSubscribe before onError, because the Observer contract needs onSubscribe
                // first.
                tt = ((Callable<T>) source).call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown to the caller instead of being sent to the observer.
                rethrowIfFatal(ex);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // A null value from the Callable counts as an empty source, so the observer completes
            // without onNext.
            if (tt == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }

            ObservableSource<? extends R> r;

            try {
                r = mapper.apply(tt);
                // A null from the mapper becomes a NullPointerException, which the catch below
                // sends through onError.
                ObjectHelper.requireNonNull(r, "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                rethrowIfFatal(ex);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // When the mapped source is also a Callable, its single value is emitted through a
            // ScalarDisposable. That object is passed to onSubscribe before run(), so the observer
            // can dispose it before the value arrives.
            if (r instanceof Callable) {
                R w;

                try {
                    w = ((Callable<R>) r).call();
                } catch (Throwable ex) {
                    rethrowIfFatal(ex);
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(ex);
                    return true;
                }

                if (w == null) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return true;
                }
                ObservableScalarXMap.ScalarDisposable<R> scalar = new ObservableScalarXMap.ScalarDisposable<>(observer, w);
                observer.onSubscribe(scalar);
                scalar.run();
            } else {
                // Any other mapped source is subscribed to directly. Every Callable path returns
                // true because the observer has been handled either way.
                r.subscribe(observer);
            }

            return true;
        }
        return false;
    }

    /**
     * 遇到 VirtualMachineError、ThreadDeath 或 LinkageError 时直接抛出。
     */
    public static void rethrowIfFatal(Throwable e) {
        // VirtualMachineError covers OutOfMemoryError and StackOverflowError. These and the other
        // two kinds leave through the caller's stack instead of being turned into onError events.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /**
     * 计算经过捕捉后的触摸值。
     *
     * @param snapTarget   要捕捉的触摸目标。
     * @param scaleFactor  缩放因子。
     * @param currentValue 当前值。
     * @return 经过捕捉后的触摸值。
     */
    public static float calculateSnappedValue(View snapTarget, float scaleFactor, float currentValue) {
        // 如果 decimalFormat 还未初始化，则创建一个新的 DecimalFormat 实例
        if (decimalFormat == null) {
            // English symbols with '.' as the separator keep the formatted text parseable by
            // Float.parseFloat in every device locale. A comma locale would give "0,5", which
            // parseFloat rejects.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", symbols);
        }

        // 计算并返回经过捕捉后的触摸值
        float snappedValue = Math.round(Float.parseFloat(decimalFormat.format((currentValue - snapTarget.getLeft()) / snapTarget.getWidth())) / scaleFactor) * scaleFactor;
        return Float.parseFloat(decimalFormat.format((Integer) snapTarget.getTag() - (1f - snappedValue)));
    }

    /**
     * 检查给定坐标是否位于指定的矩形内。
     *
     * @param x      给定坐标的 x 值。
     * @param y      给定坐标的 y 值。
     * @param left   矩形的左边界。
     * @param top    矩形的顶部边界。
     * @param right  矩形的右边界。
     * @param bottom 矩形的底部边界。
     * @return 如果给定坐标位于矩形内，则返回 true，否则返回 false。
     */
    public static boolean isInsideRect(float x, float y, float left, float top, float right, float bottom) {
        // The comparisons are strict, so a point exactly on any edge counts as outside.
        return x > left && x < right && y > top && y < bottom;
    }

    /**
     * 检查给定坐标是否接近于给定点。
     *
     * @param x        给定坐标的 x 值。
     * @param y        给定坐标的 y 值。
     * @param centerX  给定点的 x 值。
     * @param centerY  给定点的 y 值。
     * @param distance 允许的距离范围。
     * @return 如果给定坐标接近于给定点，则返回 true，否则返回 false。
     */
    public static boolean isWithinDistance(float x, float y, float centerX, float centerY, float distance) {
        // This is a square check, not a circle: an offset of (d, d) passes even though its
        // straight-line distance is d*1.41.
        return Math.abs(x - centerX) <= distance && Math.abs(y - centerY) <= distance;
    }

    /**
     * 检查给定坐标是否位于指定范围内。
     *
     * @param x      给定坐标的 x 值。
     * @param y      给定坐标的 y 值。
     * @param left   范围的左边界。
     * @param right  范围的右边界。
     * @param center 范围的中心点。
     * @param radius 范围的半径。
     * @return 如果给定坐标位于范围内，则返回 true，否则返回 false。
     */
    public static boolean isNearRange(float x, float y, float left, float right, float center, float radius) {
        // x must lie strictly between left and right, while the y test against center includes the
        // radius boundary.
        return x > left && x < right && Math.abs(y - center) <= radius;
    }

    /**
     * 检查给定坐标是否接近于竖直线。
     *
     * @param x      给定坐标的 x 值。
     * @param y      给定坐标的 y 值。
     * @param lineX  竖直线的 x 值。
     * @param left   竖直线在 y 方向上的下界。
     * @param right  竖直线在 y 方向上的上界。
     * @param radius 允许的距离范围。
     * @return 如果给定坐标接近于竖直线，则返回 true，否则返回 false。
     */
    public static boolean isNearLine(float x, float y, float lineX, float left, float right, float radius) {
        // Here left and right bound the y coordinate, and lineX with radius bounds x. The y bounds
        // are exclusive and the x distance is inclusive.
        return Math.abs(x - lineX) <= radius && y > left && y < right;
    }


    /**
     * Determines whether the given color is a dark color or not.
     *
     * @param color Color to determine brightness of.
     * @return {@code true} if the color is dark else {@code false}.
     */
    public static boolean isDarkColor(@ColorInt int color) {
        // Luma uses weights 0.299/0.587/0.114, and a color is dark when luma is at most half of
        // 255. Pure red gives 1 - 0.299 = 0.701, so it is dark. Gray 128 gives 0.498, so it is
        // not. Alpha is ignored.
        return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 >= 0.5;
    }

    /**
     * This uses a different weighted-RMS brightness with a threshold of 130, so it is not the
     * negation of isDarkColor. Gray 128 gives sqrt(128²*1.0) = 128, so it is neither bright here
     * nor dark above. Pure green gives about 212 and is bright.
     */
    public static boolean isBrightColor(int color) {
        return Math.sqrt(
                Color.red(color) * Color.red(color) * .241 +
                        Color.green(color) * Color.green(color) * .691 +
                        Color.blue(color) * Color.blue(color) * .068) > 130;
    }

    @Nullable
    public static PorterDuff.Mode getPorterDuffMode(final int tintMode, final PorterDuff.Mode defaultMode) {
        // The int codes are the platform's tintMode attribute values (3 src_over, 5 src_in, 9
        // src_atop, 14 multiply, 15 screen, 16 add). Any other code returns defaultMode, which may
        // be null.
        switch (tintMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static void setRadioButtonTint(@NonNull RadioButton button, ColorStateList tint) {
        // Same version split as setCheckBoxTint, but older versions use the AppCompat radio
        // drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            button.setButtonTintList(tint);
        else {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(button.getContext(), DrawableRes.abc_btn_radio_material));
            drawable.setTintList(tint);
            button.setButtonDrawable(drawable);
        }
    }

    public static void setRippleColor(Drawable drawable, int color) {
        // A drawable that is not a RippleDrawable is left unchanged without error.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(ColorStateList.valueOf(color));
        }
    }

    public static boolean areNotificationsEnabled(final Context context) {
        // From API 26 the code reflects into the notification service and calls
        // areNotificationsEnabledForPackage with the package name and uid. Any exception,
        // including a null service that leaves method null, ends in the catch and returns true. So
        // a failed check reports notifications as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApplicationInfo appInfo = context.getApplicationInfo();
            String appName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Method sServiceField = mNotificationManager.getClass().getDeclaredMethod("getService");
                sServiceField.setAccessible(true);
                Object sService = sServiceField.invoke(mNotificationManager);
                Method method = null;
                if (sService != null) {
                    method = sService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
                    method.setAccessible(true);
                }
                return (Boolean) method.invoke(sService, appName, uid);
            } catch (Exception e) {
                //Ignore
            }

            return true;
        } else {
            final AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String appName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                // Below API 26 the AppOps OP_POST_NOTIFICATION op is checked through
                // checkOpNoThrow by reflection. A failed lookup also falls back to true.
                Class<?> appOpsClazz = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClazz.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);

                Field opPostNotificationField = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is a static field, so the argument passed to Field.get is
                // ignored.
                Object value = checkOpNoThrowMethod.invoke(mAppOps, (int) opPostNotificationField.get(Integer.class), uid, appName);
                // Any mode other than MODE_ALLOWED counts as disabled.
                return (Integer) value == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Throws {@code NullPointerException} with the given message if the specified object is null.
     *
     * @param obj     the object to check for nullity
     * @param message the detail message of the exception
     * @throws NullPointerException if {@code obj} is null
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        // The checked object is returned so the call can be used inline in an assignment or
        // argument.
        return obj;
    }

    public static void closeQuietly(Closeable... closeables) {
        // A null array or null elements are skipped. An IOException from one closeable is printed,
        // and the loop goes on to close the rest. A RuntimeException from close stops the loop and
        // propagates.
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int nextPowerOfTwo(int value) {
        // Traced: 5 gives 4 (binary 100) with 29 leading zeros, so 1<<3 = 8. An exact power maps
        // to itself, so 8 stays 8. Both 1 and 0 give 1, because Java masks a shift of 32 to 0. Any
        // value above 2^30 gives 1<<31, which is Integer.MIN_VALUE.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    //dp转px
    public static int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        // Same arithmetic, but the density comes from the given context's resources instead of the
        // application's.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    public static String getClassName(Object object) {
        if (object != null) {
            String result = object.getClass().getName();
            return result;
        }
        // The literal "NULL" is returned for null. Otherwise the runtime class's binary name is
        // returned, with '$' marking nested classes.
        return "NULL";
    }

    /**
     * 本应用的版本号，检查更新时加密后上送
     */
    public static final String APP_VERSION = "1.0.0";

    /**
     * 显示提示
     */
    public static void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * 调试日志
     */
    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log.d always gets a
        // non-null string.
        Log.d(tag, String.valueOf(message));
    }

    /**
     * 按格式输出时间
     */
    public static String formatDate(long millis, String pattern) {
        // A new formatter per call means no formatter instance is shared. Locale.CHINA fixes month
        // and weekday names whatever the device locale, and the device's default time zone is
        // used. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both read as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 请求签名：参数按名字排序拼成 k=v&amp;...，加上密钥后取 MD5
     */
    public static String sign(Map<String, String> params, String secret) {
        StringBuilder builder = new StringBuilder();
        // TreeMap sorts the keys in natural String order, so insertion order does not matter. For
        // {b=2, a=1} and secret s the digested text is "a=1&b=2&s". An empty map digests only the
        // secret, a null value appears as "null", and a null key makes TreeMap throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append(secret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(builder.toString().getBytes("UTF-8"))) {
                // "%02x" on a byte writes two lowercase hex digits, adding 256 to negative bytes,
                // so the 16-byte MD5 digest gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // An empty string stands for a failed digest, so callers cannot tell it from a real
            // signature by its length alone.
            return "";
        }
    }

    /**
     * AES 加密上送的数据
     */
    public static String encrypt(String data) {
        try {
            // Any exception from AesUtil is printed and turned into null, so callers must handle a
            // null result.
            return AesUtil.encrypt(data, "consignor-app-16", "consignor-iv-016");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设备标识
     */
    public static String getDeviceInfo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 显示字符串资源提示
     */
    public static void showToastRes(int resId) {
        // The text is resolved through the application context, so the method works without an
        // activity.
        ToastUtils.show(CommonApplication.appContext.getString(resId));
    }

    /**
     * 按格式输出当前时间
     */
    public static String formatCurrentDate(String pattern) {
        return formatDate(System.currentTimeMillis(), pattern);
    }

    /**
     * 按格式输出今天之后第 days 天的日期
     */
    public static String formatDateAfterDays(String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year: 3 days after January 30 of a non-leap year is
        // February 2. A negative count goes backward.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTimeInMillis(), pattern);
    }

    /**
     * 按格式解析时间，失败时返回 null
     */
    public static Date parseDate(String text, String pattern) {
        try {
            // SimpleDateFormat is lenient by default and parse(String) reads only a valid prefix.
            // So a month of 13 rolls into the next year, and trailing text is ignored instead of
            // failing. A null text or pattern throws NullPointerException, which is caught like a
            // ParseException and yields null.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 把日期从一种格式转成另一种格式，无法解析时原样返回
     */
    public static String convertDateFormat(String text, String fromPattern, String toPattern) {
        Date date = parseDate(text, fromPattern);
        // Traced from "yyyyMMdd" to "yyyy-MM-dd": "20200101" becomes "2020-01-01", and text that
        // will not parse comes back unchanged.
        return date == null ? text : formatDate(date.getTime(), toPattern);
    }

    /**
     * 某月第一天，yyyy-MM-dd（月份从 1 开始，超出范围时顺延到相邻年份）
     */
    public static String getMonthStartDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so the result is midnight with no leftover time. Calendar
        // months are 0-based, hence month - 1. Leniency turns month 13 into January of the next
        // year and month 0 into December of the year before.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 某月最后一天，yyyy-MM-dd
     */
    public static String getMonthEndDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum is read after the day is set to 1 of the target month, so it sees that
        // month's length. A leap-year February ends on the 29th, other Februaries on the 28th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    /**
     * 本月第一天，yyyy-MM-dd
     */
    public static String getStartDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, and the +1 matches the 1-based month that getMonthStartDate
        // expects.
        return getMonthStartDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getEndDate() {
        return formatCurrentDate("yyyy-MM-dd");
    }

    /**
     * 比较两个数字字符串：大于返回 1，相等 0，小于 -1；空串按 0 计
     */
    public static int compareNumbers(String first, String second) {
        // BigDecimal.compareTo ignores scale, so "1.0" against "1.00" gives 0. Null and "" count
        // as "0". Whitespace or any non-numeric text throws NumberFormatException.
        return new BigDecimal(isEmpty(first) ? "0" : first).compareTo(new BigDecimal(isEmpty(second) ? "0" : second));
    }

    /**
     * 金额、重量保留两位小数；空串按 0 计
     */
    public static String formatMoney(String number) {
        // HALF_UP rounds ties away from zero: "2.345" gives "2.35", "-2.345" gives "-2.35" and ""
        // gives "0.00". toPlainString keeps "1E+3" from being printed in exponent form, so it
        // becomes "1000.00".
        return new BigDecimal(isEmpty(number) ? "0" : number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 图片 id 用逗号连接
     */
    public static String joinImages(List<String> ids) {
        // A null list and an empty list both give "". A null element is joined as the text "null".
        return ids == null ? "" : TextUtils.join(",", ids);
    }

    /**
     * null 转为空串
     */
    public static String safeText(String text) {
        return text == null ? "" : text;
    }

    /**
     * 颜色资源值
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * 弹出软键盘
     */
    public static void showKeyboard(View view) {
        // Focus is requested first so the soft keyboard is shown for this view. A missing input
        // method service is a silent no-op.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 拍照保存的文件
     */
    public static File getSaveFile(Context context) {
        // The file name is fixed, so every call returns the same path and a new photo replaces the
        // last one. getExternalFilesDir can return null, and the File then names just "photo.jpg"
        // with no parent directory.
        return new File(context.getExternalFilesDir(null), "photo.jpg");
    }

    /**
     * OCR 识别的日期（如 20200101）转成 yyyy-MM-dd；为空时返回空串，无法解析时原样返回（如“长期”）
     */
    public static String formatDate(String ocrWords) {
        // TextUtils.isEmpty covers null and "". Trimming removes the padding around the recognised
        // text before it is parsed.
        if (TextUtils.isEmpty(ocrWords)) {
            return "";
        }
        return convertDateFormat(ocrWords.trim(), "yyyyMMdd", "yyyy-MM-dd");
    }

    /**
     * 把图片保存到系统相册；bitmap 为空或写入失败时返回 false
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            // The current time in milliseconds serves as both title and description. insertImage
            // returns null when the insert fails, and that null maps to false.
            String title = "IMG_" + System.currentTimeMillis();
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
