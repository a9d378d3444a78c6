package store;

import android.app.Dialog;

import androidx.collection.ArrayMap;

/**
 * The progress dialogs shown, by key.
 */
public final class DialogMap extends ArrayMap<String, Dialog> {
}
