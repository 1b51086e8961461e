#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, makes R and the resources file with aapt,
# writes both BuildConfig classes from the pom's properties and builds the native stand-in library.
set -euo pipefail
T=target
GEN=$T/generated-sources/android
mkdir -p $T/aar $GEN $T/native $T/classes $T/test-classes/com/android/tools

res_dirs=()
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    case "$aar" in $T/test-aars/*) classes=$T/test-classes ;; *) classes=$T/classes ;; esac
    if [ ! -e "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -o -q "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -o -q "$jar" -d "$classes" -x 'META-INF/*'
        done
        touch "$dir/.done"
    fi
    if [ "$classes" = "$T/classes" ]; then
        if [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # com.google.android.play.core.client.R is a source file of the project
        if [ -n "$pkg" ] && [ "$pkg" != com.google.android.play.core.client ]; then packages+=("$pkg"); fi
    fi
done
packages+=(com.brimerex.android)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    -S src/main/res "${res_dirs[@]}" -J $GEN -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p $GEN/com/telnono/vpnnederland $GEN/com/brimerex/android
cat > $GEN/com/telnono/vpnnederland/BuildConfig.java <<EOF
package com.telnono.vpnnederland;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telnono.vpnnederland";
    public static final int ABORT_CONNECTING_AFTER_SEC = $ABORT_CONNECTING_AFTER_SEC;
    public static final int FREE_USER_DATA_USAGE_PERCENT_THRESHOLD = $FREE_USER_DATA_USAGE_PERCENT_THRESHOLD;
}
EOF
cat > $GEN/com/brimerex/android/BuildConfig.java <<EOF
package com.brimerex.android;

public final class BuildConfig {
    public static final int SUBSCRIPTION_THRESHOLD = $SUBSCRIPTION_THRESHOLD;
    public static final String API_BASE_URL = "$API_BASE_URL";
}
EOF

gcc -shared -fPIC -o $T/native/libandroidbridge.so stubs/native/androidbridge.c

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.telnono.vpnnederland
EOF
