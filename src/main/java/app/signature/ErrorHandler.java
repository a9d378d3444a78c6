/*
 * Handler that, on message 1, asks ApiAvailability for an error code checked against
 * ServiceVersion.versionCode and may post an error notification; other messages are ignored.
 */
package app.signature;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.pal.o5;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorHandler extends o5
{
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public ErrorHandler(ApiAvailability apiAvailability, Context context)
    {
        // Binds to the calling thread's looper, or to the main looper when that thread has none,
        // so construction works from threads without a loop.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);

        this.apiAvailability = apiAvailability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message)
    {
        if (message.what == 1)
        {
            int versionCodeToUse = ServiceVersion.versionCode;
            ApiAvailability apiAvailability = this.apiAvailability;
            Context context = this.appContext;
            int errorCodeFromPrimaryService = apiAvailability.checkAvailability(context, versionCodeToUse);
            AtomicBoolean stateFlag = ServiceState.flag;
            // Only codes 1, 2, 3 and 9 lead to a notification; any other code, including zero,
            // does nothing.
            if (errorCodeFromPrimaryService == 1 || errorCodeFromPrimaryService == 2 || errorCodeFromPrimaryService == 3 || errorCodeFromPrimaryService == 9)
            {
                apiAvailability.showErrorNotification(context, errorCodeFromPrimaryService, apiAvailability.getErrorResolution(context, errorCodeFromPrimaryService, "n"));
            }
        }
    }
}
