/*
 * Shows an alert dialog with a single-line text field prefilled with the current name, and on OK
 * hands that field to the caller's click listener. The keyboard is opened for the field before the
 * dialog appears and hidden again on either button.
 */
package com.alletec.tubesnaps.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.util.AppUtil;

public final class RenameDialogKt {

    public static final void showRenameDialog(Context context, AppUtil appUtil, String currentName, View.OnClickListener onClickListener) {
        EditText editText = new EditText(context);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setText(currentName);
        // Puts the cursor after the last character so that typing appends to the name.
        editText.setSelection(editText.getText().length());
        editText.setTextColor(Color.BLACK);
        // The Done action together with single-line input keeps the name on one line.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setSingleLine();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Values are in pixels: 80 on each side, 40 above and 20 below.
        linearLayout.setPadding(80, 40, 80, 20);
        linearLayout.addView(editText);
        appUtil.showKeyboard(editText);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.video_rename_title));
        alertDialog.setView(linearLayout);
        alertDialog.setNegativeButton(context.getString(android.R.string.cancel),
                (dialog, which) -> appUtil.hideKeyboard(editText)
        );
        alertDialog.setPositiveButton(context.getString(android.R.string.ok),
                (dialog, which) -> {
                    appUtil.hideKeyboard(editText);
                    // The listener receives the EditText as its View and reads the new name from
                    // it; Cancel never calls it.
                    onClickListener.onClick(editText);
                }
        );
        alertDialog.show();
    }
}
