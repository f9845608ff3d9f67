#!/usr/bin/env bash
# Run by the Maven build (generate-sources): unzips each AAR that maven-dependency-plugin copied to
# target/aars, puts its classes.jar into target/classes, packages src/main/res with the AARs'
# resources into target/resources.ap_ and writes the androidx packages' R classes to target/r.
# src/main/java's R.java is the app's R, so the one aapt writes for com.landelio.offspin is dropped.
set -e
cd "$(dirname "$0")/target"
rm -rf aar r packages
mkdir -p classes r
res=()
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1 >> packages
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J r \
    --extra-packages "$(paste -sd: packages)"
rm -rf r/com/landelio
