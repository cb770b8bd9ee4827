// Host stand-in (test code, not the app): plays the device's media store for
// authority "media", answering queries from the sample songs list set by Host.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Serves the songs list as cursor rows but ignores selection and selectionArgs, so every query
 * returns all songs, unlike Android's media store, which filters rows by them.
 */
public class MediaStoreProvider extends ContentProvider {

  /** Column names in the order of a songs-file row. */
  public static final List<String> COLUMNS =
      Arrays.asList("_data", "title", "artist", "album", "duration", "year", "track", "artist_id");

  private static final List<String> NUMERIC = Arrays.asList("duration", "year", "track", "artist_id");

  /** Songs-file rows; set by Host.install. */
  public static volatile List<String[]> songs = new ArrayList<>();

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String[] cols = projection != null ? projection : COLUMNS.toArray(new String[0]);
    List<String[]> rows = new ArrayList<>(songs);
    sort(rows, sortOrder);
    MatrixCursor cursor = new MatrixCursor(cols, rows.size());
    for (String[] row : rows) {
      Object[] values = new Object[cols.length];
      for (int i = 0; i < cols.length; i++) {
        values[i] = value(row, cols[i], songs.indexOf(row));
      }
      cursor.addRow(values);
    }
    return cursor;
  }

  private static Object value(String[] row, String column, int index) {
    if ("_id".equals(column)) {
      return (long) index + 1;
    }
    int i = COLUMNS.indexOf(column);
    if (i < 0 || i >= row.length) {
      return null;
    }
    if (NUMERIC.contains(column)) {
      try {
        return Long.parseLong(row[i].trim());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return row[i];
  }

  /** Sorts by the first column named in sortOrder ("title", "title DESC", "title_key" ...). */
  private static void sort(List<String[]> rows, String sortOrder) {
    if (sortOrder == null || sortOrder.trim().isEmpty()) {
      return;
    }
    // Only the first sort term counts, with any "_key" suffix dropped, whereas the real provider
    // applies the whole ORDER BY clause.
    String[] words = sortOrder.trim().split("[\\s,]+");
    String column = words[0];
    if (column.endsWith("_key")) {
      column = column.substring(0, column.length() - 4);
    }
    int i = COLUMNS.indexOf(column);
    if (i < 0) {
      return;
    }
    Comparator<String[]> byColumn;
    if (NUMERIC.contains(column)) {
      byColumn = Comparator.comparingLong(r -> parse(r[i]));
    } else {
      byColumn = Comparator.comparing(r -> r[i]); // binary order, like SQLite's default
    }
    if (words.length > 1 && words[1].equalsIgnoreCase("DESC")) {
      byColumn = byColumn.reversed();
    }
    rows.sort(byColumn);
  }

  private static long parse(String s) {
    try {
      return Long.parseLong(s.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  @Override
  public String getType(Uri uri) {
    return "vnd.android.cursor.dir/audio";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
