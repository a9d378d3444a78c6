/*
 * Dialog fragment that returns a supplied AlertDialog, or else builds an empty default one once
 * and reuses it, and passes cancellation on to an optional listener.
 */
package app.signature;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.x_2;

public class ErrorDialogFragment extends androidx.fragment.app.DialogFragment
{
    public AlertDialog defaultAlertDialog = null;
    public AlertDialog alertDialog = null;

    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog alertDialogToUse;
        if (alertDialog == null)
        {
            // With no supplied dialog the fragment stops showing itself as a dialog, yet still
            // returns the default, so the method never returns null.
            setShowsDialog(false);

            if (defaultAlertDialog == null)
            {
                Context context = requireContext();
                x_2.d(context);
                defaultAlertDialog = new AlertDialog.Builder(context).create();
            }

            alertDialogToUse = defaultAlertDialog;
        }
        else
        {
            alertDialogToUse = alertDialog;
        }

        return alertDialogToUse;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        // A cancel with no listener set is ignored.
        if (cancelListener != null)
        {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
