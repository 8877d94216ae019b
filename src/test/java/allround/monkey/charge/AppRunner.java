package allround.monkey.charge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.ServerTest;

/**
 * The start command (see README): Robolectric plays Android's part. It creates the manifest's
 * Application, starts the launcher Activity (or the one named by -Dactivity), runs the main
 * looper for -Dseconds, prints each screen, performs the clicks of -Dclicks (id names or visible
 * texts, separated by commas) in turn and follows the Activities and Services that the app starts.
 * The server replacement (stubs/server) runs on a free local port. Not run by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner extends ServerTest {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, Intent> started = new HashMap<>();
    private final Map<ActivityController<? extends Activity>, Activity> starters = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        // frames come only as the clock moves, so an endless animation can't hold the looper
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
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
        for (String click : System.getProperty("clicks", "").split(",")) {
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

    /**
     * The steps that aren't clicks: {@code broadcast:ACTION;key=value;...} sends a system
     * broadcast with those extras (whole numbers as int), e.g.
     * android.intent.action.ACTION_POWER_CONNECTED; {@code back} presses Back; {@code id=text}
     * types the text into that field.
     */
    private boolean step(String what, long seconds) throws Exception {
        if (what.startsWith("broadcast:")) {
            System.out.println("> " + what);
            String[] parts = what.substring(10).split(";");
            Intent broadcast = new Intent(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] extra = parts[i].split("=", 2);
                if (extra[1].matches("-?\\d+")) {
                    broadcast.putExtra(extra[0], Integer.parseInt(extra[1]));
                } else {
                    broadcast.putExtra(extra[0], extra[1]);
                }
            }
            RuntimeEnvironment.getApplication().sendStickyBroadcast(broadcast);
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
                    if (intent.getComponent() != null) {
                        open(intent);
                        starters.put(stack.peek(), starter);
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
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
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
