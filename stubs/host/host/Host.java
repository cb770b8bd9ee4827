// Host stand-in (test code, not the app): sets up what the device would give the
// app under Robolectric (media store, playable files, service binding), starts the
// app as the launcher would, and reads back its screen as text and as a PNG.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService;
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity;
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public final class Host {

  /** How long the main looper runs after the splash screen is shown. */
  public static final Duration SPLASH_WAIT = Duration.ofSeconds(10);

  /** The real service built by install; its binder is what bindService hands out. */
  public static MusicPlayerService service;

  private Host() {}

  /**
   * Reads the songs file (tab-separated: path, title, artist, album, duration ms, year, track,
   * artist id), serves it as the media store, makes each path playable and makes the music
   * service bindable. Returns the rows read.
   */
  public static List<String[]> install(String songsFile) {
    List<String[]> rows = new ArrayList<>();
    try {
      for (String line : Files.readAllLines(Paths.get(songsFile), StandardCharsets.UTF_8)) {
        if (!line.trim().isEmpty()) {
          rows.add(line.split("\t", -1));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }

    MediaStoreProvider.songs = rows;
    Robolectric.setupContentProvider(MediaStoreProvider.class, "media");

    for (String[] row : rows) {
      int duration = Integer.parseInt(row[4].trim());
      ShadowMediaPlayer.addMediaInfo(
          DataSource.toDataSource(row[0]), new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    Application app = RuntimeEnvironment.getApplication();
    service = Robolectric.buildService(MusicPlayerService.class).create().get();
    Intent intent = new Intent(app, MusicPlayerService.class);
    IBinder binder = service.onBind(intent);
    ComponentName name = new ComponentName(app, MusicPlayerService.class);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
    // As on a device, unbinding does not report the service as disconnected.
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    return rows;
  }

  /** Launches SplashActivity, waits out its delay and brings up the PlayerActivity it starts. */
  public static PlayerActivity start() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(SPLASH_WAIT);
    Intent next = shadowOf(splash).getNextStartedActivity();
    if (next == null
        || next.getComponent() == null
        || !PlayerActivity.class.getName().equals(next.getComponent().getClassName())) {
      throw new IllegalStateException("splash did not start PlayerActivity: " + next);
    }
    PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return player;
  }

  /** Texts of the shown, laid-out, non-empty TextViews under root, depth-first, one a line. */
  public static String screenText(View root) {
    StringBuilder out = new StringBuilder();
    collect(root, out);
    return out.toString();
  }

  private static void collect(View view, StringBuilder out) {
    if (!view.isShown() || !view.isLaidOut()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        out.append(text).append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Draws the activity's decor view into a PNG file. */
  public static void screenshot(Activity a, File png) {
    View decor = a.getWindow().getDecorView();
    Bitmap bitmap =
        Bitmap.createBitmap(
            Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File dir = png.getAbsoluteFile().getParentFile();
    if (dir != null) {
      dir.mkdirs();
    }
    try (OutputStream os = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
