/*
 * Robolectric tests of the VPN locations screen, built on MainScreenTestBase. tab() navigates to
 * the locations fragment and returns its child tab of a given type. listOf() and row() read that
 * tab's expandable list adapter, whose list view has the same id in both tabs. Servers are picked
 * by adapter position and toggled through the SwitchButton of their row, and connections are
 * confirmed by polling ConnectionBucket. setOnline fakes the network going away or coming back by
 * changing the active NetworkInfo and calling every registered NetworkCallback.
 */
package com.telnono.vpnnederland.fragment;

import static com.brimerex.android.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.brimerex.android.bucket.ConnectionBucket;
import com.brimerex.android.common.messaging.MessageBus;
import com.brimerex.android.common.messaging.MessageBusChannel;
import com.brimerex.android.model.Country;
import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerRepository;
import com.suke.widget.SwitchButton;
import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.dialog.OfflineDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * VPN locations: the Recommended and All servers tabs, picking a server, favourites and the order
 * of the countries.
 */
@RunWith(RobolectricTestRunner.class)
public class VpnLocationsTest extends MainScreenTestBase {

    /**
     * Navigates on every call, so the returned tab reflects the current state; throws
     * AssertionError when no attached child fragment has that type.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        Fragment locations = navigateTo(R.id.vpnLocationsFragment);
        for (Fragment fragment : locations.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * The Recommended and All servers tabs both hold their list under this view id, so one helper
     * serves both.
     */
    private static ExpandableListAdapter listOf(Fragment tab) {
        return ((ExpandableListView) tab.getView().findViewById(R.id.fragment_all_servers_expandable_list_view))
                .getExpandableListAdapter();
    }

    /**
     * The row the list shows for a server of the All servers tab.
     */
    private static View row(Fragment tab, int group, int child) {
        ExpandableListView list = tab.getView().findViewById(R.id.fragment_all_servers_expandable_list_view);
        // With a null convertView the adapter builds a new row bound to that server instead of
        // returning the one on screen; the tests click that row's switch and favourite views.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    private static Country countryOf(Server server) {
        return server.getTags().getLocationInfo().getCountry();
    }

    private static Country countryOfGroup(ExpandableListAdapter adapter, int group) {
        // A group's country is taken from its first server, so every group is expected to hold at
        // least one server.
        return countryOf((Server) adapter.getChild(group, 0));
    }

    private void connect(Server server) throws InterruptedException {
        // The server counts as connected only when the bucket's connected server equals it,
        // checked by polling.
        ConnectionBucket bucket = scope().getInstance(ConnectionBucket.class);
        toggleSwitchOf(server);
        await("connection to " + server.getHostname(), () -> server.equals(bucket.getConnectedServer().getValue()));
    }

    private void toggleSwitchOf(Server server) {
        Fragment allServers = tab(AllServersFragment.class);
        ExpandableListAdapter list = listOf(allServers);
        // Compares every child in every group with equals and toggles each matching row; if
        // nothing matches, nothing is toggled.
        for (int group = 0; group < list.getGroupCount(); group++) {
            for (int child = 0; child < list.getChildrenCount(group); child++) {
                if (server.equals(list.getChild(group, child))) {
                    ((SwitchButton) row(allServers, group, child).findViewById(R.id.server_view_switch)).toggle();
                }
            }
        }
        // Drains the work posted by the toggle, such as the offline dialog or a connect request.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The device's network goes away or comes back, as the system tells the app.
     */
    private void setOnline(boolean online) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as no connection; otherwise a connected Wi-Fi network is
        // reported.
        shadowOf(connectivityManager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Both the network info and the registered callbacks are changed, so code that polls and
        // code that listens see the same change; network id 1 is used for loss and return alike.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedServerGetsConnectedOnceOnlineAfterOfflineDialog() throws InterruptedException {
        signInAndStart(PAYING);
        // Second server of the third country group.
        Server server = (Server) listOf(tab(AllServersFragment.class)).getChild(2, 1);
        setOnline(false);
        toggleSwitchOf(server);
        // Offline, the toggle shows the offline dialog instead of starting a connection.
        assertTrue(ShadowDialog.getLatestDialog() instanceof OfflineDialog);
        ShadowDialog.getLatestDialog().dismiss();

        setOnline(true);
        // connect() toggles the same server again once online and waits for the connection.
        connect(server);
    }

    @Test
    public void favouriteShowsInRecommendedTab() throws InterruptedException {
        signInAndStart(PAYING);
        Fragment allServers = tab(AllServersFragment.class);
        Server server = (Server) listOf(allServers).getChild(1, 1);
        // Marks the second server of the second group as a favourite through its row.
        row(allServers, 1, 1).findViewById(R.id.server_view_favorite).performClick();

        ExpandableListAdapter recommended = listOf(tab(RecommendedFragment.class));
        // Favourites are the third group of the Recommended tab.
        assertEquals(activity.getString(R.string.recommended_fragment_favorites_category), recommended.getGroup(2));
        await("the favourite", () -> recommended.getChildrenCount(2) == 1 && server.equals(recommended.getChild(2, 0)));
        assertTrue(((Server) recommended.getChild(2, 0)).isFavourite());
    }

    @Test
    public void recommendedCountryComesFirstThenByName() throws InterruptedException {
        signInAndStart(PAYING);
        ServerRepository serverRepository = scope().getInstance(ServerRepository.class);
        LiveData<Server> recommended = serverRepository.getRecommendedServer();
        // An observer keeps the LiveData active so it receives the calculation's result.
        recommended.observeForever(value -> { });
        // The latest calculation (this one, started after the screen's own) answers last.
        serverRepository.updateRecommendedServer();
        await("the recommended server", () -> recommended.getValue() != null && MessageBus
                .getMessageFromChannel(MessageBusChannel.RECOMMENDED_SERVER_CALCULATION).getBoolean("isFinished"));

        ExpandableListAdapter list = listOf(tab(AllServersFragment.class));
        // The recommended server's country heads the list and that server is first in its group.
        assertEquals(countryOf(recommended.getValue()), countryOfGroup(list, 0));
        assertEquals(recommended.getValue(), list.getChild(0, 0));
        // The seeded servers form 5 country groups.
        assertEquals(5, list.getGroupCount());
        // Starts at 2 so group 0, the recommended country, is left out; every later pair must sort
        // strictly by Country.compareTo.
        for (int group = 2; group < list.getGroupCount(); group++) {
            assertTrue(countryOfGroup(list, group - 1).compareTo(countryOfGroup(list, group)) < 0);
        }
        // The best-for-you group of the Recommended tab shows the same server.
        ExpandableListAdapter recommendedTab = listOf(tab(RecommendedFragment.class));
        // The Recommended tab fills its first group later, so its size is awaited.
        await("best for you", () -> recommendedTab.getChildrenCount(0) == 1);
        assertEquals(recommended.getValue(), recommendedTab.getChild(0, 0));
    }

    @Test
    public void connectedServerComesFirst() throws InterruptedException {
        signInAndStart(PAYING);
        // The last server of the last country by name.
        ExpandableListAdapter list = listOf(tab(AllServersFragment.class));
        // Child index 2 is the third server of the last group.
        Server server = (Server) list.getChild(list.getGroupCount() - 1, 2);
        connect(server);
        // Leaving the locations screen means the next tab() call builds the list again with the
        // new order.
        navigateTo(R.id.dashboardFragment);

        list = listOf(tab(AllServersFragment.class));
        assertEquals(countryOf(server), countryOfGroup(list, 0));
        assertEquals(server, list.getChild(0, 0));
    }
}
