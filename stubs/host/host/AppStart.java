// Host stand-in (test code, not the app): the "start" command. Run on demand with
//   mvn -q test -Dtest=AppStart -Dsongs=stubs/songs.tsv -Dsurefire.failIfNoSpecifiedTests=false
// It installs the sample songs, starts the app, prints its screen text and saves a screenshot.
package host;

import android.view.View;
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() {
    Host.install(System.getProperty("songs", "stubs/songs.tsv"));
    PlayerActivity player = Host.start();
    View decor = player.getWindow().getDecorView();
    System.out.println("== screen ==");
    System.out.print(Host.screenText(decor));
    File png = new File(System.getProperty("screenshot", "target/start.png"));
    Host.screenshot(player, png);
    System.out.println("screenshot: " + png.getPath());
  }
}
