// Stand-in for com.wireguard.config.Config of the WireGuard tunnel library (not served): a tunnel
// configuration read from and written as wg-quick INI text.
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * One [Interface] section (PrivateKey, Address, DNS) and any number of [Peer] sections (PublicKey,
 * AllowedIPs, Endpoint). Section and key names are case-insensitive, '#' starts a comment, and
 * Address, DNS and AllowedIPs take comma-separated lists. Keys are checked as WireGuard keys and
 * addresses as numeric IPv4/IPv6 literals (networks with an optional prefix length); the text
 * written by toWgQuickString() normalizes them.
 */
public final class Config {

    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");

    private final Interface mInterface;
    private final List<Peer> mPeers;

    private Config(Interface anInterface, List<Peer> peers) {
        mInterface = anInterface;
        mPeers = Collections.unmodifiableList(peers);
    }

    public static Config parse(InputStream stream) throws IOException, BadConfigException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        Interface anInterface = null;
        List<Peer> peers = new ArrayList<>();
        Section section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            line = (comment >= 0 ? line.substring(0, comment) : line).trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("[")) {
                String name = line.toLowerCase(Locale.ENGLISH);
                if ("[interface]".equals(name)) {
                    if (anInterface != null) {
                        throw new BadConfigException("More than one [Interface] section");
                    }
                    anInterface = new Interface();
                    section = anInterface;
                } else if ("[peer]".equals(name)) {
                    Peer peer = new Peer();
                    peers.add(peer);
                    section = peer;
                } else {
                    throw new BadConfigException("Unknown section " + line);
                }
                continue;
            }
            int equals = line.indexOf('=');
            if (equals <= 0) {
                throw new BadConfigException("Not a key = value line: " + line);
            }
            if (section == null) {
                throw new BadConfigException("Line outside a section: " + line);
            }
            section.set(line.substring(0, equals).trim().toLowerCase(Locale.ENGLISH),
                    line.substring(equals + 1).trim());
        }
        if (anInterface == null) {
            throw new BadConfigException("Missing [Interface] section");
        }
        anInterface.check();
        for (Peer peer : peers) {
            peer.check();
        }
        return new Config(anInterface, peers);
    }

    public Interface getInterface() {
        return mInterface;
    }

    public List<Peer> getPeers() {
        return mPeers;
    }

    public String toWgQuickString() {
        StringBuilder text = new StringBuilder("[Interface]\n");
        mInterface.write(text);
        for (Peer peer : mPeers) {
            text.append("\n[Peer]\n");
            peer.write(text);
        }
        return text.toString();
    }

    private static Key parseKey(String value) throws BadConfigException {
        try {
            return Key.fromBase64(value);
        } catch (KeyFormatException e) {
            throw new BadConfigException(e.getMessage());
        }
    }

    private static List<String> splitList(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    /**
     * Parses a numeric IP literal, never a host name, so no lookup is made.
     */
    private static InetAddress parseAddress(String value) throws BadConfigException {
        boolean valid;
        if (IPV4.matcher(value).matches()) {
            valid = true;
            for (String part : value.split("\\.")) {
                valid &= Integer.parseInt(part) <= 255;
            }
        } else {
            valid = IPV6.matcher(value).matches();
        }
        try {
            if (valid) {
                return InetAddress.getByName(value);
            }
        } catch (UnknownHostException e) {
            // reported below
        }
        throw new BadConfigException("Not an IP address: " + value);
    }

    /**
     * "address" or "address/prefix", written back as "address/prefix".
     */
    private static String parseNetwork(String value) throws BadConfigException {
        int slash = value.indexOf('/');
        InetAddress address = parseAddress(slash < 0 ? value : value.substring(0, slash));
        int maxPrefix = address instanceof Inet6Address ? 128 : 32;
        int prefix = maxPrefix;
        if (slash >= 0) {
            try {
                prefix = Integer.parseInt(value.substring(slash + 1));
            } catch (NumberFormatException e) {
                prefix = -1;
            }
            if (prefix < 0 || prefix > maxPrefix) {
                throw new BadConfigException("Bad prefix length in " + value);
            }
        }
        return address.getHostAddress() + "/" + prefix;
    }

    private static String join(List<String> items) {
        return String.join(", ", items);
    }

    private abstract static class Section {
        abstract void set(String key, String value) throws BadConfigException;

        abstract void check() throws BadConfigException;

        abstract void write(StringBuilder text);
    }

    /**
     * The local end of the tunnel: its private key, its addresses in the tunnel and the DNS
     * servers to use while the tunnel is up.
     */
    public static final class Interface extends Section {
        private Key mPrivateKey;
        private final List<String> mAddresses = new ArrayList<>();
        private final List<String> mDnsServers = new ArrayList<>();

        @Override
        void set(String key, String value) throws BadConfigException {
            switch (key) {
                case "privatekey":
                    mPrivateKey = parseKey(value);
                    break;
                case "address":
                    for (String item : splitList(value)) {
                        mAddresses.add(parseNetwork(item));
                    }
                    break;
                case "dns":
                    for (String item : splitList(value)) {
                        mDnsServers.add(parseAddress(item).getHostAddress());
                    }
                    break;
                // Keys other than PrivateKey, Address and DNS throw here, while the WireGuard
                // library's [Interface] also accepts ListenPort and MTU.
                default:
                    throw new BadConfigException("Unknown [Interface] key " + key);
            }
        }

        @Override
        void check() throws BadConfigException {
            if (mPrivateKey == null) {
                throw new BadConfigException("[Interface] has no PrivateKey");
            }
        }

        @Override
        void write(StringBuilder text) {
            if (!mAddresses.isEmpty()) {
                text.append("Address = ").append(join(mAddresses)).append('\n');
            }
            if (!mDnsServers.isEmpty()) {
                text.append("DNS = ").append(join(mDnsServers)).append('\n');
            }
            text.append("PrivateKey = ").append(mPrivateKey.toBase64()).append('\n');
        }
    }

    /**
     * A remote end: its public key, the networks routed to it and where it is reached.
     */
    public static final class Peer extends Section {
        /**
         * No getters expose the public key, allowed IPs or endpoint, unlike the library's Peer,
         * which has getPublicKey, getAllowedIps and getEndpoint.
         */
        private Key mPublicKey;
        private final List<String> mAllowedIps = new ArrayList<>();
        private String mEndpoint;

        @Override
        void set(String key, String value) throws BadConfigException {
            switch (key) {
                case "publickey":
                    mPublicKey = parseKey(value);
                    break;
                case "allowedips":
                    for (String item : splitList(value)) {
                        mAllowedIps.add(parseNetwork(item));
                    }
                    break;
                case "endpoint":
                    mEndpoint = parseEndpoint(value);
                    break;
                // Only PublicKey, AllowedIPs and Endpoint are known, so PresharedKey and
                // PersistentKeepalive throw here, though the WireGuard library's [Peer] accepts
                // them.
                default:
                    throw new BadConfigException("Unknown [Peer] key " + key);
            }
        }

        /**
         * "host:port" or "[IPv6 address]:port" with a port from 1 to 65535.
         */
        private static String parseEndpoint(String value) throws BadConfigException {
            int colon = value.lastIndexOf(':');
            String host = colon > 0 ? value.substring(0, colon) : "";
            if (host.startsWith("[") && host.endsWith("]")) {
                parseAddress(host.substring(1, host.length() - 1));
            } else if (host.contains(":") || host.contains("[") || host.contains("]")) {
                host = "";
            }
            int port;
            try {
                port = Integer.parseInt(value.substring(colon + 1));
            } catch (NumberFormatException e) {
                port = 0;
            }
            if (host.isEmpty() || port < 1 || port > 65535) {
                throw new BadConfigException("Not an endpoint host:port: " + value);
            }
            return host + ":" + port;
        }

        @Override
        void check() throws BadConfigException {
            if (mPublicKey == null) {
                throw new BadConfigException("[Peer] has no PublicKey");
            }
        }

        @Override
        void write(StringBuilder text) {
            if (!mAllowedIps.isEmpty()) {
                text.append("AllowedIPs = ").append(join(mAllowedIps)).append('\n');
            }
            if (mEndpoint != null) {
                text.append("Endpoint = ").append(mEndpoint).append('\n');
            }
            text.append("PublicKey = ").append(mPublicKey.toBase64()).append('\n');
        }
    }
}
