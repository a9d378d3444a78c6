/*
 * Accepts only directory entries named exactly "databases". It is used to locate the app's
 * database folder inside its data directory.
 */
package app.dorlato;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class DatabaseDirFilter implements FilenameFilter {
  public final int mode;

  public DatabaseDirFilter(int mode) {
    this.mode = mode;
  }

  @Override
  public boolean accept(File file, String name) {
    // Both branches apply the same test, so every mode value accepts exactly the same names.
    switch (mode) {
      case 0:
        return (!TextUtils.isEmpty(name) && name.equals("databases"));
      default:
        return (!TextUtils.isEmpty(name) && name.equals("databases"));
    }
  }
}
