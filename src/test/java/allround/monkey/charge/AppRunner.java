package allround.monkey.charge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import server.ServerTest;

/**
 * The start command (see README): Robolectric plays Android's part. It creates the manifest's
 * Application, starts the launcher Activity (or the one named by -Dactivity), runs the main
 * looper for -Dseconds, prints each screen, performs the clicks of -Dclicks (id names or visible
 * texts, separated by commas) in turn and follows the Activities and Services that the app starts.
 * It plays the device too: a battery, memory, shared storage, installed apps, the screens outside
 * the app and a page's script (see step); each script the app runs in a page is printed. The server
 * replacement (stubs/server) runs on a free local port. Not run by the test command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppRunner.PrintedWebView.class)
public class AppRunner extends ServerTest {

    /** A WebView that prints each script the app runs in its page; a javascript: URL runs in the page and leaves it loaded, as on Android. */
    @Implements(WebView.class)
    public static class PrintedWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            if (url != null && url.startsWith("javascript:")) {
                System.out.println("> the page runs " + url);
            } else {
                super.loadUrl(url, headers);
            }
        }

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            System.out.println("> the page runs " + script);
            super.evaluateJavascript(script, callback);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, Intent> started = new HashMap<>();
    private final Map<ActivityController<? extends Activity>, Activity> starters = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The apps that install: steps put on the device. */
    private final Set<String> installed = new HashSet<>();

    @Test
    public void run() throws Exception {
        // frames come only as the clock moves, so an endless animation can't hold the looper
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // a phone always holds a battery state: 80 % (or -Dbattery), discharging
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.getInteger("battery", 80))
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 280)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        // and memory: 4 GB, of which 1.5 GB free
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 3L << 29;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // and a data partition: 64 GB, of which 20 GB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 5 << 20, 5 << 20);
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher Activity");
        }
        open(intent);
        long seconds = Long.getLong("seconds", 3);
        settle(seconds);
        print();
        for (String click : steps(System.getProperty("clicks", ""))) {
            if (click.trim().isEmpty()) {
                continue;
            }
            if (step(click.trim(), seconds)) {
                continue;
            }
            // name*N: N quick taps, with no time passing between them
            String[] what = click.trim().split("\\*(?=\\d+$)");
            View view = find(what[0]);
            System.out.println("> click " + click.trim() + (view == null ? ": not on screen" : ""));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                for (int i = what.length > 1 ? Integer.parseInt(what[1]) : 1; i > 0; i--) {
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                settle(seconds);
                print();
            }
        }
    }

    /** The steps of -Dclicks: split on commas, but not inside a js: call's parentheses nor where written \, */
    static List<String> steps(String clicks) {
        List<String> steps = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < clicks.length(); i++) {
            char c = clicks.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '(' || c == ')') {
                depth += c == '(' ? 1 : -1;
            } else if (c == ',' && depth == 0) {
                steps.add(clicks.substring(start, i));
                start = i + 1;
            }
        }
        steps.add(clicks.substring(start));
        return steps;
    }

    /**
     * The steps that aren't clicks: {@code broadcast:ACTION;key=value;...} sends a system
     * broadcast with those extras (whole numbers as int), e.g.
     * android.intent.action.ACTION_POWER_CONNECTED; {@code back} presses Back; {@code id=text}
     * types the text into that field; {@code file:PATH=BYTES} writes a file of that size on shared
     * storage; {@code install:PACKAGE[=LABEL]} installs a user app; {@code js:NAME.method(arg,...)}
     * calls the shown WebView's JavaScript interface NAME as the page's script would;
     * {@code relaunch} finishes the app's Activities and starts the launcher again.
     */
    private boolean step(String what, long seconds) throws Exception {
        if (what.startsWith("file:")) {
            String[] file = what.substring(5).split("=", 2);
            File target = new File(Environment.getExternalStorageDirectory(), file[0]);
            target.getParentFile().mkdirs();
            try (RandomAccessFile out = new RandomAccessFile(target, "rw")) {
                out.setLength(Long.parseLong(file[1]));
            }
            System.out.println("> " + what);
        } else if (what.startsWith("install:")) {
            String[] app = what.substring(8).split("=", 2);
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app[0];
            info.applicationInfo.nonLocalizedLabel = app[app.length - 1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            installed.add(app[0]);
            System.out.println("> " + what);
        } else if (what.startsWith("js:")) {
            js(what);
        } else if (what.equals("relaunch")) {
            System.out.println("> relaunch");
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.get().finish();
                done.pause().stop().destroy();
            }
            Application app = RuntimeEnvironment.getApplication();
            open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        } else if (what.startsWith("broadcast:")) {
            System.out.println("> " + what);
            String[] parts = what.substring(10).split(";");
            // a battery state changes the given values of the one the phone holds
            Intent battery = RuntimeEnvironment.getApplication().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            Intent broadcast = parts[0].equals(Intent.ACTION_BATTERY_CHANGED) && battery != null ? new Intent(battery) : new Intent(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] extra = parts[i].split("=", 2);
                if (extra[1].matches("-?\\d+")) {
                    broadcast.putExtra(extra[0], Integer.parseInt(extra[1]));
                } else {
                    broadcast.putExtra(extra[0], extra[1]);
                }
            }
            broadcast(broadcast);
        } else if (what.equals("back")) {
            System.out.println("> back");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else if (!stack.isEmpty()) {
                stack.peek().get().onBackPressed();
            }
        } else if (what.contains("=")) {
            View field = find(what.substring(0, what.indexOf('=')));
            System.out.println("> type " + what + (field instanceof TextView ? "" : ": no field on screen"));
            if (field instanceof TextView) {
                ((TextView) field).setText(what.substring(what.indexOf('=') + 1));
            }
        } else {
            return false;
        }
        settle(seconds);
        print();
        return true;
    }

    private void open(Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such Activity: " + intent.getComponent(), e);
        }
        // the task runs, as on Android, while the new Activity is created
        stack.push(Robolectric.buildActivity(type, intent));
        started.put(stack.peek(), intent);
        publishTask();
        stack.peek().setup();
    }

    /** Tells the app, as Android would, that its task runs with the Activities on the stack. */
    private void publishTask() {
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = !stack.isEmpty();
        info.numActivities = stack.size();
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(info);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(stack.isEmpty() ? Collections.emptyList() : Collections.singletonList(task));
    }

    /** Runs posted work for the given seconds, following started and finished Activities. */
    private void settle(long seconds) throws Exception {
        for (long step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            answerPermissions();
            startServices();
            if (!stack.isEmpty()) {
                shown(stack.peek().get().getWindow().getDecorView());
            }
            // opened oldest first, as Android stacks them; each result goes back to its starter
            Deque<Intent> next = allStarted();
            if (!next.isEmpty()) {
                Activity starter = stack.isEmpty() ? null : stack.peek().get();
                for (Intent intent : next) {
                    if (intent.getComponent() != null
                            && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                        open(intent);
                        starters.put(stack.peek(), starter);
                    } else {
                        outside(intent, starter);
                    }
                }
                continue;
            }
            // as on Android, the one below resumes before the finished one stops and is destroyed
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause();
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    deliverResult(done, starters.remove(done));
                    stack.peek().resume();
                }
                done.stop().destroy();
                publishTask();
            }
        }
    }

    /**
     * A screen no Activity of the app answers (install, uninstall, settings, browser, share): shown.
     * An uninstall of an app that an install: step put on the device removes it, as the system does
     * once the user confirms; the user is then back, with no result, at the screen that asked.
     */
    private void outside(Intent intent, Activity starter) {
        System.out.println("> the app starts Intent { act=" + intent.getAction() + (intent.getData() == null ? "" : " dat=" + intent.getData())
                + (intent.getType() == null ? "" : " typ=" + intent.getType())
                + (intent.getComponent() == null ? "" : " cmp=" + intent.getComponent().flattenToShortString()) + " }");
        String target = intent.getData() == null ? "" : intent.getData().getSchemeSpecificPart();
        if ((Intent.ACTION_DELETE.equals(intent.getAction()) || Intent.ACTION_UNINSTALL_PACKAGE.equals(intent.getAction()))
                && installed.remove(target)) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(target);
            System.out.println("> " + target + " uninstalled");
        }
        try {
            if (starter != null) {
                shadowOf(starter).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand back
        }
    }

    /** Sends a system broadcast, sticky as the system's are; a battery state also sets BatteryManager's level and charging. */
    private static void broadcast(Intent state) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(state);
        if (Intent.ACTION_BATTERY_CHANGED.equals(state.getAction())) {
            ShadowBatteryManager battery = shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE));
            battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY,
                    state.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / state.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
            battery.setIsCharging(state.getIntExtra(BatteryManager.EXTRA_STATUS, 0) == BatteryManager.BATTERY_STATUS_CHARGING);
        }
    }

    /**
     * {@code js:NAME.method(arg,...)}: calls the method of the shown WebView's JavaScript interface
     * NAME on a thread of its own, as the page's script does (whole numbers as int, a comma inside
     * an argument written \,), and prints what it returns.
     */
    private void js(String what) throws Exception {
        Matcher call = Pattern.compile("js:(\\w+)\\.(\\w+)\\((.*)\\)").matcher(what);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog != null && dialog.isShowing() ? webView(dialog.getWindow().getDecorView()) : null;
        web = web != null || stack.isEmpty() ? web : webView(stack.peek().get().getWindow().getDecorView());
        Object bridge = web == null || !call.matches() ? null : shadowOf(web).getJavascriptInterface(call.group(1));
        if (bridge == null) {
            System.out.println("> " + what + ": no such interface on a shown page");
            return;
        }
        List<Object> args = new ArrayList<>();
        for (String arg : call.group(3).isEmpty() ? new String[0] : call.group(3).split("(?<!\\\\),")) {
            arg = arg.replace("\\,", ",");
            args.add(arg.matches("-?\\d+") ? (Object) Integer.valueOf(arg) : arg);
        }
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(call.group(2)) && method.isAnnotationPresent(JavascriptInterface.class)
                    && method.getParameterCount() == args.size()) {
                Object[] in = new Object[args.size()];
                for (int i = 0; i < in.length; i++) {
                    in[i] = method.getParameterTypes()[i] == String.class ? String.valueOf(args.get(i)) : args.get(i);
                }
                Object[] out = {null};
                Thread script = new Thread(() -> {
                    try {
                        out[0] = method.invoke(bridge, in);
                    } catch (ReflectiveOperationException e) {
                        e.getCause().printStackTrace();
                    }
                }, "JavaBridge");
                script.start();
                script.join();
                System.out.println("> " + what + (method.getReturnType() == void.class ? "" : " returns " + out[0]));
                return;
            }
        }
        System.out.println("> " + what + ": no such method");
    }

    /** The shown WebView in the view's tree, or null. */
    private static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Creates each Service the app starts (once, as Android does) and hands it the start intent. */
    private void startServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, services.size());
        }
    }

    /** Answers the top Activity's newest permission request, as the user granting it would. */
    private void answerPermissions() {
        if (stack.isEmpty()) {
            return;
        }
        Activity top = stack.peek().get();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return;
        }
        shadowOf(top.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Hands a finished Activity's result to the one that started it, when it did so for a result. */
    private void deliverResult(ActivityController<? extends Activity> done, Activity caller) {
        Intent request = started.remove(done);
        if (caller == null || caller.isDestroyed()) {
            return;
        }
        try {
            shadowOf(caller).receiveResult(request, shadowOf(done.get()).getResultCode(),
                    shadowOf(done.get()).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand back
        }
    }

    /** The intents started since the last look, oldest first (Robolectric hands out the newest first). */
    private Deque<Intent> allStarted() {
        Deque<Intent> all = new ArrayDeque<>();
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            all.push(next);
        }
        return all;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== no Activity on screen");
            return;
        }
        Activity activity = stack.peek().get();
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("-- popup");
            print(popup.getContentView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("-- toast \"" + toast + "\"");
        }
    }

    private void print(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof WebView) {
            line.append(' ').append(shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getTag() instanceof String) {
            line.append(" [").append(view.getTag()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private View find(String what) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), what);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (found == null && popup != null && popup.isShowing()) {
            found = find(popup.getContentView(), what);
        }
        if (found == null && !stack.isEmpty()) {
            found = find(stack.peek().get().getWindow().getDecorView(), what);
        }
        return found;
    }

    /** The view with that id name or text; {@code outer/inner} looks for inner within outer. */
    private static View find(View view, String what) {
        int slash = what.indexOf('/');
        if (slash > 0) {
            View outer = find(view, what.substring(0, slash));
            return outer == null ? null : find(outer, what.substring(slash + 1));
        }
        if (!view.isShown()) {
            return null;
        }
        if (what.equals(idName(view))
                || view instanceof TextView && what.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
