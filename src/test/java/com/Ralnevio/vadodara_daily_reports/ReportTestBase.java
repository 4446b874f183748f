package com.Ralnevio.vadodara_daily_reports;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dmax.dialog.SpotsDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the stub reports server (stubs/report_server.py on port 8080
 * with stubs/data.json) for each test class, and drives the app's screens under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ReportTestBase {
    /**
     * Set only when this class starts the process; it stays null when a server was already
     * listening, so stopServer leaves that one running.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (serverUp()) {
            return;
        }
        // Standard error is merged into standard output and both go to one log file, so the
        // server's messages can be read after a run.
        server = new ProcessBuilder("python3", "stubs/report_server.py", "--port", "8080", "--data", "stubs/data.json")
                .redirectErrorStream(true).redirectOutput(new File("target/report_server.log")).start();
        // Polls at most 100 times with 100 ms between tries, about ten seconds, and returns
        // whether or not the port opened.
        for (int i = 0; i < 100 && !serverUp(); i++) {
            Thread.sleep(100);
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.destroy();
            server = null;
        }
    }

    private static boolean serverUp() {
        // Any connection failure counts as down; a successful socket is closed at once by
        // try-with-resources.
        try (Socket socket = new Socket("127.0.0.1", 8080)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in through Login_Activity; the officer's values are then stored. */
    protected void signIn(String user, String password) {
        // Preferences are cleared before logging in, so callers store the report day after signIn,
        // not before.
        ApplicationPreferences.clearAll(app());
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Returns once the login request's wait dialog is gone, so callers act on the signed-in
        // state.
        waitIdle();
    }

    /** Stores the report day as Home's date picker does. */
    protected void setDay(String ddMMyyyy) {
        ApplicationPreferences.setValue("from_date", ddMMyyyy, app());
        // The same day is stored as from and to, so each screen is asked for that single day.
        ApplicationPreferences.setValue("to_date", ddMMyyyy, app());
    }

    protected Sub_Page_Activity open(String code, String title) {
        Intent intent = new Intent(app(), Sub_Page_Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("id_selection", code);
        Sub_Page_Activity activity = Robolectric.buildActivity(Sub_Page_Activity.class, intent).setup().get();
        // setup runs create, start and resume; the request they start is then waited for before
        // the activity is returned.
        waitIdle();
        return activity;
    }

    /** Runs the main looper until no request is in flight (each one shows a SpotsDialog). */
    protected void waitIdle() {
        // At most 400 rounds, each 50 ms of looper time and a 20 ms real sleep; if a wait dialog
        // still shows after that, the method returns anyway and callers see whatever has loaded.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean busy = false;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only a SpotsDialog that is still showing counts as busy; detail or error dialogs
                // never hold up the return.
                busy |= d instanceof SpotsDialog && d.isShowing();
            }
            if (!busy) {
                // A further 100 ms of looper time lets messages posted as the wait dialog closed
                // run before callers read the screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
            try {
                // Idling the looper does not move the background request forward, so a real sleep
                // gives it time to reach the server.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Starts the activity and closes it while its request still waits, then lets the request end.
     * Returns the wait dialog that the request showed.
     */
    protected <T extends Activity> Dialog leaveWhileLoading(Class<T> type, Intent intent) {
        // Background tasks wait in this executor until runAll, so the request cannot finish before
        // the activity is destroyed.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create().start().resume();
        // Read right after resume, this is the dialog that the request started during create.
        Dialog wait = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        background.runAll();
        // Runs, on the main looper, what the background work posted after the activity was already
        // gone.
        shadowOf(Looper.getMainLooper()).idle();
        return wait;
    }

    protected String title(Activity a) {
        return ((TextView) a.findViewById(R.id.txt_sub_main_title)).getText().toString();
    }

    /** Every shown text of the screen, the rows of its lists included. */
    protected String screenText(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out, true);
        return String.join("\n", out);
    }

    /** One string per row of the report list in frm_sub_frag. */
    protected List<String> rows(Activity a) {
        // Rows come from the first list found under frm_sub_frag; with no list the result is
        // empty.
        return rowsOf(findList(a.findViewById(R.id.frm_sub_frag)));
    }

    protected void tapRow(Activity a, int position) {
        RecyclerView list = findList(a.findViewById(R.id.frm_sub_frag));
        // The click goes to the itemView of a freshly bound holder, so only handlers attached
        // while binding can react.
        bound(list, position).itemView.performClick();
        waitIdle();
    }

    /** Texts of the latest shown dialog (detail or error dialog), or "". */
    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none and gives "".
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        List<String> out = new ArrayList<>();
        // Lists inside the dialog are skipped; only its own texts are returned.
        collect(dialog.getWindow().getDecorView(), out, false);
        return String.join("\n", out);
    }

    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound on every call, so any position can be read whether or
        // not the list has laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> rowsOf(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        if (list != null && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(bound(list, i).itemView, texts, false);
                rows.add(String.join("\n", texts));
            }
        }
        return rows;
    }

    private static RecyclerView findList(View view) {
        // A RecyclerView is returned before any visibility check; only containers must be visible
        // to be searched, depth first, and the first list found wins.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out, boolean lists) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            // When lists is false, a list adds nothing; when it is true, each row string is added
            // as one entry.
            if (lists) {
                out.addAll(rowsOf((RecyclerView) view));
            }
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            // Empty texts are left out so they add no blank lines.
            if (!text.isEmpty()) {
                out.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, lists);
            }
        }
    }
}
