package device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a phone, under Robolectric: the app's start command.
 * mvn -q test -Dtest=Device -Dstorage=DIR -Dtaps="Documents,txt(2),a.txt,back,App"
 * copies DIR into the external storage, starts the launcher activity, waits for the scan and
 * prints the texts on the screen; then, for each tap, presses Back ("back") or taps the view or list
 * row showing that text, and prints the screen and any activity the app asked Android to start.
 * It saves the last screen as target/device.png. The tests start the app through it as well.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {
    /** The external storage of every run. It stays one folder, as on a phone. */
    public static final File STORAGE = new File("target/storage").getAbsoluteFile();

    @Test
    public void run() throws Exception {
        String from = System.getProperty("storage");
        setUpStorage(from == null ? null : new File(from));
        Activity activity = start();
        print(activity);
        String taps = System.getProperty("taps", "");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("> " + tap.trim());
            tap(activity, tap.trim());
            print(activity);
        }
        File png = new File("target/device.png");
        save(activity, png);
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    /** Empties the external storage, copies the folder (if any) into it and registers the media provider. */
    public static void setUpStorage(File from) throws IOException {
        if (STORAGE.exists()) {
            try (Stream<Path> old = Files.walk(STORAGE.toPath())) {
                for (Path path : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(path);
                }
            }
        }
        STORAGE.mkdirs();
        if (from != null) {
            Path source = from.toPath();
            try (Stream<Path> files = Files.walk(source)) {
                for (Path path : (Iterable<Path>) files::iterator) {
                    Path target = STORAGE.toPath().resolve(source.relativize(path).toString());
                    if (Files.isDirectory(path)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(path, target, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            }
        }
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Starts the app from its launcher intent and waits for what it starts in the background. */
    @SuppressWarnings("unchecked")
    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Waits for the background tasks started so far, then runs what they handed to the main thread. */
    public static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        final CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in turn, so this one runs after those started before it.
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        if (!done.await(60, TimeUnit.SECONDS)) {
            throw new AssertionError("the background tasks did not end");
        }
        ShadowLooper.idleMainLooper();
    }

    /** "back" presses Back; any other word taps the view or list row that shows it. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        if (text.equals("back")) {
            activity.onBackPressed();
        } else {
            View view = find(activity.getWindow().getDecorView(), text);
            if (view == null) {
                throw new AssertionError("the screen shows no " + text);
            }
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
        }
        settle();
    }

    /** The texts that the screen shows, in the order of its views. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if ((view instanceof TextView && text.equals(((TextView) view).getText().toString()))
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity activity) {
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started.getAction() + " " + started.getData() + " " + started.getType());
        }
        if (activity.isFinishing()) {
            System.out.println("(the app has closed)");
        }
        System.out.println();
    }

    private static void save(Activity activity, File png) throws IOException {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
