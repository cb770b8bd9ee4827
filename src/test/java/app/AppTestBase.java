package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.playback.MusicPlayer;
import host.Host;

/** Starts the app from its launcher on the sample songs; helpers to read and use its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected PlayerActivity activity;

    @Before
    public void startApp() {
        // The palette's AsyncTask runs at once, so colours arrive before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Host.install("stubs/songs.tsv");
        activity = Host.start();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    protected MusicPlayer player() {
        return Host.service.getPlayer();
    }

    /** Whether the service's MediaPlayer is playing the file at the path. */
    protected boolean playing(String path) {
        return player().isPlaying()
                && shadowOf(player().getMediaPlayer()).getDataSource().equals(DataSource.toDataSource(path));
    }

    protected void selectTab(int index) {
        android.support.design.widget.TabLayout tabs = activity.findViewById(app.ids.IdResources.tabsMain);
        tabs.getTabAt(index).select();
        idle();
    }

    /** The text of the view with the given id in each row of a list, in list order. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens a sort menu with its button and picks an item. */
    protected static void pickSort(View button, int itemId) {
        button.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    protected CharSequence notificationTitle() {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(101);
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE);
    }
}
