/*
 * Diagnostic screen with three background jobs: listing stored WireGuard peer records, querying a
 * VPN check endpoint, and copying this app's log to the clipboard. The peer list and the check run
 * once on creation and again from their buttons. The button bound as deleteAllPeers starts the log
 * copy. Each task works on an AsyncTask worker and hands its text to the main thread through
 * runOnUiThread, since views may only be changed there.
 */
package com.telnono.vpnnederland.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.databinding.ActivityWireguardPeersBinding;
import com.brimerex.android.common.context.ApplicationContextHolder;
import com.brimerex.android.common.logger.Logger;
import com.brimerex.android.model.WireguardData;
import com.brimerex.android.repository.WireguardRepository;
import com.brimerex.android.ws.client.VpnCheckClient;
import com.brimerex.android.ws.dto.VpnCheckDto;
import com.brimerex.android.ws.factory.VpnCheckClientFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import toothpick.Toothpick;

public class WireguardPeersActivity extends AppCompatActivity {

    /**
     * Log tag for failures reported by CopyLogcatTask.
     */
    private static String TAG = WireguardPeersActivity.class.getSimpleName();

    @Inject
    WireguardRepository wireguardRepository;
    /**
     * One factory is shared by every VpnCheckTask this activity starts.
     */
    VpnCheckClientFactory vpnCheckClientFactory = new VpnCheckClientFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because each LoadPeersTask stores the repository reference it
        // receives at construction.
        Toothpick.inject(this, Toothpick.openScope(getApplicationContext()));
        // Inflates the layout and returns the binding whose fields are the views used below.
        ActivityWireguardPeersBinding activityWireguardPeersBinding = DataBindingUtil.setContentView(this, R.layout.activity_wireguard_peers);
        // false means the initial load lists peers without deleting any record first.
        new LoadPeersTask(wireguardRepository, activityWireguardPeersBinding.peersText, false).execute();
        new VpnCheckTask(vpnCheckClientFactory, activityWireguardPeersBinding.vpnCheckText).execute();
        activityWireguardPeersBinding.loadPeers.setOnClickListener(view -> new LoadPeersTask(wireguardRepository, activityWireguardPeersBinding.peersText, false).execute());
        activityWireguardPeersBinding.deleteAllPeers.setOnClickListener(view -> {
            new CopyLogcatTask().execute();
        });
        activityWireguardPeersBinding.vpnCheck.setOnClickListener(view -> {
            new VpnCheckTask(vpnCheckClientFactory, activityWireguardPeersBinding.vpnCheckText).execute();
        });
    }

    /**
     * Dumps the log, copies it as plain text and reports the result in a toast; an IOException
     * gives a failure toast and a log entry instead.
     */
    private final class CopyLogcatTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // -d makes logcat print its current buffer and exit, so the read loop below reaches
            // end of stream instead of waiting. The argument is a tag:priority filter at debug
            // level.
            String logcat = "logcat -d com.telnono.vpnnederland:D";

            try {
                // Runs as a separate process whose standard output is the log text.
                Process process = Runtime.getRuntime().exec(logcat);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                StringBuilder log = new StringBuilder();
                String line;
                // Each line is ended with a newline. An empty log gives an empty clip, and the
                // success toast is still shown.
                while ((line = bufferedReader.readLine()) != null) {
                    log.append(line).append("\n");
                }


                // The clipboard is written from this worker thread; only the toasts are posted to
                // the main thread.
                ClipboardManager clipboard = (ClipboardManager) ApplicationContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("logs", log.toString());
                clipboard.setPrimaryClip(clip);
                WireguardPeersActivity.this.runOnUiThread(() -> {
                    Toast.makeText(ApplicationContextHolder.getContext(), "Success copy!", Toast.LENGTH_SHORT).show();
                });

            } catch (IOException e) {
                WireguardPeersActivity.this.runOnUiThread(() -> {
                    Toast.makeText(ApplicationContextHolder.getContext(), "Copy log failed!", Toast.LENGTH_SHORT).show();
                });
                Logger.e(TAG, e.getMessage());
            }
            return null;
        }
    }

    /**
     * Shows a placeholder, runs the check with a blocking call on the worker, then shows either
     * the response or the earlier text marked as failed.
     */
    private class VpnCheckTask extends AsyncTask<Void, Void, Void> {

        private final VpnCheckClientFactory vpnCheckClientFactory;
        private final TextView textView;

        public VpnCheckTask(VpnCheckClientFactory vpnCheckClientFactory, TextView textView) {
            this.vpnCheckClientFactory = vpnCheckClientFactory;
            this.textView = textView;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The current text is kept so a failure can show it after the prefix.
            CharSequence oldText = textView.getText();
            runOnUiThread(() -> textView.setText("---------"));
            VpnCheckClient vpnCheckClient = vpnCheckClientFactory.create();
            try {
                // execute blocks until the response arrives. String.valueOf turns a null body into
                // "null" instead of throwing.
                final VpnCheckDto vpnCheckDto = vpnCheckClient.getVpnCheck().execute().body();
                runOnUiThread(() -> textView.setText(String.valueOf(vpnCheckDto)));
            } catch (IOException e) {
                // Only IOException is handled. For example, after a check that showed X, a failed
                // one shows "FAILED! Old: X".
                runOnUiThread(() -> textView.setText("FAILED! Old: " + oldText));
            }
            return null;
        }
    }


    /**
     * Reads every stored peer record on the worker thread and renders them as one block of text.
     * When deletePeer is true, the record for a fixed hostname is removed first, so the listing
     * reflects the deletion.
     */
    private class LoadPeersTask extends AsyncTask<Void, Void, Void> {

        private final WireguardRepository repository;
        private final TextView textView;
        /**
         * Boxed flag that is unboxed in doInBackground, so it must not be null.
         */
        private final Boolean deletePeer;

        public LoadPeersTask(WireguardRepository repository, TextView textView, Boolean deletePeer) {
            this.repository = repository;
            this.textView = textView;
            this.deletePeer = deletePeer;
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (deletePeer) {
                repository.delete("vpn0002.provider.example");
            }
            loadPeers();
            return null;
        }

        private void loadPeers() {
            List<WireguardData> wireguardData = repository.getAll();
            StringBuilder stringBuilder = new StringBuilder();
            for (Iterator<WireguardData> iterator = wireguardData.iterator(); iterator.hasNext(); ) {
                WireguardData data = iterator.next();
                // Each record becomes a block between separator lines holding its hostname, both
                // user keys, the server key and the IP. An empty repository leaves the view blank.
                stringBuilder
                        .append("=================\n")
                        .append("Hostname: " + data.getServerHostname() + "\n")
                        .append("User Private key: " + data.getPrivateKey() + "\n")
                        .append("User Public key: " + data.getPublicKey() + "\n")
                        .append("Server public key: " + data.getServerPublicKey() + "\n")
                        .append("Server ip: " + data.getIpAddress() + "\n")
                        .append("=================\n");

            }
            // The builder is complete before the post, so the main thread reads the finished text.
            runOnUiThread(() -> textView.setText(stringBuilder.toString()));

        }
    }
}
