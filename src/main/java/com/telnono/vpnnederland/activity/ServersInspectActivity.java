/*
 * Debug screen that shows the repository's server data as pretty-printed JSON and copies the shown
 * text to the clipboard. The text comes from a lifecycle-bound live data observer, so it is
 * re-rendered on each new value while the activity is started. A serialization failure shows a
 * toast and closes the screen.
 */
package com.telnono.vpnnederland.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.vpnnederland.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.brimerex.android.repository.ServerRepository;

import javax.inject.Inject;

import toothpick.Toothpick;

public class ServersInspectActivity extends AppCompatActivity {

    @Inject
    ServerRepository serverRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers_inspect);

        // Injection has to happen before the observer below reads serverRepository; until then the
        // field is null.
        Toothpick.inject(this, Toothpick.openScope(getApplicationContext()));

        TextView textView = findViewById(R.id.servers_text_view);
        serverRepository.getServerData().observe(this, serverData -> {
            ObjectWriter objectWriter = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                textView.setText(objectWriter.writeValueAsString(serverData));
            } catch (JsonProcessingException e) {
                // On failure the screen closes, so no partial or stale JSON stays visible.
                Toast.makeText(this, "Unable to write data, try again", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        });

        Button button = findViewById(R.id.servers_copy_button);
        button.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever the view shows when clicked, not the repository data itself.
            ClipData clip = ClipData.newPlainText("text", textView.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Data copied", Toast.LENGTH_SHORT).show();
        });
    }

}
