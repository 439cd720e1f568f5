#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aars, links the
# app's resources with theirs through Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
shopt -s nullglob
t=target
rm -rf $t/aar $t/test-aars $t/generated-sources/aapt
mkdir -p $t/aar $t/classes $t/test-aars $t/generated-sources/aapt $t/test-classes/com/android/tools
res=() packages=()
for aar in $t/aars/*/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    # Test-scope AARs go to a folder of their own, or Surefire would scan them for tests.
    case $aar in $t/aars/test/*) to=$t/test-aars ;; *) to=$t/classes ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$jar" -d $to; done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        res+=(-S "$d/res")
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_
# The committed R.java stays the app's R: each name that the code uses must keep the id it gives,
# which res/values/public.xml pins.
app=$t/generated-sources/aapt/com/peldatec/calllogmonitor/R.java
ids() {
    awk '/ class /{for (i = 1; i < NF; i++) if ($i == "class") c = $(i + 1)}
        /int [A-Za-z0-9_]+ *=/{sub(/;/, ""); split($0, a, "="); n = split(a[1], w, " "); v = a[2]; gsub(/ /, "", v)
        printf "%s.%s %s\n", c, w[n], v ~ /^0x/ ? v : sprintf("0x%08x", v)}' "$1" | sort
}
used=$(grep -rhoE '\bR\.[a-z]+\.[A-Za-z0-9_]+' src/main/java --exclude=R.java | cut -c3- | sort -u)
moved=$(join <(ids src/main/java/com/peldatec/calllogmonitor/R.java) <(ids $app) | join - <(echo "$used") | awk '$2 != $3')
rm $app
[ -z "$moved" ] || { echo "ids that differ from R.java (pin them in public.xml): $moved" >&2; exit 1; }
cat > $t/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
CONF
