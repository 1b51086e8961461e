package com.brimerex.android.ui.fragment;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import toothpick.Toothpick;

/**
 * Base of the signed-in screens' fragments. Each fragment injects its own fields from the app
 * scope when it attaches.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(context.getApplicationContext()));
    }

    protected void launchBrowserIntent(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Puts the clipboard's plain text into the target when it has exactly the expected length;
     * anything else on the clipboard is left alone.
     */
    protected void pasteAction(EditText target, int expectedLength) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipDescription description = clipboard.getPrimaryClipDescription();
        if (description == null || !description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        CharSequence text = clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        if (text != null && text.length() == expectedLength) {
            target.setText(text);
        }
    }
}
