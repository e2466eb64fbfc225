/*
 * Plays the app under Robolectric as the phone would, keeping its own stack of Entry records for
 * the activities it has built. Each step performs one gesture or event and then calls settle,
 * which idles the looper and calls follow until nothing changes. follow turns each start
 * Robolectric recorded into a new Entry, a waiting chooser or an external intent, destroys
 * finishing activities and hands their results to the caller through onActivityResult. Gestures go
 * through find, which searches only the windows a touch can reach and scrolls lists to the target,
 * and then dispatch real touch or key events to the window's root view. Because static fields
 * outlive each test, the constructor starts the server only once and resets the app's singletons
 * every time.
 */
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
    /**
     * Set by the first Harness and never stopped here; tests change its latest version and put it
     * back afterwards.
     */
    public static ApiServer server;

    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Entries in start order with the top last; top() reads the last one, and follow removes
     * entries whose activity is finishing.
     */
    public final List<Entry> stack = new ArrayList<>();
    /**
     * Number of the next screenshot file, incremented on every screenshot.
     */
    public int screens = 0;
    /** Intents that the app handed to other apps (browser, installer, dialer...). */
    public final List<Intent> external = new ArrayList<>();
    /**
     * How many of the application's shown toasts newToasts has already returned.
     */
    public int toasts = 0;

    /**
     * One activity Harness built. caller is the entry that was on top when it was started and
     * requestCode is -1 for a plain start; a result goes back only when requestCode is 0 or more
     * and the caller is still on the stack.
     */
    public static class Entry {
        public ActivityController<? extends Activity> controller;
        public Entry caller;
        public int requestCode = -1;
    }

    /**
     * The server is started only when no earlier Harness started it; the singletons are reset on
     * every construction.
     */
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
        // Both UserPrefs holders get new instances, the other singletons are set to null, and
        // EventBus's private defaultInstance is cleared by reflection. Any reflective failure
        // becomes an AssertionError, so a test stops rather than run on stale state.
        try {
            fresh(UserPrefs.InstanceHolder.class, UserPrefs.class);
            // These two classes are looked up by name, so a missing class surfaces as
            // ClassNotFoundException and is reported as an AssertionError.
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

    /**
     * Calls the no-argument constructor of type, even a private one, and stores the result in the
     * holder's public static field named "instance"; a holder without that field throws
     * NoSuchFieldException.
     */
    private static void fresh(Class<?> holder, Class<?> type) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        holder.getField("instance").set(null, constructor.newInstance());
    }

    /**
     * Opens the package's launcher intent as a start with no caller, settles, and returns whatever
     * activity is on top afterwards, which may already be the one the launcher activity went on
     * to.
     */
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
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        // Only a start for a result with a request code, whose inner action is content, pick or
        // image capture, counts as a chooser. If pick already chose a file, the chooser is
        // answered at once.
        if (component == null && caller != null && requestCode >= 0 && inner != null
                && java.util.Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, android.provider.MediaStore.ACTION_IMAGE_CAPTURE).contains(inner.getAction())) {
            chooser = caller;
            chooserIntent = inner;
            chooserCode = requestCode;
            System.out.println("  (chooser open: " + inner.getAction() + " " + inner.getType() + ")");
            if (pickFile != null) answerChooser();
            return;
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
            // finish only marks each activity as finishing; follow destroys them later, after the
            // new activity has been added.
            for (Entry e : stack) e.controller.get().finish();
        }
        // As Android does for a singleTask (or a singleTop on top) screen already open: those above it close and it gets the intent.
        int mode = launchMode(component);
        // For singleTask the loop checks every entry from the top down; for singleTop the
        // condition holds only at the top index, so at most one entry is checked. Example: stack
        // Main, A, B and a singleTask start of Main finishes A and B and gives Main the intent;
        // entries already finishing are skipped.
        for (int i = stack.size() - 1; i >= 0 && (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)); i--) {
            if (stack.get(i).controller.get().getClass() != cls || stack.get(i).controller.get().isFinishing()) continue;
            for (int j = i + 1; j < stack.size(); j++) stack.get(j).controller.get().finish();
            stack.get(i).controller.newIntent(intent);
            return;
        }
        // The current top is paused before a new activity covers it; a top already finishing is
        // left for follow to stop and destroy.
        if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).controller.pause();
        Entry entry = new Entry();
        entry.caller = caller;
        entry.requestCode = requestCode;
        entry.controller = Robolectric.buildActivity(cls, intent);
        stack.add(entry);
        // setup takes the new activity through create, start, postCreate, resume and visible, as
        // Robolectric's ActivityController does.
        entry.controller.setup();
    }

    /**
     * A component the package manager does not know is treated as the standard launch mode, so it
     * never reuses an open activity.
     */
    private int launchMode(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** Runs the main looper and background work until the app is quiet, following activities. */
    public void settle() {
        // Runs rounds for at most 8 s of real time and ends sooner after 40 quiet rounds in a row,
        // about 1 s with the 25 ms sleep. A round that started or finished an activity, or that
        // left messages pending, starts the count again; the sleep gives background threads time
        // to post their work.
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 40) {
            ShadowLooper.idleMainLooper();
            windows().forEach(Harness::slide);
            boolean changed = follow();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) quiet = 0; else quiet++;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A page sliding into place (after its tab is tapped) comes to rest, time passing as a person waits. */
    private static void slide(View view) {
        // Each pager not yet at rest gets up to 100 frames of 16 ms of looper time and a
        // computeScroll per frame, then its children are visited in turn, so nested pagers also
        // come to rest.
        for (int i = 0; i < 100 && view instanceof androidx.viewpager.widget.ViewPager && !resting((androidx.viewpager.widget.ViewPager) view); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) slide(((ViewGroup) view).getChildAt(i));
        }
    }

    private static boolean resting(androidx.viewpager.widget.ViewPager pager) {
        // A page is the pager's width less its padding plus the page margin; the pager rests when
        // scrollX equals currentItem times that. Example: width 1080, no padding or margin,
        // current item 2, rests at 2160. A pager not yet laid out, with width 0, counts as
        // resting.
        int page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
        return pager.getWidth() == 0 || pager.getScrollX() == pager.getCurrentItem() * page;
    }

    /**
     * Answers the system's permission dialog as a person tapping "allow" would.
     */
    public boolean answerPermissions() {
        // Answers only the last request the top activity made, and the same request only once;
        // every requested permission is granted, and the zero-filled results array means
        // PERMISSION_GRANTED for each.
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

    /**
     * The request answered last, compared by identity, so repeated calls from follow do not answer
     * it again.
     */
    public ShadowActivity.PermissionsRequest answered;

    /**
     * Answers any permission request, handles at most one recorded start per call, and then sweeps
     * finishing activities; settle calls it again until nothing changes. Returns true when any of
     * these changed something.
     */
    public boolean follow() {
        boolean changed = answerPermissions();
        Entry current = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        ShadowActivity shadow = current == null ? null : shadowOf(current.controller.get());
        // Robolectric records each start in two queues (plain and for-result): take it from one, drop it from the other.
        ShadowActivity.IntentForResult started = shadow == null ? null : shadow.getNextStartedActivityForResult();
        Intent plain = shadowOf(app).getNextStartedActivity();
        // When the for-result queue had the start, the copy just taken from the plain queue is
        // dropped so the same start is not opened twice.
        if (started != null) plain = null;
        if (started != null) {
            open(started.intent, current, started.requestCode);
            changed = true;
        } else if (plain != null) {
            open(plain, current, -1);
            changed = true;
        }
        // The sweep goes from the top down, so removing an entry by index does not shift those
        // still to be checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                // The shadow is taken before destroy so the result code and data the activity set
                // can still be read afterwards.
                ShadowActivity finished = shadowOf(e.controller.get());
                if (wasTop) e.controller.pause();
                e.controller.stop().destroy();
                stack.remove(i);
                changed = true;
                if (e.caller != null && e.requestCode >= 0 && stack.contains(e.caller)) {
                    result(e.caller, e.requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                // Only when the removed entry was the top does the activity now on top get
                // resumed.
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).controller.resume();
            }
        }
        return changed;
    }

    /** The root views of the windows a person sees, bottom first: the top activity and its dialogs, popups. */
    public List<View> windows() {
        // Keeps each shown root at most once. Activity windows other than the top activity's decor
        // are dropped, as are other windows whose token belongs to neither the top activity's
        // decor nor its window, such as dialogs of activities further down. The top activity's
        // decor is placed first, the rest keep the window manager's order.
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

    /**
     * Unwraps a chain of ContextWrappers until it finds an Activity; returns null when the chain
     * ends without one.
     */
    public static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hidden views and those on pages that are not current are skipped together with their
     * children. A TextView gives its trimmed text, or its hint in brackets when the text is blank,
     * and child views are still visited afterwards.
     */
    public static void texts(View view, List<String> out) {
        if (!view.isShown() || inOffscreenPage(view)) return;
        if (view instanceof android.widget.NumberPicker && ((android.widget.NumberPicker) view).getDisplayedValues() != null) {
            // A wheel draws its chosen row, whether or not its text field shows.
            out.add(((android.widget.NumberPicker) view).getDisplayedValues()[((android.widget.NumberPicker) view).getValue() - ((android.widget.NumberPicker) view).getMinValue()]);
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
            else if (((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0) out.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /**
     * Ids made by View.generateViewId stay below 0x01000000 and have no resource name, so only
     * resource ids are named; an id the resources cannot name also gives null.
     */
    public String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) return null;
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The windows a touch can reach, top first: each window down to the first one that holds every
     * touch on the screen (a modal dialog covers what is under it).
     */
    public List<View> touchableWindows() {
        // Walks from the top window down and stops after the first window whose flags lack
        // FLAG_NOT_TOUCH_MODAL, or whose params are not WindowManager params. Example: an activity
        // under a dialog gives only the dialog; under a popup that is not touch modal it gives the
        // popup then the activity.
        List<View> roots = windows();
        List<View> out = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            out.add(root);
            android.view.ViewGroup.LayoutParams params = root.getLayoutParams();
            if (!(params instanceof android.view.WindowManager.LayoutParams)
                    || (((android.view.WindowManager.LayoutParams) params).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) break;
        }
        return out;
    }

    /**
     * Finds the view a person means: an id name, a text or a hint; "name#k" is the k-th such view in
     * screen order. It must be shown, have a size and lie inside its window; a view inside something
     * scrollable is scrolled into sight first, and lists are scrolled through to find rows not yet
     * shown, as a finger would.
     */
    public View find(String target) {
        // The regex is greedy, so only the last "#digits" counts: "a#b#3" gives name "a#b" and nth
        // 3. Without a suffix the first match is taken.
        String name = target;
        int nth = 1;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.+)#(\\d+)$").matcher(target);
        if (m.matches()) {
            name = m.group(1);
            nth = Integer.parseInt(m.group(2));
        }
        // In each window it first looks without scrolling. If nothing is found, each scrollable,
        // outermost first, is rewound to its top and then paged down up to 50 times. seen is
        // cleared only at the rewind, so rows met on earlier pages keep their rank. A list
        // scrolled without a match stays where it stopped.
        for (View root : touchableWindows()) {
            java.util.Map<Object, View> seen = new java.util.LinkedHashMap<>();
            View found = nth(root, name, nth, seen);
            for (View list : scrollables(root)) {
                if (found != null) break;
                // As one reads a list: from its top down, rows counted once though the list reuses their views.
                for (int page = 0; page < 50 && list.canScrollVertically(-1); page++) scrollPage(list, -1);
                seen.clear();
                found = nth(root, name, nth, seen);
                for (int page = 0; found == null && page < 50 && list.canScrollVertically(1); page++) {
                    scrollPage(list, 1);
                    found = nth(root, name, nth, seen);
                }
            }
            if (found != null) return reach(found, target);
        }
        throw new AssertionError("no view named or reading '" + target + "' that a person could reach on screen");
    }

    /** Adds the matches now on screen to those seen (in screen order) and gives the nth, if there are that many. */
    private View nth(View root, String name, int nth, java.util.Map<Object, View> seen) {
        // Matches are sorted top to bottom, then left to right. putIfAbsent keys them by rowKey,
        // so a row seen again after scrolling counts once and keeps its first place. Example: nth
        // 3, two matches on the first page, two after a scroll of which one is already known: seen
        // holds 3 and the third is returned.
        List<View> matches = new ArrayList<>();
        matches(root, name, matches);
        matches.sort((a, b) -> {
            int[] p = new int[2], q = new int[2];
            a.getLocationOnScreen(p);
            b.getLocationOnScreen(q);
            return p[1] != q[1] ? Integer.compare(p[1], q[1]) : Integer.compare(p[0], q[0]);
        });
        for (View match : matches) seen.putIfAbsent(rowKey(match), match);
        return seen.size() >= nth ? new ArrayList<>(seen.values()).get(nth - 1) : null;
    }

    /** A view in a list row is known by the row's place in the list and its own place in the row. */
    private static Object rowKey(View view) {
        // Climbs from the view to the nearest list that knows a position for the child it passed
        // through. The key is the list's identity, that adapter position and the view's offset in
        // the row, so a reused row view bound to another position gets another key. Outside any
        // list the key is the view itself.
        View child = view;
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            int position = parent instanceof androidx.recyclerview.widget.RecyclerView ? ((androidx.recyclerview.widget.RecyclerView) parent).getChildAdapterPosition(child)
                    : parent instanceof android.widget.AbsListView ? ((android.widget.AbsListView) parent).getPositionForView(child) : -1;
            if (position >= 0) {
                int[] inRow = new int[2], row = new int[2];
                view.getLocationOnScreen(inRow);
                child.getLocationOnScreen(row);
                return java.util.Arrays.asList(System.identityHashCode(parent), position, inRow[0] - row[0], inRow[1] - row[1]);
            }
            child = (View) parent;
        }
        return view;
    }

    /**
     * A view needs a size to match, yet its children are still searched. The hint counts only when
     * the text is null or empty, so a field that holds typed text is no longer found by its hint.
     */
    private void matches(View view, String name, List<View> out) {
        if (!view.isShown() || inOffscreenPage(view)) return;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
            if (name.equals(idName(view)) || text != null && name.equals(text.toString().trim())
                    || (text == null || text.length() == 0) && hint != null && name.equals(hint.toString().trim())) {
                out.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) matches(group.getChildAt(i), name, out);
        }
    }

    /** The shown views that a finger scrolls up and down (lists, scroll views), outermost first. */
    private static List<View> scrollables(View root) {
        // Breadth-first, so outer scrollers come before those inside them. A view counts only if
        // it can scroll in some direction now, so a list already at both ends is left out.
        List<View> out = new ArrayList<>();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (!view.isShown() || inOffscreenPage(view)) continue;
            if (view.canScrollVertically(1) || view.canScrollVertically(-1)) out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) queue.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return out;
    }

    private void scrollPage(View list, int direction) {
        // Each page moves two thirds of the height, at least 1 pixel, so pages overlap by a third
        // and no row is passed unseen: a 900 px list moves 600 px.
        int by = direction * Math.max(1, list.getHeight() * 2 / 3);
        if (list instanceof androidx.recyclerview.widget.RecyclerView) list.scrollBy(0, by);
        else if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(by);
        else list.scrollBy(0, by);
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the view fully into sight where it lies in something scrollable; fails where it can't be seen. */
    private View reach(View view, String target) {
        // A view not fully visible asks its parents to bring its whole rectangle on screen at
        // once; a single idle lets the scroll apply before the rectangle is measured again. It
        // fails only when nothing of the view is visible, so a view left partly visible passes.
        android.graphics.Rect seen = new android.graphics.Rect();
        boolean visible = view.getGlobalVisibleRect(seen);
        if (!visible || seen.width() < view.getWidth() || seen.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
            visible = view.getGlobalVisibleRect(seen);
        }
        if (!visible || seen.isEmpty()) throw new AssertionError("'" + target + "' is outside the screen where no scrolling reaches it");
        return view;
    }

    /** A view on a ViewPager page that is not the current one. */
    public static boolean inOffscreenPage(View view) {
        // Only the nearest ViewPager ancestor is checked: the page holding the view is current
        // when its left edge equals the pager's scrollX. Example: pages 1080 px wide and current
        // item 1 give scrollX 1080, so the page at left 1080 counts as shown.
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

    /** A finger's tap on the middle of the view's visible part, through its window. */
    public void click(String target) {
        // find returns only views a touch can reach; the tap is then sent to the window's root
        // view, so the view hierarchy decides which view gets it, as a real touch.
        View view = find(target);
        if (!view.isEnabled()) throw new AssertionError("'" + target + "' is not enabled");
        android.graphics.Rect seen = new android.graphics.Rect();
        view.getGlobalVisibleRect(seen);
        touch(view.getRootView(), new float[][] {{seen.exactCenterX(), seen.exactCenterY()}});
    }

    /** A finger down at the first point, moved through the others, and lifted at the last. */
    private void touch(View root, float[][] points) {
        // Sends points.length + 1 events: DOWN at the first point, MOVE at each following point,
        // and UP at the last point again. Example: a single point gives DOWN and UP at the same
        // place. 20 ms of looper time pass between events and 100 ms after UP, so work posted on
        // the UP runs.
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == points.length ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float[] at = points[Math.min(i, points.length - 1)];
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at[0], at[1], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper(i == points.length ? 100 : 20, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens a row's swipe menu: a finger drawn from the right of the view to its left. */
    public void swipe(String target) {
        View view = find(target);
        android.graphics.Rect seen = new android.graphics.Rect();
        view.getGlobalVisibleRect(seen);
        // Eight points run from 2 px inside the right edge to 2 px inside the left: x = right − 2
        // − (width − 4) × i / 7. Example: a visible width of 704 moves the finger 100 px per
        // point.
        float[][] points = new float[8][];
        for (int i = 0; i < points.length; i++) {
            points[i] = new float[] {seen.right - 2 - (seen.width() - 4) * i / 7f, seen.exactCenterY()};
        }
        touch(view.getRootView(), points);
    }

    /** Types into the field, or into the text field inside a compound input view. */
    public void type(String id, String text) {
        // The view found may be the field itself or a compound view holding one. "$sms" in the
        // text is replaced by ApiServer.lastSmsCode(), and the field is focused before its text is
        // set in one call, not typed key by key.
        View view = find(id);
        EditText field = view instanceof EditText ? (EditText) view : editTextIn(view);
        if (field == null) throw new AssertionError(id + " is not a text field");
        if (!field.isEnabled()) throw new AssertionError("'" + id + "' is not enabled");
        if (text.contains("$sms")) text = text.replace("$sms", String.valueOf(ApiServer.lastSmsCode()));
        field.requestFocus();
        field.setText(text);
    }

    private static EditText editTextIn(View view) {
        // Depth-first in child order; the first shown EditText wins, and null means the view holds
        // none.
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = editTextIn(((ViewGroup) view).getChildAt(i));
                if (field != null) return field;
            }
        }
        return null;
    }

    /** Sets the open date or month picker to the day given as yyyy-MM-dd. */
    public void date(String day) {
        // DatePicker months start at 0, so the month part is reduced by one: 7 becomes 6. Without
        // a day part the 1st is used, so "yyyy-MM" also works. Only the first picker in the
        // highest touchable window that has one is set.
        String[] parts = day.trim().split("-");
        for (View root : touchableWindows()) {
            android.widget.DatePicker picker = datePickerIn(root);
            if (picker != null) {
                picker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, parts.length > 2 ? Integer.parseInt(parts[2]) : 1);
                return;
            }
        }
        throw new AssertionError("no date picker is open");
    }

    /** Turns the open picker's wheels (first, second, ...), a row at a time as a finger does, to the named entries. */
    public void wheel(String names) {
        // Names are split at "/", one per wheel in layout order; each is found among the wheel's
        // displayed values and reached by D-pad key presses, one row at a time. After each press
        // 25 frames of 16 ms let the scroll finish. Turns stop after maxValue + 1 presses, so a
        // wheel that will not move fails instead of looping.
        for (View root : touchableWindows()) {
            List<View> wheels = new ArrayList<>();
            collect(root, android.widget.NumberPicker.class, wheels);
            if (wheels.isEmpty()) continue;
            String[] parts = names.split("/");
            for (int w = 0; w < parts.length; w++) {
                if (w >= wheels.size()) throw new AssertionError("the picker has no wheel " + (w + 1));
                android.widget.NumberPicker wheel = (android.widget.NumberPicker) wheels.get(w);
                int to = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(parts[w].trim());
                if (to < 0) throw new AssertionError("no '" + parts[w] + "' on wheel " + (w + 1));
                for (int turns = 0; wheel.getValue() != to && turns <= wheel.getMaxValue(); turns++) {
                    int key = to > wheel.getValue() ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
                    wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                    wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
                    for (int i = 0; i < 25; i++) {
                        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                        wheel.computeScroll();
                    }
                }
                if (wheel.getValue() != to) throw new AssertionError("wheel " + (w + 1) + " does not turn to '" + parts[w] + "'");
                // The wheels are collected again after each one is set, so later wheels are read
                // as they are after that turn.
                wheels.clear();
                collect(root, android.widget.NumberPicker.class, wheels);
            }
            return;
        }
        throw new AssertionError("no picker is open");
    }

    /**
     * Collects every shown view of the type in depth-first order; a hidden view hides its whole
     * subtree.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (!view.isShown()) return;
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static android.widget.DatePicker datePickerIn(View view) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.DatePicker) return (android.widget.DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.DatePicker picker = datePickerIn(((ViewGroup) view).getChildAt(i));
                if (picker != null) return picker;
            }
        }
        return null;
    }

    /** A picture or file chooser (another app's) that the app asked for and that is not answered yet. */
    public Entry chooser;
    public Intent chooserIntent;
    public int chooserCode;
    /** The file that answers the next chooser (pick: before the chooser opens). */
    public File pickFile;

    /** Answers the open chooser with the file, or the next one that opens; a file name is looked up in the test resources. */
    public void pick(String name) {
        // A real path is used first, otherwise a resource at the classpath root; the file then
        // waits in pickFile and is used at once if a chooser is already open, or else by the next
        // one.
        File file = new File(name);
        if (!file.isFile()) {
            java.net.URL resource = Harness.class.getResource("/" + name);
            if (resource == null) throw new AssertionError("no file '" + name + "' to pick");
            file = new File(resource.getPath());
        }
        pickFile = file;
        if (chooser != null) answerChooser();
    }

    /**
     * The pending state is cleared before the result is delivered, so a chooser opened from
     * onActivityResult is kept. A null file means back was pressed and gives RESULT_CANCELED with
     * no data.
     */
    private void answerChooser() {
        Entry caller = chooser;
        Intent asked = chooserIntent;
        int requestCode = chooserCode;
        File file = pickFile;
        chooser = null;
        chooserIntent = null;
        pickFile = null;
        Intent result = null;
        int code = Activity.RESULT_CANCELED;
        if (file != null) {
            try {
                android.net.Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                // An EXTRA_OUTPUT with the file scheme, as a camera capture gives, receives the
                // copy itself; otherwise the copy goes to the cache directory under a name made
                // unique by nanoTime.
                File copy = output != null && "file".equals(output.getScheme()) ? new File(output.getPath())
                        : new File(app.getCacheDir(), "picked_" + System.nanoTime() + "_" + file.getName());
                if (copy.getParentFile() != null) copy.getParentFile().mkdirs();
                java.nio.file.Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                result = new Intent().setData(android.net.Uri.fromFile(copy));
                code = Activity.RESULT_OK;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.out.println("  (chooser answered with " + file.getName() + ")");
        }
        // A caller that has already left the stack receives nothing.
        if (stack.contains(caller)) result(caller, requestCode, code, result);
    }

    /** Hands a result to the activity that asked for it, as Android does. */
    private static void result(Entry caller, int requestCode, int resultCode, Intent data) {
        // onActivityResult is protected, so it is called by reflection. An exception thrown by the
        // app comes back wrapped, so a RuntimeException is rethrown as it is and any other cause
        // is wrapped in one; only a reflection failure becomes an AssertionError.
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(caller.controller.get(), requestCode, resultCode, data);
        } catch (java.lang.reflect.InvocationTargetException ex) {
            // The app's own failure, as it would crash on a device.
            throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    /** Delivers a notification open as the push SDK does: its broadcast to the app, with the JSON as its extras. */
    public void push(String json) {
        // The broadcast is limited to the app's package and carries the JSON as the "extras"
        // string; it is delivered while the looper runs in the settle that follows the step.
        Intent intent = new Intent("cn.jpush.android.NOTIFICATION_OPENED");
        intent.setPackage(app.getPackageName());
        intent.putExtra("extras", json);
        app.sendBroadcast(intent);
    }

    /** Publishes a message to the local broker and runs the looper until the app's MQTT handler has it. */
    public void mqtt(String topic, String payload) {
        // The broker host is the app's own string resource. The handler is taken from the last
        // MainActivity on the stack; with none there the step fails after publishing.
        String host = app.getString(com.lanbefen.consignor.R.string.mqtt_server_host);
        android.os.Handler handler = null;
        for (Entry e : stack) {
            if (e.controller.get() instanceof com.lanbefen.consignor.mvp.ui.activity.MainActivity) {
                handler = ((com.lanbefen.consignor.mvp.ui.activity.MainActivity) e.controller.get()).handler;
            }
        }
        try {
            org.eclipse.paho.client.mqttv3.MqttClient client = new org.eclipse.paho.client.mqttv3.MqttClient(host,
                    "harness-" + System.nanoTime(), new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
            client.connect();
            // Published at QoS 1 and not retained, by a client with a unique id that disconnects
            // right after.
            client.publish(topic, payload.getBytes(java.nio.charset.StandardCharsets.UTF_8), 1, false);
            client.disconnect();
            client.close();
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            throw new AssertionError("MQTT broker at " + host + ": " + e);
        }
        // Waits up to 5 s of real time for the handler to have a message with what 3 queued,
        // without running it; the settle that ends the step runs it.
        long end = System.currentTimeMillis() + 5000;
        while (handler != null && !handler.hasMessages(3) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (handler == null || !handler.hasMessages(3)) throw new AssertionError("the app did not receive the message on " + topic);
    }

    public void back() {
        // A pending chooser is cancelled first, as back closes the other app's screen.
        if (chooser != null) {
            pickFile = null;
            answerChooser();
            return;
        }
        List<View> roots = windows();
        View topWindow = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        Activity activity = top();
        // A dialog or popup window on top gets the BACK key down and up; only when the activity's
        // own window is on top is onBackPressed called.
        if (topWindow != null && activity != null && topWindow != activity.getWindow().getDecorView()) {
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (activity != null) {
            activity.onBackPressed();
        }
    }

    public void step(String step) {
        // The verb ends at the first colon and the rest is passed on whole, so arguments may hold
        // colons, as the JSON of an mqtt payload does. type and mqtt split at the first '=', so
        // the text or payload may contain '=' but the view name or topic may not.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
                click(arg);
                break;
            case "type":
                int eq = arg.indexOf('=');
                if (eq < 0) throw new AssertionError("'" + step + "' needs <view>=<text>");
                type(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            case "back":
                back();
                break;
            case "swipe":
                swipe(arg);
                break;
            case "date":
                date(arg);
                break;
            case "wheel":
                wheel(arg);
                break;
            case "pick":
                pick(arg.trim());
                break;
            case "push":
                push(arg);
                break;
            case "mqtt":
                int is = arg.indexOf('=');
                if (is < 0) throw new AssertionError("'" + step + "' needs <topic>=<payload>");
                mqtt(arg.substring(0, is), arg.substring(is + 1));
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
                // Moves the main looper's clock forward by the given milliseconds and runs the
                // tasks that fall due.
                ShadowLooper.idleMainLooper(Long.parseLong(arg.trim()), TimeUnit.MILLISECONDS);
                break;
            default:
                throw new AssertionError("unknown step '" + step + "'");
        }
        // Every step ends by settling, so the next step and any assertion see the app at rest with
        // started activities already built.
        settle();
    }

    /** The visible text of every window, bottom first, as one line. */
    public String screen() {
        // Window texts in windows() order, each window's views in depth-first order, all joined
        // with " | ".
        List<String> out = new ArrayList<>();
        windows().forEach(root -> texts(root, out));
        return String.join(" | ", out);
    }

    /** Every toast shown since the last call. */
    public List<String> newToasts() {
        List<String> out = new ArrayList<>();
        // Toasts are counted from the application's shadow, so the first call returns every toast
        // since the application started.
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (int i = toasts; i < shown.size(); i++) out.add(textOf(shown.get(i)));
        toasts = shown.size();
        return out;
    }

    /**
     * Reads the text from the toast's shadow first, then from the toast's own mText field; a toast
     * with neither gives the texts of its custom view joined by spaces, or an empty string when it
     * has no view.
     */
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
            // The top activity's decor is labelled as the activity; every other window, such as a
            // dialog or popup, is labelled a window.
            String kind = activity != null && root == activity.getWindow().getDecorView() ? "activity" : "window";
            System.out.println("  " + kind + ": " + String.join(" | ", out));
        }
        // Reporting calls newToasts, so these toasts are no longer returned by a later newToasts
        // call.
        for (String toast : newToasts()) System.out.println("  toast: " + toast);
        System.out.println("  screen: " + screenshot(roots));
    }

    public String screenshot(List<View> roots) {
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are numbered from 00.png in call order; the counter is per Harness, so a new
        // Harness starts again at 00 and overwrites earlier files.
        File file = new File(dir, String.format("%02d.png", screens++));
        // The canvas is as large as the largest root, at least 1 by 1 pixel, on a dark grey
        // background.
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
            // Each root is centred horizontally and vertically, except one as tall as the canvas,
            // which is drawn from the top; roots with no size are skipped.
            canvas.translate(Math.max(0, (width - root.getWidth()) / 2f), root.getHeight() >= height ? 0 : Math.max(0, (height - root.getHeight()) / 2f));
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // A failed save returns the message instead of a path, so report still prints its
            // line.
            return "(not saved: " + e + ")";
        }
        return file.getPath();
    }
}
