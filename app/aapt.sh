#!/bin/sh
# Compiles src/main/res with every library's res (list from ../android-libs/unpack.sh) using aapt:
# R classes for com.lanlefen, each library package, com.razorpay and com.amplifyframework.storage.s3
# (all with the same ids) into target/generated-sources/r, and target/resources.ap_ with the libraries'
# assets; then tells Robolectric where these are (com/android/tools/test_config.properties), and unpacks
# the classes of the test AARs (androidx.test) that pom.xml put in target/test-aars.
set -e
cd "$(dirname "$0")"
main=$(cd ../src/main && pwd)
S="-S $main/res" A="-A $main/assets" P="com.razorpay:com.amplifyframework.storage.s3"
while read -r pkg dir; do
  [ -d "$dir/res" ] && S="$S -S $dir/res"
  [ -d "$dir/assets" ] && A="$A -A $dir/assets"
  [ -s "$dir/R.txt" ] && P="$P:$pkg"
done < ../android-libs/target/aars.txt
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" $S $A \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$P" \
  -J target/generated-sources/r -F target/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.lanlefen\n' \
  "$main/AndroidManifest.xml" "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
for a in target/test-aars/*.aar; do
  [ -f "$a" ] && unzip -p "$a" classes.jar > target/test-aar.jar && unzip -qo target/test-aar.jar -d target/test-aar-classes
done
