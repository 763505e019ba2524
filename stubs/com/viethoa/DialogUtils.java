/*
 * Stand-in for the dialog helper library com.viethoa.DialogUtils, which no registry here serves:
 * a small working replacement written from its callers, built on the framework's AlertDialog.
 */
package com.viethoa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogUtils {

    public interface DialogListener {
        void onPositiveButton();

        void onNegativeButton();
    }

    /**
     * A dialog, not yet shown, with the title, the view and two buttons that call the listener.
     */
    public static Dialog createCustomDialog(Context context, String title, View view, String negative, String positive,
                                            boolean cancelable, final DialogListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setCancelable(cancelable)
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeButton();
                    }
                })
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveButton();
                    }
                })
                .create();
    }
}
