#!/bin/sh
# Called by pom.xml in generate-sources, from target/, after Maven has copied the support library's
# AARs to target/aars. Unpacks each AAR, puts its classes into target/classes, and has Debian's aapt
# build R for the app and for every library that reads its own R, plus the resource package
# (target/resources.ap_) that Robolectric loads.
set -e
res="-S ../src/main/res"
packages=""
for aar in aars/*.aar; do
    dir=aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    # The project's own DrawableWrapper takes the place of the library's.
    unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*' 'android/support/v7/graphics/drawable/DrawableWrapper.class'
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages$(sed -n 's/.*package="\([^"]*\)".*/\1:/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -J generated-sources/r \
    -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
