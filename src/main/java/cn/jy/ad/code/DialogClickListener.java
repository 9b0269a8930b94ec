/*
 * Button handler for a dialog: it dismisses the dialog, then clears and nulls the holder's context
 * reference so the holder keeps no context after the click.
 */
package cn.jy.ad.code;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {

    public final DialogHolder dialogHolder;

    public DialogClickListener(DialogHolder holder) {
        this.dialogHolder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ContextRef contextRef = dialogHolder.contextRef;
        // A later click finds the reference already null and only dismisses.
        if (contextRef != null) {
            contextRef.clear();
            dialogHolder.contextRef = null;
        }
    }
}
