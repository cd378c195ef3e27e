// Stand-in for the Android support library's alert dialog builder, built on the framework one.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class af extends AlertDialog.Builder {

    public af(Context context) {
        super(context);
    }

    public af b(CharSequence title) {
        setTitle(title);
        return this;
    }

    public af b(View view) {
        setView(view);
        return this;
    }

    public af b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNeutralButton(text, listener);
        return this;
    }

    public af c(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public af a(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public af a(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AlertDialog b() {
        return create();
    }
}
