#!/bin/sh
# Runs at generate-sources: unpacks the AARs that Maven copied to target/aar, puts their classes
# into target/classes (so they are on the compile and test class path), and makes R for the app
# and every library with one aapt run, so that all of them share the same ids.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar-unpacked target/gen
mkdir -p target/classes target/gen
res=""
packages=""
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt 1 does not know aapt2's <id name="..."/> tag.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
        res="$res -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J target/gen -F target/resources.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
