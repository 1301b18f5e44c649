#!/bin/sh
# Unpacks each AAR that pom.xml copied to target/aars: its classes (classes.jar, libs/*.jar) into
# target/classes (the first one unpacked wins: androidx before com.android.support), the rest into
# target/aar/<name>/; writes target/aars.txt, one "<package> <folder>" a line, for ../app/aapt.sh.
set -e
cd "$(dirname "$0")/target"
rm -rf aar classes && mkdir -p aar classes && : > aars.txt
for f in aars/*.aar; do
  d=$PWD/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qn "$j" -d classes; done
  echo "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d" >> aars.txt
done
# aapt (v1) rejects format= on android: attributes inside a declare-styleable (constraintlayout 2.0.4)
sed -i -E 's/<attr format="[^"]*" (name="android:)/<attr \1/g' aar/*constraintlayout-2*/res/values/values.xml
# support-compat 28's resources clash with androidx.core's; its R class still comes from its package
rm -rf aar/com.android.support.*/res
