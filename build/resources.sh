#!/bin/sh
# Run by the pom (antrun, generate-sources) from the project folder: build/resources.sh APP_PACKAGE
# 1. unpacks each AAR that maven-dependency-plugin copied to target/aars (target/test-aars: test-only)
#    and puts its classes.jar and libs/*.jar into target/classes (target/test-classes);
# 2. compiles src/main/res with each AAR's res through Debian's aapt into target/app.ap_ and writes R
#    for the app package and every library package into target/generated-sources/r;
# 3. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes.
# Each step is skipped when its inputs did not change since the last run.
set -e
pkg=$1
T=$PWD/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar-x
mkdir -p "$T/classes" "$T/test-classes" "$X" "$T/generated-sources/r"

unpack() { # $1 aar, $2 where its classes go
  d=$X/$(basename "$1" .aar)
  [ "$d/.done" -nt "$1" ] && return 0
  rm -rf "$d" && mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  # aapt 1 takes no aapt2-era syntax: <id name=..>, format= on android: attrs, API 31's android:lStar
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
  fi
  touch "$d/.done"
}

for a in "$T"/aars/*.aar; do [ -f "$a" ] && unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do
  [ -f "$a" ] && [ ! -f "$T/aars/$(basename "$a")" ] && unpack "$a" "$T/test-classes"
done
# the AARs of this build (the copies keep the repository's dates; this file tells when the list changed)
ls "$T/aars" > "$T/aars.new" 2>/dev/null || true
cmp -s "$T/aars.new" "$T/aars.txt" 2>/dev/null && rm "$T/aars.new" || mv "$T/aars.new" "$T/aars.txt"

# The app's manifest; a minimal one while the project has none yet (the build still compiles).
M=$PWD/src/main/AndroidManifest.xml
if [ ! -f "$M" ]; then
  echo "resources.sh: no src/main/AndroidManifest.xml, using a minimal one" >&2
  M=$T/AndroidManifest.xml
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' "$pkg" > "$M"
fi

out=$T/app.ap_
if [ ! -f "$out" ] || [ -n "$(find src/main/res "$M" "$T/aars.txt" "$T"/aars/*.aar build/resources.sh -newer "$out" 2>/dev/null | head -n 1)" ]; then
  res="" libs="" ids=$T/aar-ids/values/ids.xml
  for a in "$T"/aars/*.aar; do
    [ -f "$a" ] || continue
    d=$X/$(basename "$a" .aar)
    [ -d "$d/res" ] && res="$res -S $d/res"
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      [ -n "$p" ] && [ "$p" != "$pkg" ] && libs="$libs:$p"
    fi
  done
  # aapt 1 wants each @id declared before use: declare every id the libraries name
  mkdir -p "$(dirname "$ids")"
  { echo '<resources>'
    for a in "$T"/aars/*.aar; do cat "$X/$(basename "$a" .aar)/R.txt" 2>/dev/null || true; done | awk '$1 == "int" && $2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
    echo '</resources>'; } > "$ids"
  app=""
  [ -d src/main/res ] && app="-S src/main/res"
  libs=$(echo "$libs" | tr ':' '\n' | sed '/^$/d' | sort -u | paste -sd: -)
  rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
  # the app's res first, so that it wins over a library's
  aapt package -f -m --auto-add-overlay -M "$M" $app $res -S "$T/aar-ids" -I "$FW" \
    -J "$T/generated-sources/r" --extra-packages "$libs" -F "$out.tmp"
  mv "$out.tmp" "$out"
fi

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$out" "$M" "$pkg" > "$T/test-classes/com/android/tools/test_config.properties"
