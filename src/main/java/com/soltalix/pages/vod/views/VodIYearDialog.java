/*
 * Shows a small dialog that asks for a year and accepts only whole numbers from 1900 up to the
 * device's current year. The OK click parses the text; a failed parse or an out-of-range value
 * shows a custom toast, empties the field and keeps the dialog open. A valid year goes to the
 * registered listener, and then the dialog closes, as it does for the cancel button. The listener
 * is dropped in onStop, so results only arrive while the dialog is running.
 */
package com.soltalix.pages.vod.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soltalix.utils.AppMain;

import java.util.Calendar;

import util.DimenScaler;

import zzl.vodml.tv.R;

public class VodIYearDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "VodIYearDialog";
    private final int minYear = 1900;
    /**
     * Read once from the device calendar in the constructor, so a dialog created in one year keeps
     * that year as its upper bound.
     */
    private final int maxYear;
    private TextView titleV;
    private EditText inputV;
    private Button okV, exitV;
    private IYearListener iYearListener;

    public VodIYearDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.maxYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The window is sized after show(), once show() has run onCreate and set the content. The size
     * is 500 by 310 units scaled by DimenScaler.
     */
    public static VodIYearDialog show(Activity activity, IYearListener iYearListener) {
        VodIYearDialog dialog = new VodIYearDialog(activity, R.style.MenuDialog);
        dialog.setiYearListener(iYearListener);
        dialog.show();
        dialog.getWindow().setLayout(DimenScaler.scale(500.0F), DimenScaler.scale(310.0F));
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.vod_i_year_dialog_ok_v == id) {
            String inputString = inputV.getText().toString();
            // result stays 0 when the text is empty or not a number, and 0 is below minYear, so
            // bad text takes the same error path as an out-of-range year; for example "1899" is
            // rejected, while "2000" passes whenever the current year is 2000 or later.
            int result = 0;
            try {
                result = Integer.parseInt(inputString);
            } catch (Exception e) {
            }
            if (minYear > result || maxYear < result) {
                // Show the error tip as a custom toast near the top of the screen
                Context context = getContext();
                String tips = getContext().getString(R.string.input_err_tips);
                int yOffset = AppMain.res().getDimensionPixelSize(R.dimen.toast_top_offset);
                int textSize = DimenScaler.scale(30.0F);
                int textWidth = DimenScaler.scale(300.0F);
                View toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                TextView toastText = toastView.findViewById(R.id.toast_text);
                toastText.setTextSize(textSize);
                toastText.setText(tips);
                toastText.getLayoutParams().width = textWidth;
                toastText.invalidate();
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
                // Clearing the field and returning early leaves the dialog open so the user can
                // type again without reopening it.
                inputV.setText("");
                return;
            }
            if (null != iYearListener) {
                iYearListener.onResult(result);
            }
        }
        // Reached for any click that is not OK, which is the cancel button, and after a valid year
        // has been passed on.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_i_year_dialog_layout);
        titleV = findViewById(R.id.vod_i_year_dialog_title_v);
        inputV = findViewById(R.id.vod_i_year_dialog_edit_v);
        okV = findViewById(R.id.vod_i_year_dialog_ok_v);
        exitV = findViewById(R.id.vod_i_year_dialog_cancel_v);
        // The title shows both bounds, so the prompt always matches the range that onClick checks.
        titleV.setText(getContext().getString(R.string.input_year_tips,minYear,maxYear));
        okV.setOnClickListener(this);
        exitV.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once stopped, the dialog no longer holds the caller's listener.
        iYearListener = null;
    }

    public void setiYearListener(IYearListener iYearListener) {
        this.iYearListener = iYearListener;
    }

    public interface IYearListener {
        void onResult(int year);
    }
}
