package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.download.FileCache;
import app.prefs.ActivityStack;
import app.session.Session;
import app.storage.UserPrefs;
import stubs.server.ApiServer;
import ui.update.DownloadReporter;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android would under Robolectric: the Application from the manifest, the
 * LAUNCHER activity, then steps (click, type, back, wait, ...). Activities that the app starts are
 * created and resumed, finished ones destroyed, results handed back. After each step it can print
 * the top activity and the visible text of every window and save a screenshot.
 */
public class Harness {
    /** The API stand-in, on the port that the app's base_url setting names. */
    public static final int PORT = 18080;
    public static ApiServer server;

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Entry> stack = new ArrayList<>();
    public int screens = 0;
    /** Intents that the app handed to other apps (browser, installer, dialer...). */
    public final List<Intent> external = new ArrayList<>();
    public int toasts = 0;

    public static class Entry {
        public ActivityController<? extends Activity> controller;
        public Entry caller;
        public int requestCode = -1;
    }

    public Harness() {
        if (server == null) {
            server = ApiServer.start(PORT);
        }
        resetSingletons();
    }

    /**
     * Robolectric gives each test a new Application but keeps the app's static fields; the app's
     * singletons are made anew here, as a fresh process would have them.
     */
    public static void resetSingletons() {
        try {
            fresh(UserPrefs.InstanceHolder.class, UserPrefs.class);
            fresh(Class.forName("app.prefs.UserPrefs$UserPrefsHolder"), Class.forName("app.prefs.UserPrefs"));
            Session.instance = null;
            ActivityStack.activityStack = null;
            DownloadReporter.instance = null;
            FileCache.instance = null;
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void fresh(Class<?> holder, Class<?> type) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        holder.getField("instance").set(null, constructor.newInstance());
    }

    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent, null, -1);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    public void open(Intent intent, Entry caller, int requestCode) {
        ComponentName component = intent.getComponent();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            return; // the system's permission dialog: answerPermissions() answers it
        }
        if (component == null) {
            external.add(intent);
            System.out.println("  (started outside the app: " + intent.getAction() + " " + intent.getData() + " " + intent.getType() + ")");
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) e.controller.get().finish();
        }
        if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).controller.pause();
        Entry entry = new Entry();
        entry.caller = caller;
        entry.requestCode = requestCode;
        entry.controller = Robolectric.buildActivity(cls, intent);
        stack.add(entry);
        entry.controller.setup();
    }

    /** Runs the main looper and background work until the app is quiet, following activities. */
    public void settle() {
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 40) {
            ShadowLooper.idleMainLooper();
            boolean changed = follow();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) quiet = 0; else quiet++;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Answers the system's permission dialog as a person tapping "allow" would.
     */
    public boolean answerPermissions() {
        Activity activity = top();
        if (activity == null) return false;
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return false;
        answered = request;
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        try {
            // As Activity.dispatchRequestPermissionsResult does: the request is over, a next one may come.
            java.lang.reflect.Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            pending.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        System.out.println("  (system permission dialog: allowed " + String.join(", ", request.requestedPermissions) + ")");
        return true;
    }

    public ShadowActivity.PermissionsRequest answered;

    public boolean follow() {
        boolean changed = answerPermissions();
        Entry current = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        ShadowActivity shadow = current == null ? null : shadowOf(current.controller.get());
        // Robolectric records each start in two queues (plain and for-result): take it from one, drop it from the other.
        ShadowActivity.IntentForResult started = shadow == null ? null : shadow.getNextStartedActivityForResult();
        Intent plain = shadowOf(app).getNextStartedActivity();
        if (started != null) plain = null;
        if (started != null) {
            open(started.intent, current, started.requestCode);
            changed = true;
        } else if (plain != null) {
            open(plain, current, -1);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                ShadowActivity finished = shadowOf(e.controller.get());
                if (wasTop) e.controller.pause();
                e.controller.stop().destroy();
                stack.remove(i);
                changed = true;
                if (e.caller != null && e.requestCode >= 0 && stack.contains(e.caller)) {
                    try {
                        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                        m.setAccessible(true);
                        m.invoke(e.caller.controller.get(), e.requestCode, finished.getResultCode(), finished.getResultIntent());
                    } catch (ReflectiveOperationException ex) {
                        throw new AssertionError(ex);
                    }
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).controller.resume();
            }
        }
        return changed;
    }

    /** The root views of the windows a person sees, bottom first: the top activity and its dialogs, popups. */
    public List<View> windows() {
        List<View> views = new ArrayList<>();
        Activity top = top();
        View decor = top == null ? null : top.getWindow().getDecorView();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || !root.isShown() || views.contains(root)) continue;
            android.view.ViewGroup.LayoutParams params = root.getLayoutParams();
            boolean activityWindow = params instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) params).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (activityWindow && root != decor) continue;
            if (!activityWindow && decor != null && params instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) params).token != null
                    && ((android.view.WindowManager.LayoutParams) params).token != decor.getWindowToken()
                    && ((android.view.WindowManager.LayoutParams) params).token != top.getWindow().getAttributes().token) continue;
            if (root == decor) views.add(0, root); else views.add(root);
        }
        return views;
    }

    public static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void texts(View view, List<String> out) {
        if (!view.isShown() || inOffscreenPage(view)) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
            else if (view instanceof EditText && ((EditText) view).getHint() != null) out.add("[" + ((EditText) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    public String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) return null;
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Finds a view on screen by id name or text; views scrolled out of sight count too, after those in sight. */
    public View find(String target) {
        for (boolean inSight : new boolean[] {true, false}) {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), target, inSight);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no view named or reading '" + target + "' on screen");
    }

    public View find(View view, String target, boolean inSight) {
        if (!view.isShown()) return null;
        boolean offPage = !view.getGlobalVisibleRect(new android.graphics.Rect());
        if (inSight && offPage) return null;
        if (!offPage || !inOffscreenPage(view)) {
            if (target.equals(idName(view))) return view;
            if (view instanceof TextView && target.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View v = find(group.getChildAt(i), target, inSight);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A view on a ViewPager page that is not the current one. */
    public static boolean inOffscreenPage(View view) {
        View child = view;
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) parent;
                return child.getLeft() != pager.getScrollX();
            }
            child = (View) parent;
        }
        return false;
    }

    public void click(String target) {
        View view = find(target);
        View clickable = view;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            View parent = (View) clickable.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                return;
            }
            clickable = parent;
        }
        (clickable != null && clickable.isClickable() ? clickable : view).performClick();
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) throw new AssertionError(id + " is not a text field");
        if (text.contains("$sms")) text = text.replace("$sms", String.valueOf(ApiServer.lastSmsCode()));
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    public void back() {
        List<View> roots = windows();
        View topWindow = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        Activity activity = top();
        if (topWindow != null && activity != null && topWindow != activity.getWindow().getDecorView()) {
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void step(String step) {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
                click(arg);
                break;
            case "type":
                int eq = arg.indexOf('=');
                type(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            case "back":
                back();
                break;
            case "restart":
                // The process ends and the app is started again from its launcher; stored settings stay.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Entry e = stack.get(i);
                    if (i == stack.size() - 1) e.controller.pause();
                    e.controller.stop().destroy();
                }
                stack.clear();
                resetSingletons();
                launch();
                break;
            case "wait":
                ShadowLooper.idleMainLooper(Long.parseLong(arg.trim()), TimeUnit.MILLISECONDS);
                break;
            default:
                throw new AssertionError("unknown step '" + step + "'");
        }
        settle();
    }

    /** Every toast shown since the last call. */
    public List<String> newToasts() {
        List<String> out = new ArrayList<>();
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (int i = toasts; i < shown.size(); i++) out.add(textOf(shown.get(i)));
        toasts = shown.size();
        return out;
    }

    public static String textOf(Toast toast) {
        try {
            Object shadow = org.robolectric.shadow.api.Shadow.extract(toast);
            java.lang.reflect.Field shadowText = shadow.getClass().getDeclaredField("text");
            shadowText.setAccessible(true);
            if (shadowText.get(shadow) != null) return String.valueOf(shadowText.get(shadow));
        } catch (ReflectiveOperationException e) {
            // fall back to the toast's own fields
        }
        try {
            java.lang.reflect.Field text = Toast.class.getDeclaredField("mText");
            text.setAccessible(true);
            if (text.get(toast) != null) return String.valueOf(text.get(toast));
        } catch (ReflectiveOperationException e) {
            // a toast with a custom view: read its text below
        }
        List<String> out = new ArrayList<>();
        if (toast.getView() != null) texts(toast.getView(), out);
        return String.join(" ", out);
    }

    /** Prints what a person would see now and saves target/screens/NN.png. */
    public void report(String title) {
        System.out.println("== " + title);
        Activity activity = top();
        System.out.println("top activity: " + (activity == null ? "(none)" : activity.getClass().getName()));
        List<View> roots = windows();
        for (View root : roots) {
            List<String> out = new ArrayList<>();
            texts(root, out);
            String kind = activity != null && root == activity.getWindow().getDecorView() ? "activity" : "window";
            System.out.println("  " + kind + ": " + String.join(" | ", out));
        }
        for (String toast : newToasts()) System.out.println("  toast: " + toast);
        System.out.println("  screen: " + screenshot(roots));
    }

    public String screenshot(List<View> roots) {
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", screens++));
        int width = 1, height = 1;
        for (View root : roots) {
            width = Math.max(width, root.getWidth());
            height = Math.max(height, root.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        for (View root : roots) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            int save = canvas.save();
            canvas.translate(Math.max(0, (width - root.getWidth()) / 2f), root.getHeight() >= height ? 0 : Math.max(0, (height - root.getHeight()) / 2f));
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return "(not saved: " + e + ")";
        }
        return file.getPath();
    }
}
